/*
 * Shows a tips screen for exchanging goods, with a title, a back button and a button that copies a
 * fixed text to the system clipboard and confirms with a toast. showFragment is the entry point.
 * It removes any earlier fragment tagged "exchange_tips", then adds a fresh one over R.id.content
 * with slide animations and a back-stack entry. ButterKnife fills the view fields in onCreateView
 * and releases them in onDestroyView, so the fields are usable only between those two calls.
 */
package com.prinovik.popGames.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinovik.popGames.R;
import com.prinovik.popGames.common.BaseFragment;
import com.prinovik.popGames.tools.T;

public class ExchangeTipsFragment extends BaseFragment {

    @BindView(R.id.back_btn)
    AppCompatImageView mBackBtn;
    @BindView(R.id.title_text)
    TextView mTitleText;

    @BindView(R.id.copy_btn)
    Button mCopyBtn;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the root's layout_* attributes have no parent
        // LayoutParams to resolve against.
        View view = inflater.inflate(R.layout.fragment_exchange_tips, null);
        // The Unbinder is kept because onDestroyView must call unbind on it to null the view
        // fields.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTitleText.setText("商品兑换");
        mBackBtn.setOnClickListener((View v) -> {
            back();
        });
        // Each tap replaces the clipboard's primary clip with a plain-text clip with a null label,
        // then shows a short toast.
        mCopyBtn.setOnClickListener((View v) -> {
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText(null,"泡泡游戏"));
            T.showShort(mContext,"复制成功");
        });

    }

    /**
     * 显示Fragment
     */
    public static ExchangeTipsFragment showFragment(FragmentActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("exchange_tips");
        // The old instance is removed in its own transaction before the new one is added, so
        // repeated calls do not stack several tips screens under the same tag.
        if (fragment != null && fragment instanceof ExchangeTipsFragment) {
            activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        ExchangeTipsFragment exchangeTipsFragment = new ExchangeTipsFragment();
        FragmentTransaction transaction;
        transaction = activity.getSupportFragmentManager().beginTransaction();
        //设置动画
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right);
        transaction.add(R.id.content, exchangeTipsFragment, "exchange_tips");
        // The back-stack entry lets the system back key pop this fragment and run the pop
        // animation.
        transaction.addToBackStack(null);
        // commitAllowingStateLoss does not throw when the activity has already saved its state,
        // but the transaction can then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
        return exchangeTipsFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields once the view is gone; touching them after this point would
        // hit null.
        unbinder.unbind();
    }
}
