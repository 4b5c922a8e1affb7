/*
 * Shows a user's recharge records. onCreate wires the back button and title, then subscribes
 * stickily to the "UserBean" event. Each delivered user is stored with setUser and starts
 * getRechargeHistory, which fetches that user's records by token in the background. The callback
 * either fills the list through a SimpleRecyclerAdapter that shows points, amount and pay time, or
 * shows the placeholder image. Views reached by id are looked up once and kept in cachedViews, and
 * Companion.start opens the screen.
 */
package com.prinovik.popGames.ui.home.money;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.AppUtils;
import com.bytedance.bdtracker.GameApiClient;
import com.bytedance.bdtracker.HttpCallback2;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.RechargeRecordBean;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.ActivityRechargeHistoryBinding;
import com.prinovik.popGames.databinding.IncludeAppTitleBinding;
import com.prinovik.popGames.databinding.ItemRechargeHistoryBinding;
import com.prinovik.popGames.ui.common.activity.BaseActivity;
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder;
import com.prinovik.popGames.ui.common.adapter.SimpleRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * des: 充值记录
 */
public final class RechargeHistoryActivity extends BaseActivity<ActivityRechargeHistoryBinding> {
    /**
     * Static entry point; other screens call Companion.start rather than building the Intent
     * themselves.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Written only by setUser from the event observer; getRechargeHistory reads its token, so a
     * fetch before the first delivery would fail on a null user.
     */
    public UserBean user;
    /**
     * Map from view id to View, created on first use by findCachedViewById.
     */
    public HashMap cachedViews;

    public final void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Runs once per delivered user, so a user change reloads the list and replaces the previous
     * adapter.
     */
    public final void getRechargeHistory() {
        String token = this.user.getToken();
        // A null token ends the call with a NullPointerException before any request is queued.
        if (token == null) {
            throw null;
        }
        // The request is enqueued, so the result arrives later in onSuccess. Only onSuccess is
        // overridden here, and failures fall to HttpCallback2's own handling.
        GameApiClient.INSTANCE.getRechargeRecords(token).enqueue(new HttpCallback2<ArrayList<RechargeRecordBean>>() {
            @Override
            public void onSuccess(ArrayList<RechargeRecordBean> list) {
                // A null or empty result counts as "no records". It shows the placeholder and
                // clears any adapter set by an earlier call.
                if (list != null && list.size() >= 1) {
                    ActivityRechargeHistoryBinding binding = (ActivityRechargeHistoryBinding) RechargeHistoryActivity.this.getBinding();
                    ImageView nothing = binding.backImage;
                    // hide the empty-list placeholder
                    nothing.setVisibility(View.GONE);
                    binding = (ActivityRechargeHistoryBinding) RechargeHistoryActivity.this.getBinding();
                    RecyclerView recordList = binding.historyList;
                    // Each response builds a fresh adapter over the returned list, with
                    // item_recharge_history as the row layout whose binding bindRecord casts.
                    recordList.setAdapter(new SimpleRecyclerAdapter(list, RechargeHistoryActivity.this, R.layout.item_recharge_history) {
                        @Override
                        public void onBindItem(BaseViewHolder holder, int position, Object item) {this.bindRecord(holder, (RechargeRecordBean) item);}

                        public void bindRecord(BaseViewHolder holder, RechargeRecordBean bean) {
                            ItemRechargeHistoryBinding itemBinding = (ItemRechargeHistoryBinding) holder.getBinding();
                            TextView textView = itemBinding.titleText;
                            StringBuilder text = new StringBuilder();
                            // Points get an "X" prefix: a record with 500 points shows "X500".
                            text.append("X");
                            text.append(bean.getPoint());
                            textView.setText(text.toString());
                            itemBinding = (ItemRechargeHistoryBinding) holder.getBinding();
                            textView = itemBinding.amountText;
                            text = new StringBuilder();
                            // The amount is a string resource, a space, then the money value;
                            // money 6 gives that resource text followed by " 6".
                            text.append(RechargeHistoryActivity.this.getString(2131689629));
                            text.append(" ");
                            text.append(bean.getMoney());
                            textView.setText(text.toString());
                            itemBinding = (ItemRechargeHistoryBinding) holder.getBinding();
                            textView = itemBinding.dateText;
                            // The raw pay_time value is turned into display text by
                            // AppUtils.formatDateTime.
                            textView.setText(AppUtils.formatDateTime(bean.getPay_time()));
                        }
                    });
                } else {
                    ActivityRechargeHistoryBinding binding = (ActivityRechargeHistoryBinding) RechargeHistoryActivity.this.getBinding();
                    ImageView nothing = binding.backImage;
                    // show the empty-list placeholder
                    nothing.setVisibility(View.VISIBLE);
                    binding.historyList.setAdapter(null);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppCompatImageView) this.findCachedViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               // Back behaves like the system back action.
               onBackPressed();
            }
        });
        IncludeAppTitleBinding titleBar = this.getBinding().appTitle;
        titleBar.setTitle("充值记录");
        // A sticky subscription hands over the last posted UserBean as well as later ones, so the
        // screen can load without being given the user in its Intent.
        LiveEventBus.get("UserBean", UserBean.class).observeSticky(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                UserBean bean = (UserBean) o;
                RechargeHistoryActivity activity = RechargeHistoryActivity.this;
                activity.setUser(bean);
                RechargeHistoryActivity.this.getRechargeHistory();
            }
        });
    }

    /**
     * The first call for an id runs findViewById and stores the result; later calls return the
     * stored View. A null result is stored but, because get returns null, the lookup is retried
     * next time.
     */
    public View findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_history;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Starts the screen with no extras; the user reaches it through the sticky event instead.
         */
        public final void start(Activity activity) {
            activity.startActivity(new Intent(activity, RechargeHistoryActivity.class));
        }
    }
}
