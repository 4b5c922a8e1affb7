/*
 * Shows the outcome of a draw in a fixed-size dialog. The launcher's show removes any dialog
 * already added under the tag "zpresult", then adds a new one whose arguments carry the type and
 * the value text. onCreateDialog reads those arguments, picks two images and the label by type,
 * makes a tap anywhere on the content dismiss the dialog, and sizes the window to 300 by 300 dp.
 */
package com.prinovik.popGames.ui.home.mall;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.bdtracker.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ZpResultDialog extends DialogFragment {
    /**
     * Emptied in onDestroyView through clearCachedViews.
     */
    public HashMap cachedViews;
    /**
     * Shared launcher; its show creates, adds and returns the dialog.
     */
    public static final ZpResultDialogLauncher launcher = new ZpResultDialogLauncher(null);
    /**
     * Value text taken from the arguments while the dialog is built.
     */
    public String value;
    public Integer type;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // A null activity makes this and the later lookups throw a NullPointerException; the
            // theme and layout are fixed resource ids.
            Dialog dialog = new Dialog(activity, 2131755401);
            Activity activity2 = getActivity();
            if (activity2 != null) {
                Intrinsics.checkExpressionValueIsNotNull(activity2, "activity!!");
                View inflate = activity2.getLayoutInflater().inflate(2131493086, null);
                // Tapping anywhere on the content dismisses the dialog while allowing state loss,
                // so the dismiss also works after state was saved.
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ZpResultDialog.this.dismissAllowingStateLoss();
                    }
                });
                ImageView imageView = (ImageView) inflate.findViewById(2131296593);
                ImageView imageView2 = (ImageView) inflate.findViewById(2131296592);
                TextView textView = (TextView) inflate.findViewById(2131296939);
                Bundle arguments = getArguments();
                // Without arguments the type is 3, and a bundle lacking "type" gives 0; both cases
                // reach the no-prize branch.
                this.type = arguments != null ? Integer.valueOf(arguments.getInt("type")) : 3;
                Integer num = this.type;
                // type 1 shows a count, type 2 an amount in yuan, anything else the no-prize text
                if (num != null && num.intValue() == 1) {
                    Bundle arguments2 = getArguments();
                    String string;
                    Integer count;
                    if (arguments2 != null && (string = arguments2.getString("value")) != null) {
                        // The value is parsed as a float and cut to an int: "12.7" becomes 12 and
                        // shows as "12个". A non-numeric value throws NumberFormatException.
                        count = (int) Float.parseFloat(string);
                    } else {
                        count = null;
                    }
                    this.value = String.valueOf(count);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "text");
                    textView.setText(Intrinsics.stringPlus(this.value, "个"));
                    imageView.setImageResource(2131231272);
                    imageView2.setImageResource(2131231383);
                } else if (num != null && num.intValue() == 2) {
                    Bundle arguments2 = getArguments();
                    // Type 2 shows the value text unchanged, followed by yuan; for example, "0.5"
                    // gives "0.5元".
                    this.value = arguments2 != null ? arguments2.getString("value") : null;
                    Intrinsics.checkExpressionValueIsNotNull(textView, "text");
                    textView.setText(Intrinsics.stringPlus(this.value, "元"));
                    imageView2.setImageResource(2131231383);
                    imageView.setImageResource(2131231273);
                } else {
                    imageView.setImageResource(2131231382);
                    imageView2.setImageResource(2131231384);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "text");
                    // The no-prize text "谢谢参与" ("thanks for taking part") is fixed; the value is
                    // still stored but not shown.
                    textView.setText("谢谢参与");
                    Bundle arguments3 = getArguments();
                    this.value = arguments3 != null ? arguments3.getString("value") : null;
                }
                dialog.setContentView(inflate);
                Window window = dialog.getWindow();
                if (window == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Width and height both come from 300 dp through AppUtils.dpToPixels, so the
                // dialog stays square on any screen density.
                attributes.width = AppUtils.dpToPixels(getContext(), 300.0f);
                attributes.height = AppUtils.dpToPixels(getContext(), 300.0f);
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    // Setting the attributes back makes the window apply the changed size.
                    window2.setAttributes(attributes);
                    return dialog;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public void clearCachedViews() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }

    public static final class ZpResultDialogLauncher {
        public ZpResultDialogLauncher(DefaultConstructorMarker marker) {
        }

        /**
         * A null activity or a null value throws a NullPointerException naming that parameter. The
         * old fragment is removed in its own transaction before the new one is added under the
         * same tag, so the dialog found by that tag is replaced rather than stacked.
         */
        public final ZpResultDialog show(FragmentActivity fragmentActivity, int i, String str) {
            if (fragmentActivity == null) {
                Intrinsics.throwNpe("activity");
                throw null;
            } else if (str != null) {
                Fragment findFragmentByTag = fragmentActivity.getSupportFragmentManager().findFragmentByTag("zpresult");
                if (findFragmentByTag != null && findFragmentByTag.isAdded()) {
                    fragmentActivity.getSupportFragmentManager().beginTransaction().remove(findFragmentByTag).commitAllowingStateLoss();
                }
                ZpResultDialog zpResultDialog = new ZpResultDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("type", i);
                bundle.putString("value", str);
                zpResultDialog.setArguments(bundle);
                FragmentTransaction beginTransaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
                Intrinsics.checkExpressionValueIsNotNull(beginTransaction, "activity.supportFragmentManager.beginTransaction()");
                // commitAllowingStateLoss lets this run even after the activity has saved its
                // state, at the cost that the change can be lost if that state is restored.
                beginTransaction.add(zpResultDialog, "zpresult").commitAllowingStateLoss();
                return zpResultDialog;
            } else {
                Intrinsics.throwNpe("value");
                throw null;
            }
        }
    }
}
