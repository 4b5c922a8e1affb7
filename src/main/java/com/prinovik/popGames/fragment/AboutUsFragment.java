/*
 * Shows an "about us" screen with a fixed title, a back button and a row that opens the protocol
 * screen. showFragment is the way in: it removes any earlier fragment tagged "about_us", then adds
 * a new one into R.id.content with slide animations and a back-stack entry, so popping the back
 * stack removes it again. The views are bound in onCreateView and the stored Unbinder releases
 * them in onDestroyView.
 */
package com.prinovik.popGames.fragment;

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
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinovik.popGames.R;
import com.prinovik.popGames.common.BaseFragment;

public class AboutUsFragment extends BaseFragment {
    /**
     * Set in onCreateView and used in onDestroyView, so it is null before the view has been
     * created.
     */
    Unbinder unbinder;
    @BindView(R.id.back_btn)
    AppCompatImageView mBackBtn;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.version_text)
    TextView mVersionText;
    @BindView(R.id.protocol_layout)
    FrameLayout mProtocolLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout params are not applied here; the
        // fragment manager attaches the returned view.
        View view=inflater.inflate(R.layout.fragment_about_us,null);
        // Binding has to come before setText, because mTitleText stays null until ButterKnife
        // fills it.
        unbinder = ButterKnife.bind(this,view);
        mTitleText.setText("关于我们");

        return view;
    }

    @OnClick(R.id.back_btn)
    public void onMBackBtnClicked() {
        back();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public static AboutUsFragment showFragment(FragmentActivity fragmentActivity){

        // Repeated calls remove the old copy first rather than stacking several fragments under
        // the same tag.
        Fragment fragment = fragmentActivity.getSupportFragmentManager().findFragmentByTag("about_us");
        if (fragment!=null&&fragment instanceof AboutUsFragment)
            fragmentActivity.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();

        AboutUsFragment aboutUsFragment=new AboutUsFragment();
        FragmentTransaction transaction=fragmentActivity.getSupportFragmentManager().beginTransaction();
        // The same slide pair is given for the pop, so the screen enters from the right and leaves
        // to the right in both directions.
        transaction.setCustomAnimations(R.anim.enter_from_right,R.anim.exit_to_right,R.anim.enter_from_right,R.anim.exit_to_right);
        transaction.add(R.id.content,aboutUsFragment,"about_us");
        transaction.addToBackStack(null);
        // commitAllowingStateLoss lets this run even after the activity has saved its state, at
        // the price of the transaction possibly being lost on restore.
        transaction.commitAllowingStateLoss();
        return aboutUsFragment;
    }

    @OnClick(R.id.protocol_layout)
    public void onMProtocolLayoutClicked() {
        ProtocolFragment.showFragment(getActivity());
    }
}
