/*
 * Shows a user's withdrawal records and follows the same flow as the recharge history screen: a
 * sticky "UserBean" subscription stores each user and starts loadWithdrawRecords, which enqueues a
 * token-based request. Results are bound through the nested MyAdapter and ViewHolder, which hand
 * each WithdrawRecordBean to the row layout's data binding. Unlike the recharge screen, it also
 * reacts to request errors by showing the placeholder, and a null result list throws instead of
 * counting as empty. WithdrawRecordLauncher.start opens the screen.
 */
package com.prinovik.popGames.ui.home.money;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.GameApiClient;
import com.bytedance.bdtracker.HttpCallback2;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.bean.WithdrawRecordBean;
import com.prinovik.popGames.databinding.ActivityWithdrawRecordBinding;
import com.prinovik.popGames.databinding.IncludeAppTitleBinding;
import com.prinovik.popGames.databinding.ItemWithdrawRecordBinding;
import com.prinovik.popGames.ui.common.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * des: 提现记录
 */
public final class WithdrawRecordActivity extends BaseActivity<ActivityWithdrawRecordBinding> {
    /**
     * Static launcher; callers use launcher.start to open this screen.
     */
    public static final WithdrawRecordLauncher launcher = new WithdrawRecordLauncher(null);

    /**
     * Set by the event observer before each load; loadWithdrawRecords reads its token, so a null
     * user fails there.
     */
    public UserBean user;
    /**
     * Id-to-View cache filled lazily by findCachedViewById.
     */
    public HashMap cachedViews;

    public final void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Called once per delivered user, so each user change replaces the shown records.
     */
    public final void loadWithdrawRecords() {
        String token = this.user.getToken();
        // A missing token stops the load with a NullPointerException and sends no request.
        if (token == null) {
            throw null;
        }
        GameApiClient.INSTANCE.getWithdrawRecords(token).enqueue(new HttpCallback2<ArrayList<WithdrawRecordBean>>(true) {
            @Override
            public void onError(int errorCode, String msg) {
                // The base error handling runs first, then the placeholder is shown; the list's
                // adapter is not touched on this path.
                super.onError(errorCode, msg);
                ViewDataBinding binding = WithdrawRecordActivity.this.getBinding();
                // A null binding raises a NullPointerException instead of updating the view.
                if (binding == null) {
                   throw  null;
                } else {
                    ImageView nothing = (ImageView) WithdrawRecordActivity.this.findCachedViewById(R.id.nothing);
                    // show the empty-list placeholder
                    nothing.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(ArrayList<WithdrawRecordBean> list) {
                // A null list throws here, whereas an empty list takes the placeholder branch
                // below.
                if (list == null) {
                   throw  null;
                } else if (list.size() > 0) {
                    WithdrawRecordActivity activity = WithdrawRecordActivity.this;
                    // MyAdapter is an inner class, so it needs this activity instance; it uses it
                    // to inflate rows.
                    WithdrawRecordActivity.MyAdapter adapter = activity.new MyAdapter(list);
                    ViewDataBinding binding = activity.getBinding();
                    if (binding == null) {
                       throw  null;
                    }

                    // A new adapter replaces whatever list a previous user's load left in place.
                    RecyclerView content = ((ActivityWithdrawRecordBinding) binding).recordList;
                    content.setAdapter(adapter);
                    binding = activity.getBinding();
                    if (binding == null) {
                       throw  null;
                    }

                    // The placeholder is found through the id cache rather than through the
                    // binding.
                    ImageView nothing = (ImageView) activity.findCachedViewById(R.id.nothing);
                    // hide the empty-list placeholder
                    nothing.setVisibility(View.GONE);
                } else {
                    // No records: an earlier user's rows go and the placeholder shows.
                    WithdrawRecordActivity.this.getBinding().recordList.setAdapter(null);
                    WithdrawRecordActivity.this.findCachedViewById(R.id.nothing).setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sticky delivery passes the last posted UserBean as well as later ones, and each one
        // triggers a fresh load.
        LiveEventBus.get("UserBean", UserBean.class).observeSticky(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                UserBean bean = (UserBean) o;
                WithdrawRecordActivity activity = WithdrawRecordActivity.this;
                WithdrawRecordActivity.this.setUser(bean);
                activity.loadWithdrawRecords();
            }
        });
        // The shared title bar include gets this screen's heading.
        IncludeAppTitleBinding titleBar = this.getBinding().appTitle;
        titleBar.setTitle("提现记录");
        ((AppCompatImageView) this.findCachedViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               // Back closes the screen the same way as the system back action.
               onBackPressed();
            }
        });
    }

    /**
     * Returns the stored View for an id after the first findViewById; a null result is stored but
     * looked up again on the next call.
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
        return R.layout.activity_withdraw_record;
    }

    /**
     * Keeps the row's data binding so onBindViewHolder can set the record without searching views.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ItemWithdrawRecordBinding binding;

        public ViewHolder(ItemWithdrawRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemWithdrawRecordBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Wraps the list it is given without copying it, so getItemCount follows that list's size.
     */
    public final class MyAdapter extends RecyclerView.Adapter {
        public ArrayList<WithdrawRecordBean> records;

        public MyAdapter(ArrayList<WithdrawRecordBean> list) {
            super();
            this.records = list;
        }

        /**
         * Inflates with attachToRoot false because RecyclerView attaches rows itself, then wraps
         * the view in its generated binding.
         */
        public WithdrawRecordActivity.ViewHolder onCreateViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(WithdrawRecordActivity.this).inflate(R.layout.item_withdraw_record, parent, false);
            WithdrawRecordActivity activity = WithdrawRecordActivity.this;
            ItemWithdrawRecordBinding binding = ItemWithdrawRecordBinding.bind(view);
            return activity.new ViewHolder(binding);
        }

        @Override
        public int getItemCount() {
            return this.records.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Bridges the untyped override to the typed overload; the cast holds because this
            // adapter only ever creates its own ViewHolder.
            this.onBindViewHolder((ViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is ignored since every row uses the same layout.
            return this.onCreateViewHolder(parent);
        }

        public void onBindViewHolder(ViewHolder holder, int position) {
            // The record goes to the row layout's data binding, and the layout's binding
            // expressions decide what text appears.
            holder.getBinding().setRecord(this.records.get(position));
        }
    }

    public static final class WithdrawRecordLauncher {
        public WithdrawRecordLauncher(DefaultConstructorMarker marker) {
        }

        /**
         * Starts the screen with no extras; the user comes from the sticky event.
         */
        public final void start(Activity activity) {
            activity.startActivity(new Intent(activity, WithdrawRecordActivity.class));
        }
    }
}
