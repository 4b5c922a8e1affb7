/*
 * Shows the signed-in user's exchange and lottery history in two lists. Setup waits for a sticky
 * UserBean event, which stores the user, selects the exchange tab, gives both RecyclerViews a
 * vertical LinearLayoutManager, requests type 1 data and wires the two tab labels to
 * ExchangeHistoryTabListener (0 for exchange, 1 for lottery). loadHistory sends the token, the
 * type and that type's page counter to GameApiClient and hands the reply to
 * ExchangeHistoryCallback. The static helpers and accessors give other classes the per-list
 * adapters, flags, page counters and scroll listeners. The user must be set before any load.
 */
package com.prinovik.popGames.ui.home.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.bytedance.bdtracker.ExchangeHistoryCallback;
import com.bytedance.bdtracker.ExchangeHistoryTabListener;
import com.bytedance.bdtracker.GameApiClient;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.HistoryExchangeItemBean;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.ActivityExchangeHistoryBinding;
import com.prinovik.popGames.tools.OnRcvScrollListener;
import com.prinovik.popGames.ui.common.activity.BaseActivity;

import java.util.HashMap;

/**
 * Screen with two paged history lists. Type 1 is the exchange list and any other type is the
 * lottery list. Each list keeps its own adapter, has-items flag, scroll listener and page counter.
 */
public final class ExchangeHistoryActivity extends BaseActivity<ActivityExchangeHistoryBinding> {
    /**
     * Shared launcher; launch(activity) starts this screen with a plain explicit Intent and no
     * extras.
     */
    public static final ExchangeHistoryLauncher launcher = new ExchangeHistoryLauncher(null);
    public HistoryNewAdapter exchangeAdapter;
    public boolean exchangeHasItems;
    public OnRcvScrollListener exchangeScrollListener;
    public HistoryNewAdapter lotteryAdapter;
    public boolean lotteryHasItems;
    public OnRcvScrollListener lotteryScrollListener;
    /**
     * Set by the UserBean observer through setUser; loadHistory throws an
     * UninitializedPropertyAccessException while it is still null.
     */
    public UserBean user;
    /**
     * Created on first use by findCachedViewById; maps a view id to the view found for it.
     */
    public HashMap<Integer, View> cachedViews;
    public boolean firstLoad = true;
    /**
     * Page number sent with every type 1 request; starts at 1 and is changed through
     * setExchangePage.
     */
    public int exchangePage = 1;
    /**
     * Page number sent with every request whose type is not 1, such as the lottery list; starts at
     * 1.
     */
    public int lotteryPage = 1;

