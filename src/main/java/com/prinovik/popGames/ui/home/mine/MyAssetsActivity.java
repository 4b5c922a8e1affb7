/*
 * Shows the user's gold-coin history as a list. onCreate wires the back button, and the title to
 * the withdraw screen, through ActionClickListener, then observes the sticky UserBean event; each
 * delivery binds the user and fetches the history with the user's token. The reply is turned into
 * GoldCoinRecordBean rows with formatted dates and shown through a SimpleRecyclerAdapter. The
 * screen is opened through the companion's start.
 */
package com.prinovik.popGames.ui.home.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.GameApiClient;
import com.bytedance.bdtracker.HttpCallback2;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.GoldCoinRecordBean;
import com.prinovik.popGames.bean.GoldHistoryInfoBean;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.ActivityMyAssetsBinding;
import com.prinovik.popGames.databinding.ItemMyAssetsGoldRecordBinding;
import com.prinovik.popGames.ui.common.activity.BaseActivity;
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder;
import com.prinovik.popGames.ui.common.adapter.SimpleRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MyAssetsActivity extends BaseActivity<ActivityMyAssetsBinding> {
    /**
     * Lookup map for findCachedViewById; this activity never clears it.
     */
    public HashMap cachedViews;
    public static final MyAssetsActivity.MyAssetsCompanion companion = new MyAssetsActivity.MyAssetsCompanion((DefaultConstructorMarker)null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppCompatImageView)this.findCachedViewById(R.id.back_btn)).setOnClickListener(new ActionClickListener(0, this));
        // Sticky, so a UserBean posted before this screen opened is still delivered; each delivery
        // refetches and replaces the list adapter.
        LiveEventBus.get("UserBean", UserBean.class).observeSticky(this, (Observer)(new Observer<UserBean>() {
            public final void onChanged(UserBean it) {
                ((ActivityMyAssetsBinding)MyAssetsActivity.this.getBinding()).setUser(it);
                MyAssetsActivity.this.getGoldHistory(it);
            }
        }));
        // Action 1 makes the listener open the withdraw screen from here.
        this.getBinding().titleText.setOnClickListener(new ActionClickListener(1, this));
    }

    // the server sends seconds since the epoch
    public final String formatDate(long date) {
        // Seconds are scaled to milliseconds for Date, for example 90 becomes 90000; the pattern
        // is applied in the default locale and time zone.
        Date time = new Date(date * 1000L);
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
        String formatted = format.format(time);
        Intrinsics.checkExpressionValueIsNotNull(formatted, "format.format(date)");
        return formatted;
    }

    @Override
    public int getLayoutId() {
        return 2131492909;
    }

    /** Kotlin callers open the screen as MyAssetsActivity.start(context). */
    public static void start(Context context) {
        companion.start(context);
    }

    public final void getGoldHistory(UserBean user) {
        String token = user.getToken();
        // A null token makes Intrinsics.throwNpe throw a NullPointerException, so no request is
        // sent.
        if (token == null) {
            Intrinsics.throwNpe();
        }

        GameApiClient.INSTANCE.getGoldHistory(token).enqueue(new HttpCallback2<ArrayList<GoldHistoryInfoBean>>(this) {
            @Override
            public void onSuccess(ArrayList<GoldHistoryInfoBean> goldRecords) {
                // A null list leaves the current adapter in place; an empty one installs an
                // adapter with no rows.
                if (goldRecords != null) {
                    ArrayList records = new ArrayList();
                    Iterator iterator = goldRecords.iterator();

                    while(iterator.hasNext()) {
                        Object element = iterator.next();
                        GoldHistoryInfoBean it = (GoldHistoryInfoBean)element;
                        // Rows keep the server's order; each takes the change text, the formatted
                        // date and the gold change.
                        records.add(new GoldCoinRecordBean(it.getChangeInfo(), MyAssetsActivity.this.formatDate(it.getCreateDate()), it.getGoldChange()));
                    }

                    RecyclerView recyclerView = ((ActivityMyAssetsBinding)MyAssetsActivity.this.getBinding()).assetsList;
                    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.rvContent");
                    // onBindItem casts each item back to GoldCoinRecordBean and sets it on the
                    // row's binding.
                    recyclerView.setAdapter(new SimpleRecyclerAdapter(records, MyAssetsActivity.this, 2131493009) {
                        public void bindGoldRecord(BaseViewHolder holder, GoldCoinRecordBean bean) {
                            Intrinsics.checkParameterIsNotNull(holder, "holder");
                            Intrinsics.checkParameterIsNotNull(bean, "bean");

                            ((ItemMyAssetsGoldRecordBinding)holder.getBinding()).setGoldCoinRecord(bean);
                        }

                        @Override
                        public void onBindItem(BaseViewHolder viewHolder, int index, Object item) {
                            this.bindGoldRecord(viewHolder, (GoldCoinRecordBean)item);
                        }

                    });
                }

            }
        });
    }

    /**
     * Searches the activity's content with findViewById and stores the result by id; a stored null
     * is looked up again on the next call.
     */
    public View findCachedViewById(int viewId) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View)this.cachedViews.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.cachedViews.put(viewId, view);
        }

        return view;
    }

    public static final class MyAssetsCompanion {
        /**
         * A null context fails Intrinsics' check with an exception before any Intent is built; the
         * Intent carries no extras.
         */
        public final void start(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");

            context.startActivity(new Intent(context, MyAssetsActivity.class));
        }

        public MyAssetsCompanion(DefaultConstructorMarker marker) {
        }


    }
}
