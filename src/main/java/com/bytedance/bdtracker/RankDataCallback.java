/*
 * Shows a rank list response in the rank fragment. A response with at least one item in its total
 * list turns on the content, the user's own rank row and the head. It hides the "nothing" image,
 * loads the adapter and binds a RankItemBean for the current user plus the rank type. A null
 * response, a null list or an empty list falls through to the opposite state: content, own row and
 * head hidden, "nothing" image shown. The fragment's adapter and user must be set before the
 * response arrives, or the success path throws.
 */
package com.bytedance.bdtracker;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinovik.popGames.bean.RankItemBean;
import com.prinovik.popGames.bean.RankResponseBean;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.FragmentRankBinding;
import com.prinovik.popGames.databinding.ViewRankHeadBinding;
import com.prinovik.popGames.ui.home.mine.RankAdapter;
import com.prinovik.popGames.ui.home.mine.RankFragment;

import java.util.ArrayList;

public final class RankDataCallback extends HttpCallback2 {
    public final RankFragment fragment;

    /**
     * The lifecycle owner goes to the superclass unchanged.
     */
    public RankDataCallback(RankFragment rankFragment, LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        this.fragment = rankFragment;
    }

    @Override
    public void onSuccess(Object obj) {
        RankResponseBean rankResponseBean = (RankResponseBean) obj;
        // A null response and a null list both skip this block and reach the empty state below.
        if ((rankResponseBean != null ? rankResponseBean.getTotal_list() : null) != null) {
            ArrayList<RankItemBean> total_list = rankResponseBean.getTotal_list();
            // The list is read again here, and a null on this second read throws a
            // NullPointerException.
            if (total_list == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (total_list.size() > 0) {
                // These four visibility changes are the exact mirror of the empty-state block
                // below.
                LinearLayout linearLayout = ((FragmentRankBinding) this.fragment.getBinding()).contentLayout;
                Intrinsics.checkExpressionValueIsNotNull(linearLayout, "binding.contentLayout");
                linearLayout.setVisibility(View.VISIBLE);
                ViewDataBinding viewDataBinding = ((FragmentRankBinding) this.fragment.getBinding()).iRankMy;
                Intrinsics.checkExpressionValueIsNotNull(viewDataBinding, "binding.iRankMy");
                View root = viewDataBinding.getRoot();
                Intrinsics.checkExpressionValueIsNotNull(root, "binding.iRankMy.root");
                root.setVisibility(View.VISIBLE);
                ViewDataBinding viewDataBinding2 = ((FragmentRankBinding) this.fragment.getBinding()).head;
                Intrinsics.checkExpressionValueIsNotNull(viewDataBinding2, "binding.head");
                View root2 = viewDataBinding2.getRoot();
                Intrinsics.checkExpressionValueIsNotNull(root2, "binding.head.root");
                root2.setVisibility(View.VISIBLE);
                ImageView imageView = ((FragmentRankBinding) this.fragment.getBinding()).nothing;
                Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.nothing");
                imageView.setVisibility(View.GONE);
                // An unset adapter throws an exception naming "adapter" before any data is bound.
                RankAdapter rankAdapter = this.fragment.adapter;
                if (rankAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                } else {
                    ArrayList<RankItemBean> total_list2 = rankResponseBean.getTotal_list();
                    if (total_list2 != null) {
                        rankAdapter.setData(total_list2);
                        // The user's own row is built from the response's top-level rank, score,
                        // avatar and nickname, not from the list items.
                        int rank = rankResponseBean.getRank();
                        String rankScore = rankResponseBean.getRank_score();
                        String avstar = rankResponseBean.getAvstar();
                        String nickname = rankResponseBean.getNickname();
                        UserBean user = this.fragment.user;
                        // An unset user throws an exception naming "user". This happens after the
                        // adapter already holds the new data.
                        if (user == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("user");
                            throw null;
                        }
                        // The id comes from the fragment's user object, not from the response.
                        RankItemBean rankItemBean = new RankItemBean(rank, rankScore, avstar, nickname, user.getId());
                        this.fragment.getBinding().setRankItem(rankItemBean);
                        // RankFragment.getType supplies the same rank type to the fragment binding
                        // here and to the head binding just below.
                        this.fragment.getBinding().setRank(RankFragment.getType(this.fragment));
                        ViewRankHeadBinding viewRankHeadBinding = ((FragmentRankBinding) this.fragment.getBinding()).head;
                        Intrinsics.checkExpressionValueIsNotNull(viewRankHeadBinding, "binding.head");
                        viewRankHeadBinding.setRank(RankFragment.getType(this.fragment));
                        ViewRankHeadBinding viewRankHeadBinding2 = ((FragmentRankBinding) this.fragment.getBinding()).head;
                        Intrinsics.checkExpressionValueIsNotNull(viewRankHeadBinding2, "binding.head");
                        // The head binding receives the whole total list, not just part of it.
                        viewRankHeadBinding2.setItems(rankResponseBean.getTotal_list());
                        // Returning here keeps the empty-state block below from undoing the
                        // visible state.
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
        // Reached for a null response, a null list or an empty list.
        LinearLayout linearLayout2 = ((FragmentRankBinding) this.fragment.getBinding()).contentLayout;
        Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "binding.contentLayout");
        linearLayout2.setVisibility(View.GONE);
        ViewDataBinding viewDataBinding3 = ((FragmentRankBinding) this.fragment.getBinding()).iRankMy;
        Intrinsics.checkExpressionValueIsNotNull(viewDataBinding3, "binding.iRankMy");
        View root3 = viewDataBinding3.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root3, "binding.iRankMy.root");
        root3.setVisibility(View.GONE);
        ViewDataBinding viewDataBinding4 = ((FragmentRankBinding) this.fragment.getBinding()).head;
        Intrinsics.checkExpressionValueIsNotNull(viewDataBinding4, "binding.head");
        View root4 = viewDataBinding4.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root4, "binding.head.root");
        root4.setVisibility(View.GONE);
        ImageView imageView2 = ((FragmentRankBinding) this.fragment.getBinding()).nothing;
        Intrinsics.checkExpressionValueIsNotNull(imageView2, "binding.nothing");
        imageView2.setVisibility(View.VISIBLE);
    }
}