    @Override
    public int getLayoutId() {
        return 2131492895;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // observeSticky also delivers a UserBean posted before this screen subscribed, and runs
        // again for each later post while the activity is active. Each delivery repeats this whole
        // setup, including new layout managers and a fresh type 1 request.
        LiveEventBus.get("UserBean", UserBean.class).observeSticky(this, new Observer<UserBean>() {
            @Override
            public final void onChanged(UserBean userBean) {
                // Throws if the event carries a null user, so setUser and the load below never run
                // with null.
                Intrinsics.checkExpressionValueIsNotNull(userBean, "it");
                ExchangeHistoryActivity.this.setUser(userBean);
                TextView textView = (TextView) ExchangeHistoryActivity.this.findCachedViewById(R.id.exchange_text);
                Intrinsics.checkExpressionValueIsNotNull(textView, "exchange_text");
                // The exchange tab starts selected and the lottery tab does not, matching the type
                // 1 load below.
                textView.setSelected(true);
                TextView textView2 = (TextView) ExchangeHistoryActivity.this.findCachedViewById(R.id.lottery_text);
                Intrinsics.checkExpressionValueIsNotNull(textView2, "lottery_text");
                textView2.setSelected(false);
                RecyclerView recyclerView = (RecyclerView) ExchangeHistoryActivity.this.findCachedViewById(R.id.exchange_list);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "exchange_list");
                // Each list gets its own LinearLayoutManager because a single layout manager
                // cannot be attached to two RecyclerViews.
                recyclerView.setLayoutManager(new LinearLayoutManager(ExchangeHistoryActivity.this));
                RecyclerView recyclerView2 = (RecyclerView) ExchangeHistoryActivity.this.findCachedViewById(R.id.lottery_list);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "lottery_list");
                recyclerView2.setLayoutManager(new LinearLayoutManager(ExchangeHistoryActivity.this));
                // Only the exchange list is requested here, for whatever page exchangePage holds.
                ExchangeHistoryActivity.this.loadHistory(1);
                ((TextView) ExchangeHistoryActivity.this.findCachedViewById(R.id.exchange_text)).setOnClickListener(new ExchangeHistoryTabListener(0, ExchangeHistoryActivity.this));
                ((TextView) ExchangeHistoryActivity.this.findCachedViewById(R.id.lottery_text)).setOnClickListener(new ExchangeHistoryTabListener(1, ExchangeHistoryActivity.this));
            }
        });
        ((ImageView) findCachedViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ExchangeHistoryActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Rejects null with a NullPointerException naming "<set-?>", so user never goes back to null
     * once it is set.
     */
    public final void setUser(UserBean userBean) {
        if (userBean != null) {
            this.user = userBean;
        } else {
            Intrinsics.throwNpe("<set-?>");
            throw null;
        }
    }

    /**
     * Static setter that takes the activity as an argument; records whether the exchange list has
     * items.
     */
    public static final void setExchangeHasItems(ExchangeHistoryActivity activity, boolean hasItems) {
        activity.exchangeHasItems = hasItems;
    }

    public static final void setLotteryHasItems(ExchangeHistoryActivity activity, boolean hasItems) {
        activity.lotteryHasItems = hasItems;
    }

    public final void setExchangePage(int i) {
        this.exchangePage = i;
    }

    public final void setLotteryPage(int i) {
        this.lotteryPage = i;
    }

    public final int getExchangePage() {
        return this.exchangePage;
    }

    public final int getLotteryPage() {
        return this.lotteryPage;
    }

    public final HistoryNewAdapter getExchangeAdapter() {
        return this.exchangeAdapter;
    }

    public final void setExchangeAdapter(HistoryNewAdapter historyNewAdapter) {
        this.exchangeAdapter = historyNewAdapter;
    }

    public final HistoryNewAdapter getLotteryAdapter() {
        return this.lotteryAdapter;
    }

    public final void setLotteryAdapter(HistoryNewAdapter historyNewAdapter) {
        this.lotteryAdapter = historyNewAdapter;
    }

    /**
     * Type 1 reads exchangePage and any other type reads lotteryPage; for example, type 2 with
     * lotteryPage 3 asks for page 3 of type 2. The request is enqueued, so the result arrives
     * later in ExchangeHistoryCallback, which is built with this activity, the type and true.
     * Throws if user is unset or if its token is null.
     */
    public final void loadHistory(int i) {
        UserBean userBean = this.user;
        if (userBean != null) {
            String token = userBean.getToken();
            if (token != null) {
                GameApiClient.INSTANCE.getExchangeHistory(token, i, (i == 1) ? this.exchangePage : this.lotteryPage).enqueue(new ExchangeHistoryCallback(this, i, true));
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("user");
        throw null;
    }

    // Drops the trailing loading row (view type 1) of the list for the given type, if present.
    public static final void removeLoadingItem(ExchangeHistoryActivity activity, int type) {
        HistoryExchangeItemBean lastItem = null;
        if (type == 1) {
            HistoryNewAdapter adapter = activity.exchangeAdapter;
            if (adapter != null) {
                lastItem = adapter.getLastItem();
            }
            // Only a row whose view type is 1 is removed, so a real record at the end is left
            // alone. A missing adapter or an empty list does nothing.
            if (lastItem != null && lastItem.getViewType() == 1) {
                HistoryNewAdapter exchangeAdapter = activity.exchangeAdapter;
                if (exchangeAdapter != null) {
                    exchangeAdapter.removeLastItem();
                }
            }
        } else {
            HistoryNewAdapter adapter = activity.lotteryAdapter;
            if (adapter != null) {
                lastItem = adapter.getLastItem();
            }
            if (lastItem != null && lastItem.getViewType() == 1) {
                HistoryNewAdapter lotteryAdapter = activity.lotteryAdapter;
                if (lotteryAdapter != null) {
                    lotteryAdapter.removeLastItem();
                }
            }
        }
    }

    /**
     * Replaces the scroll listener of one list: type 1 works on exchange_list with an
     * ExchangeListScrollListener, and any other type works on lottery_list with a
     * LotteryListScrollListener.
     */
    public static final void updateScrollListener(ExchangeHistoryActivity activity, int type) {
        if (type == 1) {
            // The old listener is removed first, so repeated calls leave one listener per list and
            // one scroll does not start several loads.
            if (activity.exchangeScrollListener != null) {
                RecyclerView oldList = (RecyclerView) activity.findCachedViewById(R.id.exchange_list);
                if (oldList != null) {
                    OnRcvScrollListener oldListener = activity.exchangeScrollListener;
                    if (oldListener == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    oldList.removeOnScrollListener(oldListener);
                }
            }
            // The new listener is stored even when the list view is not found; in that case it is
            // simply not attached.
            activity.exchangeScrollListener = new ExchangeListScrollListener(activity, type);
            RecyclerView recyclerView = (RecyclerView) activity.findCachedViewById(R.id.exchange_list);
            if (recyclerView != null) {
                OnRcvScrollListener listener = activity.exchangeScrollListener;
                if (listener == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                recyclerView.addOnScrollListener(listener);
            }
        } else {
            if (activity.lotteryScrollListener != null) {
                RecyclerView oldList = (RecyclerView) activity.findCachedViewById(R.id.lottery_list);
                if (oldList != null) {
                    OnRcvScrollListener oldListener = activity.lotteryScrollListener;
                    if (oldListener == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    oldList.removeOnScrollListener(oldListener);
                }
            }
            activity.lotteryScrollListener = new LotteryListScrollListener(activity, type);
            RecyclerView recyclerView = (RecyclerView) activity.findCachedViewById(R.id.lottery_list);
            if (recyclerView != null) {
                OnRcvScrollListener listener = activity.lotteryScrollListener;
                if (listener == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                recyclerView.addOnScrollListener(listener);
            }
        }
    }

    /**
     * Looks a view up once and then reuses it from cachedViews. A lookup that finds nothing stores
     * null, and because get then returns null again, the lookup is repeated on the next call.
     */
    public View findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap<>();
        }
        View view = this.cachedViews.get(i);
        if (view == null) {
            view = findViewById(i);
            this.cachedViews.put(i, view);
        }
        return view;
    }

    public static final class ExchangeHistoryLauncher {
        public ExchangeHistoryLauncher(DefaultConstructorMarker marker) {
        }

        /**
         * A null activity throws a NullPointerException naming "activity" instead of starting
         * anything.
         */
        public final void launch(Activity activity) {
            if (activity != null) {
                activity.startActivity(new Intent(activity, ExchangeHistoryActivity.class));
            } else {
                Intrinsics.throwNpe("activity");
                throw null;
            }
        }
    }
}
