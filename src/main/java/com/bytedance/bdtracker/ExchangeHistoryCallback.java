/*
 * Fills one of two paged history lists on ExchangeHistoryActivity from a server response: type 1
 * drives the exchange list and any other type drives the lottery list. Each response first removes
 * the loading item, and then that list's page counter picks the path. On page 1 a new
 * HistoryNewAdapter is built and attached, the list scrolls to the top and the shared empty view
 * is hidden, or the empty view is shown with a message when nothing came back. On later pages the
 * new items are appended to the existing adapter and only the inserted range is announced.
 */
package com.bytedance.bdtracker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.ExchangeHistoryResultBean;
import com.prinovik.popGames.bean.HistoryExchangeItemBean;
import com.prinovik.popGames.ui.home.mall.ExchangeHistoryActivity;
import com.prinovik.popGames.ui.home.mall.HistoryNewAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExchangeHistoryCallback extends HttpCallback2 {

    public final ExchangeHistoryActivity activity;
    public final int type;

    public ExchangeHistoryCallback(ExchangeHistoryActivity activity, int type, boolean enableProgress) {
        super(enableProgress);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast throws ClassCastException for any other result type. A null result leaves list
        // null, which page 1 treats as empty and later pages ignore.
        ExchangeHistoryResultBean t = (ExchangeHistoryResultBean) o;
        List<HistoryExchangeItemBean> list = t != null ? t.getList() : null;

        // Runs before either branch, so the loading item is removed even when the page brings
        // nothing.
        ExchangeHistoryActivity.removeLoadingItem(activity, type);
        if (type == 1) {
            if (activity.getExchangePage() == 1) {
                if (list != null && list.size() > 0) {
                    // The response list is copied into a new ArrayList, so the adapter holds a
                    // list separate from the response bean's.
                    activity.setExchangeAdapter(new HistoryNewAdapter(activity, new ArrayList<>(list), type));
                    HistoryNewAdapter adapter = activity.getExchangeAdapter();
                    if (adapter != null) {
                        // Only the exchange adapter gets an item listener; the lottery branch sets
                        // none.
                        adapter.setItemListener(new HistoryItemListener(this));
                    }
                    RecyclerView exchangeList = (RecyclerView) activity.findCachedViewById(R.id.exchange_list);
                    if (exchangeList != null) {
                        exchangeList.setAdapter(activity.getExchangeAdapter());
                    }
                    ExchangeHistoryActivity.updateScrollListener(activity, type);
                    // The page advances only after a non-empty first page. An empty result keeps
                    // the counter at 1, so the next response is again handled as a first page.
                    activity.setExchangePage(activity.getExchangePage() + 1);
                    RecyclerView exchangeList2 = (RecyclerView) activity.findCachedViewById(R.id.exchange_list);
                    if (exchangeList2 != null) {
                        RecyclerView.LayoutManager layoutManager = exchangeList2.getLayoutManager();
                        if (layoutManager != null) {
                            layoutManager.scrollToPosition(0);
                        }
                    }
                    // Records that the exchange list has items; the empty case below sets the flag
                    // to false.
                    ExchangeHistoryActivity.setExchangeHasItems(activity, true);
                    LinearLayout nothing = (LinearLayout) activity.findCachedViewById(R.id.nothing);
                    Intrinsics.checkExpressionValueIsNotNull(nothing, "nothing");
                    nothing.setVisibility(View.GONE);
                } else {
                    ExchangeHistoryActivity.setExchangeHasItems(activity, false);
                    LinearLayout nothing2 = (LinearLayout) activity.findCachedViewById(R.id.nothing);
                    Intrinsics.checkExpressionValueIsNotNull(nothing2, "nothing");
                    nothing2.setVisibility(View.VISIBLE);
                    TextView nothingText = (TextView) activity.findCachedViewById(R.id.nothing_text);
                    Intrinsics.checkExpressionValueIsNotNull(nothingText, "nothing_text");
                    nothingText.setText("暂无兑换记录");
                }
            } else {
                if (list != null && list.size() > 0) {
                    ExchangeHistoryActivity.updateScrollListener(activity, type);
                }
                // A non-null but empty later page still runs this block. It announces an insert of
                // zero items and still advances the page.
                if (list != null) {
                    HistoryNewAdapter countAdapter = activity.getExchangeAdapter();
                    // The old count is read before addAll, so the announced range starts at the
                    // former end. For example, 20 items plus 10 new gives
                    // notifyItemRangeInserted(20, 10). A missing adapter counts as 0.
                    Integer oldCount = countAdapter != null ? countAdapter.getItemCount() : null;
                    HistoryNewAdapter itemsAdapter = activity.getExchangeAdapter();
                    List<HistoryExchangeItemBean> items = itemsAdapter != null ? itemsAdapter.getItems() : null;
                    if (items != null) {
                        items.addAll(list);
                    }
                    Integer newCount = items != null ? items.size() : null;
                    RecyclerView.Adapter exchangeAdapter = activity.getExchangeAdapter();
                    if (exchangeAdapter != null) {
                        exchangeAdapter.notifyItemRangeInserted(
                                oldCount != null ? oldCount.intValue() : 0,
                                (newCount != null ? newCount.intValue() : 0) - (oldCount != null ? oldCount.intValue() : 0)
                        );
                    }
                    // Advances for any non-null list, even when no adapter existed to append to.
                    activity.setExchangePage(activity.getExchangePage() + 1);
                }
            }
        } else {
            // Mirrors the exchange branch for the lottery list, with its own page counter, adapter
            // and has-items flag.
            if (activity.getLotteryPage() == 1) {
                if (list != null && list.size() > 0) {
                    activity.setLotteryAdapter(new HistoryNewAdapter(activity, new ArrayList<>(list), type));
                    RecyclerView lotteryList = (RecyclerView) activity.findCachedViewById(R.id.lottery_list);
                    if (lotteryList != null) {
                        lotteryList.setAdapter(activity.getLotteryAdapter());
                    }
                    ExchangeHistoryActivity.updateScrollListener(activity, type);
                    activity.setLotteryPage(activity.getLotteryPage() + 1);
                    RecyclerView lotteryList2 = (RecyclerView) activity.findCachedViewById(R.id.lottery_list);
                    if (lotteryList2 != null) {
                        RecyclerView.LayoutManager layoutManager = lotteryList2.getLayoutManager();
                        if (layoutManager != null) {
                            layoutManager.scrollToPosition(0);
                        }
                    }
                    ExchangeHistoryActivity.setLotteryHasItems(activity, true);
                    LinearLayout nothing = (LinearLayout) activity.findCachedViewById(R.id.nothing);
                    Intrinsics.checkExpressionValueIsNotNull(nothing, "nothing");
                    nothing.setVisibility(View.GONE);
                } else {
                    // Uses the same shared nothing view as the exchange branch, with the text for
                    // no lottery records.
                    ExchangeHistoryActivity.setLotteryHasItems(activity, false);
                    LinearLayout nothing2 = (LinearLayout) activity.findCachedViewById(R.id.nothing);
                    Intrinsics.checkExpressionValueIsNotNull(nothing2, "nothing");
                    nothing2.setVisibility(View.VISIBLE);
                    TextView nothingText = (TextView) activity.findCachedViewById(R.id.nothing_text);
                    Intrinsics.checkExpressionValueIsNotNull(nothingText, "nothing_text");
                    nothingText.setText("暂无抽奖记录");
                }
            } else {
                if (list != null && list.size() > 0) {
                    ExchangeHistoryActivity.updateScrollListener(activity, type);
                }
                // Same append path as the exchange list, so the range example above applies here
                // too.
                if (list != null) {
                    HistoryNewAdapter countAdapter = activity.getLotteryAdapter();
                    Integer oldCount = countAdapter != null ? countAdapter.getItemCount() : null;
                    HistoryNewAdapter itemsAdapter = activity.getLotteryAdapter();
                    List<HistoryExchangeItemBean> items = itemsAdapter != null ? itemsAdapter.getItems() : null;
                    if (items != null) {
                        items.addAll(list);
                    }
                    Integer newCount = items != null ? items.size() : null;
                    RecyclerView.Adapter lotteryAdapter = activity.getLotteryAdapter();
                    if (lotteryAdapter != null) {
                        lotteryAdapter.notifyItemRangeInserted(
                                oldCount != null ? oldCount.intValue() : 0,
                                (newCount != null ? newCount.intValue() : 0) - (oldCount != null ? oldCount.intValue() : 0)
                        );
                    }
                    activity.setLotteryPage(activity.getLotteryPage() + 1);
                }
            }
        }
    }
}
