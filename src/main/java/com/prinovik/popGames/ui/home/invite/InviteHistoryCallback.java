/*
 * Applies the invite-history response to InvitePage_InviteHistoryFragment by switching between its
 * list and its empty-state image. A non-empty list shows the recycler, hides the image and
 * installs a fresh InviteHistoryAdapter over that list; an empty list hides the recycler and shows
 * the image. A null result leaves both views as they were.
 */
package com.prinovik.popGames.ui.home.invite;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.HttpCallback2;
import com.prinovik.popGames.databinding.FragmentInvitePageInviteHistoryBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class InviteHistoryCallback extends HttpCallback2 {
    /**
     * Fragment whose binding holds the recycler and the empty-state image; the same fragment is
     * given to the base callback as lifecycle owner.
     */
    public final InvitePage_InviteHistoryFragment fragment;

    public InviteHistoryCallback(LifecycleOwner lifecycleOwner, InvitePage_InviteHistoryFragment invitePage_InviteHistoryFragment) {
        super(lifecycleOwner);
        this.fragment = invitePage_InviteHistoryFragment;
    }

    @Override
    public void onSuccess(Object o) {
        // The response must be an ArrayList; any other type throws ClassCastException.
        ArrayList arrayList = (ArrayList) o;
        if (arrayList != null) {
            if (arrayList.size() > 0) {
                RecyclerView recyclerView = ((FragmentInvitePageInviteHistoryBinding) this.fragment.getBinding()).recyclerView;
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.rvContent");
                recyclerView.setVisibility(View.VISIBLE);
                ImageView imageView = ((FragmentInvitePageInviteHistoryBinding) this.fragment.getBinding()).imageView;
                Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.ivNothing");
                imageView.setVisibility(View.GONE);
                RecyclerView recyclerView2 = ((FragmentInvitePageInviteHistoryBinding) this.fragment.getBinding()).recyclerView;
                Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "binding.rvContent");
                // A fragment with no context makes this path throw NullPointerException instead of
                // building the adapter.
                Context context = this.fragment.getContext();
                if (context != null) {
                    Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                    // Each non-empty response replaces the adapter, so a refresh rebuilds the
                    // whole list; this callback is handed to the adapter as its callback.
                    recyclerView2.setAdapter(new InviteHistoryAdapter(arrayList, arrayList, context, 2131493000, this));
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            RecyclerView recyclerView3 = ((FragmentInvitePageInviteHistoryBinding) this.fragment.getBinding()).recyclerView;
            Intrinsics.checkExpressionValueIsNotNull(recyclerView3, "binding.rvContent");
            recyclerView3.setVisibility(View.GONE);
            ImageView imageView2 = ((FragmentInvitePageInviteHistoryBinding) this.fragment.getBinding()).imageView;
            Intrinsics.checkExpressionValueIsNotNull(imageView2, "binding.ivNothing");
            imageView2.setVisibility(View.VISIBLE);
        }
    }
}
