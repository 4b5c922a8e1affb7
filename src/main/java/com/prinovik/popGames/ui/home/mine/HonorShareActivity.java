/*
 * Shows a share card for an honor ranking: a message and three rank strings come in through intent
 * extras, and the user arrives over the event bus. Companion.start puts the strings in the extras
 * and the callback in BaseShareActivity's static holder, then launches the screen. createShareView
 * inflates the card and keeps its binding in shareBinding. onCreate, after super.onCreate, copies
 * the extras into that binding, so createShareView must have run before then.
 */
package com.prinovik.popGames.ui.home.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bytedance.bdtracker.ShareCallback;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.ViewShareHonorBinding;
import com.prinovik.popGames.share.BaseShareActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HonorShareActivity extends BaseShareActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Set only by createShareView; each read below throws UninitializedPropertyAccessException
     * while it is still null.
     */
    public ViewShareHonorBinding shareBinding;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * All five strings are required: a null one throws, so nothing is started. The callback
         * may be null and is stored without a check.
         */
        public final void start(Context context, String str, String str2, String str3, String str4, ShareCallback shareCallback) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(str, "shareMsg");
            Intrinsics.checkNotNullParameter(str2, "rank1");
            Intrinsics.checkNotNullParameter(str3, "rank2");
            Intrinsics.checkNotNullParameter(str4, "rank3");
            // Each extra key matches a getStringExtra call in onCreate; renaming only one side
            // leaves that field of the card null.
            Intent intent = new Intent(context, HonorShareActivity.class);
            intent.putExtra("shareMsg", str);
            intent.putExtra("rank1", str2);
            intent.putExtra("rank2", str3);
            intent.putExtra("rank3", str4);
            // shareCallback is a static field of BaseShareActivity, so every share screen goes
            // through this same holder. The callback is set before startActivity because it does
            // not travel in the intent.
            BaseShareActivity.Companion.setShareCallback(shareCallback);
            context.startActivity(intent);
        }
    }

    @Override
    public View createShareView() {
        // Inflated with no parent, so the returned view is not yet attached anywhere.
        View inflate = LayoutInflater.from(this).inflate(R.layout.view_share_honor, null);
        ViewShareHonorBinding bind = ViewShareHonorBinding.bind(inflate);
        Intrinsics.checkNotNullExpressionValue(bind, "ViewShareHonorBinding.bind(view)");
        // Stored before returning so that onCreate and the user observer can reach the card's
        // fields.
        this.shareBinding = bind;
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return inflate;
    }

    /**
     * Used by the event bus observer; it throws rather than return null.
     */
    public final ViewShareHonorBinding getShareBinding() {
        ViewShareHonorBinding viewShareHonorBinding = this.shareBinding;
        if (viewShareHonorBinding != null) {
            return viewShareHonorBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("shareBinding");
        // Unreachable, because the call above always throws.
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // shareBinding must be set by the time this returns, or the first check below throws.
        super.onCreate(bundle);
        // A launch that bypassed Companion.start leaves these null, and the nulls go to the
        // setters as they are.
        String stringExtra = getIntent().getStringExtra("shareMsg");
        String stringExtra2 = getIntent().getStringExtra("rank1");
        String stringExtra3 = getIntent().getStringExtra("rank2");
        String stringExtra4 = getIntent().getStringExtra("rank3");
        ViewShareHonorBinding viewShareHonorBinding = this.shareBinding;
        if (viewShareHonorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shareBinding");
            throw null;
        }
        viewShareHonorBinding.setLabelText(stringExtra);
        ViewShareHonorBinding viewShareHonorBinding2 = this.shareBinding;
        if (viewShareHonorBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shareBinding");
            throw null;
        }
        viewShareHonorBinding2.setPrimaryText(stringExtra2);
        ViewShareHonorBinding viewShareHonorBinding3 = this.shareBinding;
        if (viewShareHonorBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shareBinding");
            throw null;
        }
        viewShareHonorBinding3.setSecondaryText(stringExtra3);
        ViewShareHonorBinding viewShareHonorBinding4 = this.shareBinding;
        if (viewShareHonorBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shareBinding");
            throw null;
        }
        viewShareHonorBinding4.setTertiaryText(stringExtra4);
        // observeSticky also delivers the last UserBean posted before this screen opened, so the
        // card gets a user without a new post; the user goes both to the activity and to the card
        // binding.
        LiveEventBus.get("UserBean", UserBean.class).observeSticky(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                HonorShareActivity.this.setUser(userBean);
                HonorShareActivity.this.getShareBinding().setUser(userBean);
            }
        });
    }
}
