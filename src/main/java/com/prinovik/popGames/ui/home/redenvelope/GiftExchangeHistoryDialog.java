/*
 * Shows a dialog that lists gift exchange records in a RecyclerView and binds the record count
 * into its content layout. showHistoryDialog stores the list on a new dialog and then shows it.
 * onCreate reads that list to set the count and to build a SimpleRecyclerAdapter. The adapter
 * fills each row's binding with the shop name, the mobile value and a shipping-status label.
 */
package com.prinovik.popGames.ui.home.redenvelope;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.ConstructorMarker;
import com.bytedance.bdtracker.Intrinsics;
import com.bytedance.bdtracker.BaseDialog2;
import com.prinovik.popGames.bean.GiftExchangeHistoryInfoBean;
import com.prinovik.popGames.databinding.DialogContentGiftExchangeHistoryBinding;
import com.prinovik.popGames.databinding.ItemDialogGiftExchangeHistoryBinding;
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder;
import com.prinovik.popGames.ui.common.adapter.SimpleRecyclerAdapter;

import java.util.ArrayList;

public final class GiftExchangeHistoryDialog extends BaseDialog2 {
   public static final GiftExchangeHistoryDialog.Companion companion = new GiftExchangeHistoryDialog.Companion((ConstructorMarker)null);
   /**
    * Must be set before show(), because onCreate reads it during show and throws if it is still
    * null. The adapter is handed this same list object.
    */
   public ArrayList<GiftExchangeHistoryInfoBean> historyList;
   /**
    * Filled by createContentView; onCreate throws an uninitialized-property exception if it is
    * read before that.
    */
   public DialogContentGiftExchangeHistoryBinding contentBinding;

   @Override
   public int getContentLayoutId() {
      return 2131492946;
   }

   @Override
   public View createContentView() {
      View view = super.createContentView();
      // A null content view ends in a NullPointerException, and no binding is made.
      if (view == null) {
         Intrinsics.throwNpe();
         throw null;
      } else {
         DialogContentGiftExchangeHistoryBinding binding = DialogContentGiftExchangeHistoryBinding.bind(view);
         Intrinsics.checkExpressionValueIsNotNull(binding, "DialogContentGiftExchangeHistoryBinding.bind(view)");
         this.contentBinding = binding;
         return view;
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      header.setTitle("兑换记录");
      DialogContentGiftExchangeHistoryBinding binding = this.contentBinding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("contentBinding");
         throw null;
      } else {
         ArrayList<GiftExchangeHistoryInfoBean> list = this.historyList;
         if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("list");
            throw null;
         } else {
            // The count is taken from the list's size when the dialog is created, and nothing in
            // this dialog updates it later.
            binding.setCount(list.size());
            ArrayList listForAdapter = this.historyList;
            if (listForAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("list");
               throw null;
            } else {
               Context context = this.getContext();
               Intrinsics.checkExpressionValueIsNotNull(context, "context");
               SimpleRecyclerAdapter adapter = new SimpleRecyclerAdapter(listForAdapter, context, 2131492986) {
                  @Override
                  public void onBindItem(BaseViewHolder holder, int position, Object item) {
                     // Each item is cast to GiftExchangeHistoryInfoBean, so the list must hold
                     // only that type.
                     this.bindItem(holder, (GiftExchangeHistoryInfoBean)item);
                  }

                  // Status 1 reads as shipped ("已发货") and every other value as not shipped
                  // ("未发货"). Example: status 0 and status 2 both show "未发货". A null holder or bean
                  // throws before any field is set.
                  public void bindItem(BaseViewHolder holder, GiftExchangeHistoryInfoBean bean) {
                     if (holder == null) {
                        Intrinsics.throwParameterIsNullException("holder");
                        throw null;
                     }
                     if (bean == null) {
                        Intrinsics.throwParameterIsNullException("bean");
                        throw null;
                     }
                     ((ItemDialogGiftExchangeHistoryBinding)holder.getBinding()).setGiftName(bean.getShopName());
                     ((ItemDialogGiftExchangeHistoryBinding)holder.getBinding()).setExchangeDate(bean.getMobile());
                     ((ItemDialogGiftExchangeHistoryBinding)holder.getBinding()).setExchangeStatus(bean.getStatus() == 1 ? "已发货" : "未发货");
                  }
               };
               // The adapter is attached last, after the count is bound, so both come from the
               // same list.
               binding = this.contentBinding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("contentBinding");
                  throw null;
               } else {
                  RecyclerView recyclerView = binding.rvContent;
                  Intrinsics.checkExpressionValueIsNotNull(recyclerView, "contentBinding.rvContent");
                  recyclerView.setAdapter(adapter);
               }
            }
         }
      }
   }

   /**
    * A null context throws. Otherwise the context is only passed to the base dialog and is not
    * stored here.
    */
   public GiftExchangeHistoryDialog(Context context) {
      super(context);
      if (context == null) {
         Intrinsics.throwParameterIsNullException("context");
         throw null;
      }
   }

   public static final class Companion {
      public Companion(ConstructorMarker marker) {
      }

      /**
       * Both arguments are required. The list is assigned before show() because onCreate reads it
       * inside show(). An empty list still opens the dialog, with a count of 0 and no rows.
       */
      public final GiftExchangeHistoryDialog showHistoryDialog(Context context, ArrayList<GiftExchangeHistoryInfoBean> list) {
         if (context == null) {
            Intrinsics.throwParameterIsNullException("context");
            throw null;
         }
         if (list == null) {
            Intrinsics.throwParameterIsNullException("list");
            throw null;
         }
         GiftExchangeHistoryDialog dialog = new GiftExchangeHistoryDialog(context);
         dialog.historyList = list;
         dialog.show();
         return dialog;
      }
   }
}
