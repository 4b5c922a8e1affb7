/*
 * Hosts the share screen for a gift. It inflates a share view, fills it with the message and image
 * URL passed as intent extras, and keeps the current user on both the activity and the view
 * binding. startShareActivity puts the two strings into the intent, sets the share callback on
 * BaseShareActivity and then starts this activity.
 */
package com.prinovik.popGames.ui.home.redenvelope;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bytedance.bdtracker.ShareCallback;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.ViewShareGiftBinding;
import com.prinovik.popGames.share.BaseShareActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GiftShareActivity extends BaseShareActivity {
   public static final GiftShareActivity.Companion companion = new GiftShareActivity.Companion((DefaultConstructorMarker)null);
   /**
    * Set by createShareView and read either directly or through getShareBinding; both paths throw
    * if it is still null.
    */
   public ViewShareGiftBinding shareBinding;

   @Override
   public View createShareView() {
      // Inflated with a null root, so the view is returned detached from any parent.
      View view = LayoutInflater.from(this).inflate(2131493080, null);
      ViewShareGiftBinding binding = ViewShareGiftBinding.bind(view);
      Intrinsics.checkExpressionValueIsNotNull(binding, "ViewShareGiftBinding.bind(view)");
      this.shareBinding = binding;
      Intrinsics.checkExpressionValueIsNotNull(view, "view");
      return view;
   }

   public final ViewShareGiftBinding getShareBinding() {
      ViewShareGiftBinding binding = this.shareBinding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("shareBinding");
         throw null;
      } else {
         return binding;
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Extras are read after super.onCreate, and shareBinding must already be set by then or the
      // next check throws. An extra missing from the intent comes back as null.
      String shareMsg = this.getIntent().getStringExtra("shareMsg");
      String giftImgUrl = this.getIntent().getStringExtra("giftImgUrl");
      ViewShareGiftBinding binding = this.shareBinding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("shareBinding");
         throw null;
      } else {
         binding.setImageUrl(giftImgUrl);
         binding = this.shareBinding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shareBinding");
            throw null;
         } else {
            binding.setText(shareMsg);
            // Tied to this activity's lifecycle, so the observer goes away with the activity and
            // needs no manual removal. Sticky delivery applies the last posted user right away.
            LiveEventBus.get("UserBean", UserBean.class).observeSticky(this, new Observer() {
               @Override
               public void onChanged(Object o) {
                  UserBean user = (UserBean)o;
                  // The same user goes to both the activity and the share view, so they never
                  // disagree.
                  GiftShareActivity.this.setUser(user);
                  GiftShareActivity.this.getShareBinding().setUser(user);
               }
            });
         }
      }
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      /**
       * The three string arguments must be non-null, but callback is passed on unchecked and may
       * be null.
       */
      public final void startShareActivity(Context context, String shareMsg, String giftImgUrl, ShareCallback callback) {
         if (context == null) {
            Intrinsics.throwNpe("context");
            throw null;
         }
         if (shareMsg == null) {
            Intrinsics.throwNpe("shareMsg");
            throw null;
         }
         if (giftImgUrl == null) {
            Intrinsics.throwNpe("giftImgUrl");
            throw null;
         }
         Intent intent = new Intent(context, GiftShareActivity.class);
         intent.putExtra("shareMsg", shareMsg);
         intent.putExtra("giftImgUrl", giftImgUrl);
         // The callback is stored statically before startActivity, so it is already in place when
         // the new activity starts.
         BaseShareActivity.Companion.setShareCallback(callback);
         context.startActivity(intent);
      }
   }
}
