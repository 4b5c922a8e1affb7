/*
 * Binds each exchange option string to a row of the beans exchange list. The part after the dash
 * becomes the bean count and the part before it becomes the red packet label. The row's icon gets
 * a click handler built from this adapter and those parts.
 */
package com.prinovik.popGames.ui.home.money;

import android.widget.TextView;

import com.bytedance.bdtracker.hl0;
import com.bytedance.bdtracker.mj0;
import com.bytedance.bdtracker.sa0;
import com.bytedance.bdtracker.ta0;
import com.prinovik.popGames.databinding.ItemDialogBeansExchangeBinding;
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder;
import com.prinovik.popGames.ui.common.adapter.SimpleRecyclerAdapter;

import java.util.List;

public final class BeansExchangeAdapter extends SimpleRecyclerAdapter<Object, ItemDialogBeansExchangeBinding> {
    public ta0 callback;

    protected BeansExchangeAdapter() {
        super(null, null, 0);
    }

    // Items are "<red packet amount>-<beans>" strings
    public void bindItem(BaseViewHolder<ItemDialogBeansExchangeBinding> baseViewHolder, String str) {

        if (baseViewHolder == null) {
            mj0.a("holder");
            throw null;
        } else if (str == null) {
            mj0.a("bean");
            throw null;
        }
        // If parts are ["5", "100"], tvBeans shows "X100" and tvHb shows "5元红包兑换"; a list with
        // fewer than two entries makes get(1) throw.
        List parts = hl0.a((CharSequence) str, new String[]{"-"}, false, 0, 6);
        TextView textView = baseViewHolder.getBinding().tvBeans;
        mj0.a((Object) textView, "holder.binding.tvBeans");
        StringBuilder sb = new StringBuilder();
        sb.append("X");
        sb.append((String) parts.get(1));
        textView.setText(sb.toString());
        TextView textView2 = baseViewHolder.getBinding().tvHb;
        mj0.a((Object) textView2, "holder.binding.tvHb");
        StringBuilder sb2 = new StringBuilder();
        sb2.append((String) parts.get(0));
        sb2.append("元红包兑换");
        textView2.setText(sb2.toString());
        baseViewHolder.getBinding().icon.setOnClickListener(new sa0(this, parts));
    }

    @Override
    public void onBindItem(BaseViewHolder<ItemDialogBeansExchangeBinding> holder, int position, Object item) {

        // Items must be Strings; any other type fails this cast with ClassCastException.
        bindItem(holder, (String) item);
    }

}
