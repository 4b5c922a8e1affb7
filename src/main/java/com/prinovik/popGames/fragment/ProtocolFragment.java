/*
 * Full-screen protocol page pushed over the activity's content container with slide animations and
 * a back-stack entry. showFragment removes an earlier "protocol" fragment and adds a new one.
 * onCreateView inflates the layout and binds the back button and title. onActivityCreated then
 * tints the back button, hides the title and routes taps to back(), and onDestroyView releases the
 * bindings.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinovik.popGames.R;
import com.prinovik.popGames.common.BaseFragment;
import com.prinovik.popGames.tools.Util;

public class ProtocolFragment extends BaseFragment {

    /**
     * Held from onCreateView until onDestroyView so the bound views are released together with the
     * view hierarchy.
     */
    Unbinder unbinder;
    @BindView(R.id.back_btn)
    AppCompatImageView mBackBtn;
    @BindView(R.id.title_text)
    TextView mTitleText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout parameters from XML are not
        // resolved against container.
        View v = inflater.inflate(R.layout.fragment_protocol, null);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mContext comes from BaseFragment; the views used here exist only because onCreateView
        // has already bound them.
        Util.setTintSrc(mContext, mBackBtn, R.drawable.ico_back_white, R.color.textcolor7, R.color.black);
        mTitleText.setVisibility(View.GONE);
        mBackBtn.setOnClickListener(view -> {
            back();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public static ProtocolFragment showFragment(FragmentActivity mContext) {
        Fragment fragment = mContext.getSupportFragmentManager().findFragmentByTag("protocol");
        // A previous page under the same tag is removed first, so repeated calls replace the page
        // instead of stacking another one.
        if (fragment != null) {
            if(fragment instanceof ProtocolFragment){
                mContext.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
        ProtocolFragment mFragment=new ProtocolFragment();
        FragmentTransaction fragmentTransaction=mContext.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right,R.anim.enter_from_right, R.anim.exit_to_right);
        fragmentTransaction.add(R.id.content, mFragment,"protocol");
        // The back-stack entry lets the back key pop the page, playing the exit animation given
        // above.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
        return mFragment;
    }
}
