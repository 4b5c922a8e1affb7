package com.prinovik.popGames.ui.home.money;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.mj0;
import com.bytedance.bdtracker.p50;
import com.bytedance.bdtracker.p70;
import com.bytedance.bdtracker.s;
import com.bytedance.bdtracker.w50;
import com.bytedance.bdtracker.y50;
import com.prinovik.popGames.R;
import com.prinovik.popGames.databinding.DialogContentGiftShardExchangeBinding;
import com.prinovik.popGames.databinding.ItemDialogGiftShardExchangeBinding;
import com.prinovik.popGames.ui.common.adapter.BaseRecyclerAdapter;
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder;
import com.prinovik.popGames.ui.common.adapter.SimpleRecyclerAdapter;
import com.prinovik.popGames.ui.home.MainActivity;

import java.util.ArrayList;

/**
 * Dialog where the user picks one of ten shard options and confirms the exchange.
 */
public final class GiftsShardExchangeDialog extends y50 {
    public DialogContentGiftShardExchangeBinding contentBinding;
    public final Activity activity;
    /**
     * Null until an item is tapped. The confirm button refuses to proceed while it is null.
     */
    public Object selectedItem;

    @Override
    public int b() {
        return 2131492947;
    }

    public GiftsShardExchangeDialog(Activity activity) {

        super(activity);
        if (activity != null) {
            this.activity = activity;
            return;
        }
        mj0.a("activity");
        throw null;
    }

    @Override
    public View c() {

        // contentBinding is assigned only here. onCreate throws if it reads the binding before
        // this has run.
        View view = super.c();
        if (view == null) {
            mj0.b();
            throw null;
        }
        DialogContentGiftShardExchangeBinding bind = DialogContentGiftShardExchangeBinding.bind(view);
        mj0.a(bind, "DialogContentGiftShardExchangeBinding.bind(view)");
        this.contentBinding = bind;
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        this.b_3.setTitle("兑换碎片");
        ImageView imageView = this.b_3.btnDialogClose;
        mj0.a((Object) imageView, "binding.btnDialogClose");
        // 8 is View.GONE.
        imageView.setVisibility(8);
        ArrayList arrayList = new ArrayList();
        // The items are the Integers 1 to 10, in order.
        for (int i = 1; i <= 10; i++) {
            arrayList.add(Integer.valueOf(i));
        }
        BaseRecyclerAdapter<Object, BaseViewHolder<ItemDialogGiftShardExchangeBinding>> adapter = new SimpleRecyclerAdapter<Object, ItemDialogGiftShardExchangeBinding>(arrayList, this.activity, 2131492987) {
            @Override
            public void onBindItem(BaseViewHolder<ItemDialogGiftShardExchangeBinding> baseViewHolder, int i, Object obj) {

                if (baseViewHolder == null) {

                    mj0.a("holder");
                    throw null;
                } else if (obj == null) {

                    mj0.a("bean");
                    throw null;
                }
                // The label comes from the position, not the item: position 0 shows "1元". This
                // matches the item value only while the list stays 1..10 in order.
                baseViewHolder.getBinding().setShardCount((i + 1) + "元");
            }
        };
        DialogContentGiftShardExchangeBinding dialogContentGiftShardExchangeBinding = this.contentBinding;
        if (dialogContentGiftShardExchangeBinding != null) {

            RecyclerView recyclerView = dialogContentGiftShardExchangeBinding.rvContent;
            mj0.a(recyclerView, "contentBinding.rvContent");
            recyclerView.setAdapter(adapter);
            // Single selection: the holder from the previous tap is unmarked before the new one is
            // marked.
            adapter.setListener(new w50<Object, BaseViewHolder<ItemDialogGiftShardExchangeBinding>>() {
                // Previously selected holder, cleared when another item is picked
                public BaseViewHolder<ItemDialogGiftShardExchangeBinding> selectedHolder;

                @Override
                public void a(int i, Object itemBean, BaseViewHolder<ItemDialogGiftShardExchangeBinding> viewHolder) {
                    if (itemBean == null) {
                        mj0.a("itemBean");
                        throw null;
                    }
                    if (viewHolder == null) {
                        mj0.a("viewHolder");
                        throw null;
                    }
                    BaseViewHolder<ItemDialogGiftShardExchangeBinding> previous = selectedHolder;
                    if (previous != null) {
                        ItemDialogGiftShardExchangeBinding binding = previous.getBinding();
                        if (binding != null) {
                            binding.setSelected(false);
                        }
                    }
                    selectedHolder = viewHolder;
                    viewHolder.getBinding().setSelected(true);
                    // The stored item is the tapped Integer.
                    GiftsShardExchangeDialog.this.selectedItem = itemBean;
                }
            });
            DialogContentGiftShardExchangeBinding dialogContentGiftShardExchangeBinding2 = this.contentBinding;
            if (dialogContentGiftShardExchangeBinding2 != null) {

                // Tapping countText closes the dialog without exchanging anything.
                dialogContentGiftShardExchangeBinding2.countText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {

                        dismiss();
                    }
                });
                DialogContentGiftShardExchangeBinding dialogContentGiftShardExchangeBinding3 = this.contentBinding;
                if (dialogContentGiftShardExchangeBinding3 != null) {

                    dialogContentGiftShardExchangeBinding3.tipText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {

                            // Without a selection, a hint is shown and the dialog stays open.
                            if (selectedItem == null) {

                                p50.c("请先选择兑换的商品碎片");
                                return;
                            }
                            // This dialog is dismissed first. The success dialog is built on the
                            // activity, not on this dialog.
                            dismiss();
                            Context context = GiftsShardExchangeDialog.this.activity;
                            if (context == null) {
                                mj0.a("context");
                                throw null;
                            }
                            String string = context.getResources().getString(R.string.doNotRemindAgain);
                            mj0.a((Object) string, "context.resources.getStr….string.doNotRemindAgain)");
                            p70 listener = new p70() {
                                @Override
                                public final void a(s dialog) {

                                    // The positive button opens MainActivity at page index 3.
                                    MainActivity.Companion.openPage(MainActivity.Companion, GiftsShardExchangeDialog.this.activity, 3, null, 4);
                                }
                            };
                            s successDialog = new s(context);
                            successDialog.setCancelable(true);
                            successDialog.n = true;
                            successDialog.d = "确定";
                            successDialog.e = "关闭";
                            successDialog.f = null;
                            successDialog.g = listener;
                            successDialog.h = "兑换成功";
                            successDialog.k = false;
                            successDialog.l = string;
                            successDialog.i = "恭喜，您已兑换成功！前往礼物兑换页面查看您的碎片吧！";
                            successDialog.o = null;
                            successDialog.p = false;
                            successDialog.j = null;
                            successDialog.show();
                        }
                    });
                } else {
                    mj0.b("contentBinding");
                    throw null;
                }
            } else {
                mj0.b("contentBinding");
                throw null;
            }
        } else {
            mj0.b("contentBinding");
            throw null;
        }
    }
}
