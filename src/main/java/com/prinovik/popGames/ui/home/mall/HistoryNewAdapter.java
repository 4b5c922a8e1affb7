/*
 * Backs a history RecyclerView with a list of HistoryExchangeItemBean, where each item's view type
 * picks a layout: 0 is a record row and 1 is a loading row with nothing bound. viewMode decides
 * how a record row is filled. Mode 1 shows prize name, amount and a detail button that reports the
 * row to ItemActionListener; any other mode shows a beans or red packet label with its count or
 * amount. The activity and the scroll listeners use getLastItem, removeLastItem and addItem to
 * keep a loading row at the end, and each of these notifies the exact position that changed.
 */
package com.prinovik.popGames.ui.home.mall;

import android.annotation.TargetApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.HistoryExchangeItemBean;

import java.util.ArrayList;
import java.util.List;

public final class HistoryNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to get the LayoutInflater for new rows.
     */
    public FragmentActivity context;
    public List<HistoryExchangeItemBean> items;
    /**
     * Optional; with no listener set, detail button clicks do nothing.
     */
    public ItemActionListener listener;
    /**
     * 1 selects the prize form of the rows; any other value selects the beans and red packet form.
     */
    public int viewMode;

    /**
     * Holds the four child views of a record row; a null view throws, and each missing child fails
     * its non-null check.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public Button detailButton;
        public TextView nameView;
        public TextView dateView;
        public TextView numView;

        public ItemViewHolder(View view) {
            super(view);
            if (view != null) {
                View findViewById = view.findViewById(R.id.record_name);
                Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.record_name)");
                this.nameView = (TextView) findViewById;
                View findViewById2 = view.findViewById(R.id.record_date);
                Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.findViewById(R.id.record_date)");
                this.dateView = (TextView) findViewById2;
                View findViewById3 = view.findViewById(R.id.record_num);
                Intrinsics.checkExpressionValueIsNotNull(findViewById3, "view.findViewById(R.id.record_num)");
                this.numView = (TextView) findViewById3;
                View findViewById4 = view.findViewById(R.id.see_detail_btn);
                Intrinsics.checkExpressionValueIsNotNull(findViewById4, "view.findViewById(R.id.see_detail_btn)");
                this.detailButton = (Button) findViewById4;
                return;
            }
            Intrinsics.throwNpe("view");
            throw null;
        }
    }

    public final void setItemListener(ItemActionListener itemActionListener) {
        this.listener = itemActionListener;
    }

    public interface ItemActionListener {
        void onItemAction(HistoryExchangeItemBean item);
    }

    /**
     * The given list is kept, not copied, so addItem and removeLastItem change the caller's list;
     * null is replaced by an empty ArrayList.
     */
    public HistoryNewAdapter(FragmentActivity fragmentActivity, List<HistoryExchangeItemBean> list, int i) {
        this.context = fragmentActivity;
        this.viewMode = i;
        this.items = list;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
    }

    public final List<HistoryExchangeItemBean> getItems() {
        return this.items;
    }

    /**
     * Returns null for an empty list, which lets removeLoadingItem skip removal without its own
     * size check.
     */
    public final HistoryExchangeItemBean getLastItem() {
        List<HistoryExchangeItemBean> list = this.items;
        if (list != null && list != null && list.size() > 0) {
            List<HistoryExchangeItemBean> list2 = this.items;
            if (list2 != null) {
                int size = list2.size() - 1;
                List<HistoryExchangeItemBean> list3 = this.items;
                if (list3 != null) {
                    return list3.get(size);
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        return null;
    }

    /**
     * Expects a non-empty list: on an empty one, remove(-1) throws IndexOutOfBoundsException, so
     * callers check getLastItem first.
     */
    public final void removeLastItem() {
        List<HistoryExchangeItemBean> list = this.items;
        if (list != null) {
            list.remove(list.size() - 1);
            List<HistoryExchangeItemBean> list2 = this.items;
            if (list2 != null) {
                // After the removal, the size equals the old last index. With 5 items, index 4 is
                // removed, the size becomes 4, and notifyItemRemoved(4) reports the right row.
                notifyItemRemoved(list2.size());
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public int getItemCount() {
        List<HistoryExchangeItemBean> list = this.items;
        if (list != null) {
            if (list != null) {
                return list.size();
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public int getItemViewType(int i) {
        List<HistoryExchangeItemBean> list = this.items;
        if (list != null) {
            if (list != null) {
                // Each item's own view type is handed to onCreateViewHolder, so rows of types 0
                // and 1 can share one list.
                return list.get(i).getViewType();
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    // view type 0 is a record row, 1 is the loading row at the end of the list
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder;
        if (viewGroup == null) {
            Intrinsics.throwNpe("parent");
            throw null;
        }
        // Any view type other than 0 or 1 leaves viewHolder null and ends in a
        // NullPointerException below.
        if (i == 0) {
            View inflate = LayoutInflater.from(this.context).inflate(2131492989, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(cont…e_history, parent, false)");
            viewHolder = new ItemViewHolder(inflate);
        } else if (i != 1) {
            viewHolder = null;
        } else {
            View inflate2 = LayoutInflater.from(this.context).inflate(2131492995, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate2, "LayoutInflater.from(cont…_history2, parent, false)");
            return new LoadingViewHolder(inflate2);
        }
        if (viewHolder != null) {
            return viewHolder;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    @TargetApi(21)
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder == null) {
            Intrinsics.throwNpe("holder");
            throw null;
        } else if (getItemViewType(i) == 0) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            List<HistoryExchangeItemBean> list = this.items;
            if (list != null) {
                final HistoryExchangeItemBean historyExchangeItemBean = list.get(i);
                int i2 = this.viewMode;
                // In mode 1, an item whose type equals the boxed value 1 shows as a cash red
                // packet with its rmb amount in yuan. Other items show their own name, hide the
                // count with GONE and show the detail button.
                if (i2 == 1) {
                    itemViewHolder.nameView.setText(historyExchangeItemBean.getType() == Integer.valueOf(1) ? "现金红包" : historyExchangeItemBean.getName());
                    itemViewHolder.numView.setText(historyExchangeItemBean.getType() == Integer.valueOf(1) ? historyExchangeItemBean.getRmb() + "元" : "1个");
                    itemViewHolder.numView.setVisibility(historyExchangeItemBean.getType() == Integer.valueOf(1) ? 0 : 8);
                    TextView textView = itemViewHolder.dateView;
                    Long createDate = historyExchangeItemBean.getCreateDate();
                    // A null create date throws here, before the detail button is shown or bound.
                    if (createDate != null) {
                        textView.setText(AppUtils.formatDateTime(createDate.longValue()));
                        itemViewHolder.detailButton.setVisibility(historyExchangeItemBean.getType() != Integer.valueOf(1) ? 0 : 8);
                        // The click handler captures this row's bean, so the listener receives the
                        // item bound at this moment.
                        itemViewHolder.detailButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                HistoryNewAdapter.ItemActionListener itemActionListener = HistoryNewAdapter.this.listener;
                                if (itemActionListener != null) {
                                    itemActionListener.onItemAction(historyExchangeItemBean);
                                }
                            }
                        });
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                // In other modes, type 1 shows beans with the gold count (gold 50 gives "50个"),
                // and any other type shows a red packet with its rmb value in yuan.
                itemViewHolder.nameView.setText(historyExchangeItemBean.getType() == Integer.valueOf(1) ? "豆子" : "红包");
                itemViewHolder.numView.setText(historyExchangeItemBean.getType() == Integer.valueOf(1) ? String.valueOf(historyExchangeItemBean.getGold()) + "个" : String.valueOf(historyExchangeItemBean.getRmb()) + "元");
                TextView textView2 = itemViewHolder.dateView;
                Long createDate2 = historyExchangeItemBean.getCreateDate();
                if (createDate2 != null) {
                    textView2.setText(AppUtils.formatDateTime(createDate2.longValue()));
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            // Loading rows have nothing to bind; the view type is only read again.
            getItemViewType(i);
        }
    }

    public final void addItem(HistoryExchangeItemBean historyExchangeItemBean) {
        if (historyExchangeItemBean != null) {
            List<HistoryExchangeItemBean> list = this.items;
            if (list != null) {
                list.add(historyExchangeItemBean);
                List<HistoryExchangeItemBean> list2 = this.items;
                if (list2 != null) {
                    // The new item is last, so its position is size minus one: adding to 3 items
                    // notifies position 3.
                    notifyItemInserted(list2.size() - 1);
                    return;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            Intrinsics.throwNpe();
            throw null;
        }
        // A null item throws a NullPointerException naming "item" before the list changes.
        Intrinsics.throwNpe("item");
        throw null;
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so an id follows the slot in the list rather than the record in
        // it.
        return i;
    }

    /**
     * Row for the loading layout; it has no fields, and a null view throws.
     */
    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
