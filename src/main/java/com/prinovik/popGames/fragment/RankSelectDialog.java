/*
 * Small popup that lets the user pick one of two leaderboards and reports the choice to its parent
 * RankFragment. showDialog adds it to a fragment's child manager under the tag "rankselect".
 * dismissDialog starts from an activity and searches its fragment managers depth-first, because
 * the dialog lives in a child manager that the activity's own tag lookup does not reach.
 */
package com.prinovik.popGames.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.WindowManager;

import com.prinovik.popGames.R;
import com.prinovik.popGames.tools.Util;

import java.util.List;

public class RankSelectDialog extends DialogFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = new Dialog(getActivity(), R.style.Translucent_NoTitle);
        View contentview = getActivity().getLayoutInflater().inflate(R.layout.rank_select, null);
        //奖金榜
        contentview.findViewById(R.id.jiangjin).setOnClickListener(v->{
            dismissAllowingStateLoss();
            // The cast requires that showDialog was given a RankFragment; typeChanged receives 0
            // from this option and 1 from the other.
            RankFragment rankFragment= (RankFragment) getParentFragment();
            rankFragment.typeChanged(0);
        });
        //胜局榜
        contentview.findViewById(R.id.shengju).setOnClickListener(v->{
            dismissAllowingStateLoss();
            RankFragment rankFragment= (RankFragment) getParentFragment();
            rankFragment.typeChanged(1);
        });
        d.setContentView(contentview);
        WindowManager.LayoutParams lp = d.getWindow().getAttributes();
        // The window is fixed to the sizes Util.dip2px returns for 200 and 101, overriding the
        // size of the inflated layout.
        lp.width = Util.dip2px(getContext(),200);
        lp.height = Util.dip2px(getContext(),101);
        d.getWindow().setAttributes(lp);
        return d;
    }

    public static void showDialog(Fragment context) {
        RankSelectDialog instance = (RankSelectDialog) context.getChildFragmentManager().findFragmentByTag("rankselect");
        if (instance == null || !instance.isAdded()) {
            instance = new RankSelectDialog();
            context.getChildFragmentManager().beginTransaction().add(instance, "rankselect").commitAllowingStateLoss();
        }
    }

    public static void dismissDialog(FragmentActivity context) {
        RankSelectDialog instance = findDialog(context.getSupportFragmentManager());
        if (instance != null) {
            instance.dismissAllowingStateLoss();
        }
    }

    private static RankSelectDialog findDialog(FragmentManager fm) {
        // A direct tag hit in this manager ends the search; instanceof also rejects a null result.
        Fragment found = fm.findFragmentByTag("rankselect");
        if (found instanceof RankSelectDialog) {
            return (RankSelectDialog) found;
        }
        List<Fragment> fragments = fm.getFragments();
        if (fragments == null) {
            return null;
        }
        for (Fragment f : fragments) {
            // Only added fragments are descended into, recursing through each child manager and
            // returning the first match.
            if (f != null && f.isAdded()) {
                RankSelectDialog d = findDialog(f.getChildFragmentManager());
                if (d != null) {
                    return d;
                }
            }
        }
        return null;
    }
}
