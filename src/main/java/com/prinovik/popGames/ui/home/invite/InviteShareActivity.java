/*
 * Shows an invite share view built from a message passed in the launch intent and fills it with
 * the current user. Companion.start stores the share callback on BaseShareActivity's companion and
 * launches this activity with the message as the shareMsg extra. createShareView inflates the view
 * and keeps its binding, and onCreate expects that binding to exist once super.onCreate returns.
 */
package com.prinovik.popGames.ui.home.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bytedance.bdtracker.ShareCallback;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.ViewShareInviteBinding;
import com.prinovik.popGames.share.BaseShareActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InviteShareActivity extends BaseShareActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Set only by createShareView; read through getShareBinding, which throws if it is still
     * unset.
     */
    public ViewShareInviteBinding shareBinding;

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        public final void start(Context context, String str, ShareCallback shareCallback) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(str, "shareMsg");
            Intent intent = new Intent(context, InviteShareActivity.class);
            intent.putExtra("shareMsg", str);
            // The callback is stored before startActivity, so it is already in place when the new
            // activity runs.
            BaseShareActivity.Companion.setShareCallback(shareCallback);
            context.startActivity(intent);
        }
    }

    @Override
    public View createShareView() {
        View inflate = LayoutInflater.from(this).inflate(2131493082, null);
        ViewShareInviteBinding bind = ViewShareInviteBinding.bind(inflate);
        Intrinsics.checkExpressionValueIsNotNull(bind, "ViewShareInviteBinding.bind(view)");
        this.shareBinding = bind;
        Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
        return inflate;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate must leave shareBinding set, or the read below throws an
        // uninitialized-property exception.
        super.onCreate(bundle);
        // Null when the activity is started without going through Companion.start; that null is
        // still passed to setShareText.
        String stringExtra = getIntent().getStringExtra("shareMsg");
        ViewShareInviteBinding viewShareInviteBinding = this.shareBinding;
        if (viewShareInviteBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shareBinding");
            throw null;
        }
        viewShareInviteBinding.setShareText(stringExtra);
        // Each posted user, including one posted before this subscription, updates both the base
        // activity's user and the binding's user.
        LiveEventBus.get("UserBean", UserBean.class).observeSticky(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                UserBean bean = (UserBean) o;
                InviteShareActivity.this.setUser(bean);
                InviteShareActivity.this.getShareBinding().setUser(bean);
            }
        });
    }

    public final ViewShareInviteBinding getShareBinding() {
        ViewShareInviteBinding viewShareInviteBinding = this.shareBinding;
        if (viewShareInviteBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shareBinding");
            throw null;
        }
        return viewShareInviteBinding;
    }
}
