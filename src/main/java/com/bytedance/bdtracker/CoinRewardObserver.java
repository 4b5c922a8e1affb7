/*
 * Watches an integer value and, when it turns positive, shows a prompt dialog on the game list
 * fragment. The dialog is shown only while the AppPrefs isSingleGameToday flag is unset, and the
 * flag is set before the dialog opens, so later positive values skip it while the flag stays set.
 * The dialog has a close icon and only a confirm button, and that button hands control to a
 * GameTabSelector bound to the same fragment.
 */
package com.bytedance.bdtracker;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.prinovik.popGames.R;

import kotlin.jvm.internal.Intrinsics;
import com.prinovik.popGames.ui.home.game.GameListFragment;

public final class CoinRewardObserver<T> implements Observer<Integer> {
    public final GameListFragment fragment;


    @Override
    public void onChanged(Integer o) {
        // Zero and negative values do nothing, and a null value throws when it is unboxed.
        if (o.intValue() > 0) {
            // isAdded keeps this from building a dialog for a fragment that is no longer attached,
            // where getContext could return null.
            if (!AppPrefs.prefs.isSingleGameToday() && fragment.isAdded()) {
                // The flag is marked before the dialog is built, so a second positive value
                // arriving while the dialog is open does not open another one.
                AppPrefs.prefs.markSingleGameToday();
                Context context = fragment.getContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                String string = context.getResources().getString(R.string.doNotRemindAgain);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.resources.getStr\u2026.string.doNotRemindAgain)");
                CommonDialog commonDialog = new CommonDialog(context);
                commonDialog.setCancelable(true);
                commonDialog.showCloseIcon = true;
                commonDialog.confirmBtnText = "领取";
                commonDialog.cancelBtnText = null;
                commonDialog.cancelListener = null;
                // Confirm is the only action; the cancel text and cancel listener are cleared just
                // below.
                commonDialog.confirmListener = new GameTabSelector(fragment);
                commonDialog.title = "温馨提示";
                commonDialog.showCheckbox = false;
                commonDialog.checkboxText = string;
                commonDialog.contentText = "您有金币待领取，是否前往领取？";
                commonDialog.customViewProvider = null;
                commonDialog.show();
            }
        }
    }

    public CoinRewardObserver(GameListFragment gameListFragment) {
        this.fragment = gameListFragment;
    }
}
