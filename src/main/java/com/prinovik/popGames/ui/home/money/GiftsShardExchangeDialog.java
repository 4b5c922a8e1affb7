/*
 * Shows a dialog for picking one of ten shard amounts and confirming the exchange.
 * createContentView binds the content layout into contentBinding. onCreate then uses that binding
 * to fill the list with 1 to 10, track one selected row and wire two text views. One text view
 * closes the dialog; the other requires a selection, then replaces this dialog with a success
 * dialog whose confirm button opens a page of MainActivity. The chosen value is kept in
 * selectedItem and read only by that confirm handler.
 */
package com.prinovik.popGames.ui.home.money;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.BaseDialog2;
import com.bytedance.bdtracker.CommonDialog;
import com.bytedance.bdtracker.DialogButtonListener;
import com.bytedance.bdtracker.OnItemClickListener2;
import com.bytedance.bdtracker.ToastUtils;
import com.prinovik.popGames.R;
import com.prinovik.popGames.databinding.DialogContentGiftShardExchangeBinding;
import com.prinovik.popGames.databinding.ItemDialogGiftShardExchangeBinding;
import com.prinovik.popGames.ui.common.adapter.BaseRecyclerAdapter;
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder;
import com.prinovik.popGames.ui.common.adapter.SimpleRecyclerAdapter;
import com.prinovik.popGames.ui.home.MainActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GiftsShardExchangeDialog extends BaseDialog2 {
    /**
     * Set in createContentView; onCreate throws UninitializedPropertyAccessException if it is
     * still null when reached.
     */
    public DialogContentGiftShardExchangeBinding contentBinding;
    public final Activity activity;
    /**
     * The Integer of the tapped row, or null until a row is picked; the tip text's click handler
     * refuses to go on while it is null.
     */
    public Object selectedItem;

    @Override
    public int getContentLayoutId() {
        return 2131492947;
    }

    public GiftsShardExchangeDialog(Activity activity) {

        super(activity);
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // The activity is kept separately because the list adapter, the success dialog and the
        // page navigation all take it as their context.
        this.activity = activity;
    }

    @Override
    public View createContentView() {

        // A null view from the superclass throws NullPointerException here, so contentBinding is
        // only ever assigned a real binding.
        View view = super.createContentView();
        if (view == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        DialogContentGiftShardExchangeBinding bind = DataBindingUtil.bind(view);
        Intrinsics.checkExpressionValueIsNotNull(bind, "DataBindingUtil.bind(view)");
        this.contentBinding = bind;
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        this.header.setTitle("兑换碎片");
        ImageView imageView = this.header.closeIcon;
        Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.btnDialogClose");
        // The header's close icon is hidden, leaving the count text's click handler below as the
        // in-content way to dismiss.
        imageView.setVisibility(View.GONE);
        ArrayList arrayList = new ArrayList();
        // Fills the list with Integers 1 through 10, so position p holds the value p + 1.
        for (int i = 1; i <= 10; i++) {
            arrayList.add(Integer.valueOf(i));
        }
        BaseRecyclerAdapter<Object, BaseViewHolder<ItemDialogGiftShardExchangeBinding>> adapter = new SimpleRecyclerAdapter<Object, ItemDialogGiftShardExchangeBinding>(arrayList, this.activity, 2131492987) {
            @Override
            public void onBindItem(BaseViewHolder<ItemDialogGiftShardExchangeBinding> baseViewHolder, int i, Object obj) {

                Intrinsics.checkParameterIsNotNull(baseViewHolder, "holder");
                Intrinsics.checkParameterIsNotNull(obj, "bean");
                // The label is computed from the position, not the item: position 0 shows "1元" and
                // position 9 shows "10元", which matches the item values because of how the list
                // was filled.
                baseViewHolder.getBinding().setShardCount((i + 1) + "元");
            }
        };
        DialogContentGiftShardExchangeBinding dialogContentGiftShardExchangeBinding = this.contentBinding;
        if (dialogContentGiftShardExchangeBinding != null) {

            RecyclerView recyclerView = dialogContentGiftShardExchangeBinding.shardList;
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "contentBinding.rvContent");
            recyclerView.setAdapter(adapter);
            adapter.setListener(new OnItemClickListener2<Object, BaseViewHolder<ItemDialogGiftShardExchangeBinding>>() {
                // Previously selected holder, cleared when another item is picked
                public BaseViewHolder<ItemDialogGiftShardExchangeBinding> selectedHolder;

                @Override
                public void onItemClick(int i, Object itemBean, BaseViewHolder<ItemDialogGiftShardExchangeBinding> viewHolder) {
                    Intrinsics.checkParameterIsNotNull(itemBean, "itemBean");
                    Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
                    // Clears the flag on the previously picked holder before setting it on the new
                    // one; picking the same row again clears it and then sets it back to selected.
                    BaseViewHolder<ItemDialogGiftShardExchangeBinding> previous = selectedHolder;
                    if (previous != null) {
                        ItemDialogGiftShardExchangeBinding binding = previous.getBinding();
                        if (binding != null) {
                            binding.setSelected(false);
                        }
                    }
                    selectedHolder = viewHolder;
                    viewHolder.getBinding().setSelected(true);
                    GiftsShardExchangeDialog.this.selectedItem = itemBean;
                }
            });
            DialogContentGiftShardExchangeBinding dialogContentGiftShardExchangeBinding2 = this.contentBinding;
            if (dialogContentGiftShardExchangeBinding2 != null) {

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

                            // Without a pick, only a toast is shown and the dialog stays open;
                            // with one, this dialog is dismissed before the success dialog is
                            // built.
                            if (selectedItem == null) {

                                ToastUtils.show("请先选择兑换的商品碎片");
                                return;
                            }
                            dismiss();
                            Context context = GiftsShardExchangeDialog.this.activity;
                            Intrinsics.checkParameterIsNotNull(context, "context");
                            String string = context.getResources().getString(R.string.doNotRemindAgain);
                            Intrinsics.checkExpressionValueIsNotNull(string, "context.resources.getStr….string.doNotRemindAgain)");
                            DialogButtonListener listener = new DialogButtonListener() {
                                @Override
                                public final void onClick(CommonDialog dialog) {

                                    // Confirm passes the stored activity, 3 and null to
                                    // MainActivity's openPage; the cancel button has no listener.
                                    MainActivity.Companion.openPage(GiftsShardExchangeDialog.this.activity, 3, null);
                                }
                            };
                            // The success dialog is built on the activity context, not on this
                            // dialog, which has already been dismissed.
                            CommonDialog successDialog = new CommonDialog(context);
                            successDialog.setCancelable(true);
                            successDialog.cancelable = true;
                            successDialog.confirmBtnText = "确定";
                            successDialog.cancelBtnText = "关闭";
                            successDialog.cancelListener = null;
                            successDialog.confirmListener = listener;
                            successDialog.title = "兑换成功";
                            successDialog.showCheckbox = false;
                            successDialog.checkboxText = string;
                            successDialog.contentText = "恭喜，您已兑换成功！前往礼物兑换页面查看您的碎片吧！";
                            successDialog.customViewProvider = null;
                            successDialog.showCloseIcon = false;
                            successDialog.subContentText = null;
                            successDialog.show();
                        }
                    });
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("contentBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("contentBinding");
                throw null;
            }
        } else {
            // All three throws guard the same contentBinding field, read again before each use;
            // any of them means createContentView has not bound a view yet.
            Intrinsics.throwUninitializedPropertyAccessException("contentBinding");
            throw null;
        }
    }
}
