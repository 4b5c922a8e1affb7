/*
 * Shows one non-cancelable loading dialog per activity as a fragment tagged "loading" and removes
 * it again. showDialog returns the instance found under the tag, or the one recorded in PENDING,
 * so repeated calls made before the add transaction has run do not stack dialogs. dismissDialog
 * removes whichever of the two it finds and clears the PENDING entry.
 */
package com.prinovik.popGames.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.prinovik.popGames.R;

import java.util.Map;
import java.util.WeakHashMap;

public class LoadingDialog extends DialogFragment {
    // The instance added for each activity, kept because the tag does not find it until its add has run.
    private static final Map<FragmentActivity, LoadingDialog> PENDING = new WeakHashMap<>();
    boolean needbg;
    String msg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the instance came from showDialog; the flag later picks
        // between the two translucent styles.
        needbg = getArguments().getBoolean("needbg");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = new Dialog(getActivity(), needbg?R.style.Translucent_NoTitle:R.style.Translucent_NoTitle_NoDimEnabled);
        View contentview = getActivity().getLayoutInflater().inflate(R.layout.loading, null);
        // With cancelable off, back presses and outside taps do not close it, so it is removed
        // through dismissDialog.
        setCancelable(false);
        d.setContentView(contentview);
        return d;
    }

    public static LoadingDialog showDialog(FragmentActivity context, boolean needbg) {
        LoadingDialog instance = (LoadingDialog) context.getSupportFragmentManager().findFragmentByTag("loading");
        // An instance found and already added is returned as is; otherwise the PENDING record
        // covers the gap between commit and the add running.
        if (instance == null || !instance.isAdded()) {
            LoadingDialog pending = PENDING.get(context);
            if (pending != null) {
                return pending;
            }
            instance = new LoadingDialog();
            Bundle b = new Bundle();
            b.putBoolean("needbg", needbg);
            instance.setArguments(b);
            context.getSupportFragmentManager().beginTransaction().add(instance, "loading").commitAllowingStateLoss();
            PENDING.put(context, instance);
        }
        return instance;
    }

    public static void dismissDialog(FragmentActivity context) {
        LoadingDialog instance = (LoadingDialog) context.getSupportFragmentManager().findFragmentByTag("loading");
        // The tag lookup takes precedence, and the PENDING instance is used when the add has not
        // run yet, so a dismiss right after a show still removes the dialog.
        LoadingDialog pending = PENDING.remove(context);
        if (instance == null) {
            instance = pending;
        }
        if (instance != null) {
            context.getSupportFragmentManager().beginTransaction().remove(instance).commitAllowingStateLoss();
        }
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
