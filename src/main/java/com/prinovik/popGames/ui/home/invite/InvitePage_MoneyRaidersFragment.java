/*
 * Keeps the latest user from the sticky UserBean bus event and, when its text view is tapped,
 * shares a fixed webpage invitation with that user through ShareManager. The share content is
 * built fresh on each tap with a type, link, title and description, and sharing needs the
 * fragment's current context.
 */
package com.prinovik.popGames.ui.home.invite;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bytedance.bdtracker.ShareContent;
import com.bytedance.bdtracker.ShareManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.FragmentInvitePageMoneyRaidersBinding;
import com.prinovik.popGames.ui.common.fragment.BaseFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class InvitePage_MoneyRaidersFragment extends BaseFragment<FragmentInvitePageMoneyRaidersBinding> {
    public HashMap cachedViews;
    /**
     * Written by each bus event and read on every tap; it is null until the first event arrives,
     * and that null is passed to ShareManager as it is.
     */
    public UserBean user;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        LiveEventBus.get("UserBean", UserBean.class).observeSticky(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                UserBean bean = (UserBean) o;
                // Only stores the user; nothing is loaded or redrawn.
                InvitePage_MoneyRaidersFragment.this.setUser(bean);
            }
        });
        getBinding().textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // empty share content, filled in below
                ShareContent shareContent = new ShareContent();
                // The type and the three text fields are the same on every tap; only the user
                // passed alongside them varies.
                shareContent.setType("webpage");
                shareContent.setUrl("https://res.sample-host.example/download-free.html");
                shareContent.setTitle("\u60a8\u670966\u5143\u73b0\u91d1\u5956\u52b1\uff0c\u8bf7\u6ce8\u610f\u67e5\u6536");
                shareContent.setDescription("\u73a9\u6e38\u620f\uff0c\u62ff\u7ea2\u5305\uff0c\u63d0\u73b0\u79d2\u5230\u8d26");
                Context context = InvitePage_MoneyRaidersFragment.this.getContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                // A null context throws before anything is shared.
                ShareManager.share(context, shareContent, InvitePage_MoneyRaidersFragment.this.getUser());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public int getLayoutId() {
        return 2131492963;
    }

    @Override
    public boolean needsStatusBarPadding() {
        return false;
    }

    public final void setUser(UserBean userBean) {
        this.user = userBean;
    }

    public final UserBean getUser() {
        // Read at tap time, so a share uses the user most recently posted on the bus.
        return this.user;
    }

    public void clearViewCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
