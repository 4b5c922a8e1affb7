/*
 * Confirmation dialog whose title, content and button labels are passed as fragment arguments and
 * shown through data binding. showDialog removes a dialog already under the tag "tips_layout" and
 * adds a new one. onCreate reads the arguments, and onCreateDialog binds them and wires the three
 * buttons. confirm dismisses first and then calls whichever listeners are set, giving the zp
 * listener the checkbox state.
 */
package com.prinovik.popGames.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;

import com.prinovik.popGames.R;
import com.prinovik.popGames.databinding.TipsLayoutBinding;
import com.bytedance.bdtracker.AppUtils;

public class TipsDialog extends DialogFragment {
    String title;
    CharSequence content;
    String cancelText;
    String oktext;
    boolean zp;
    TipsLayoutBinding binding;
    CheckBox checkBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the instance came from showDialog; absent keys read back as
        // null, or false for zp.
        title = getArguments().getString("title");
        content = getArguments().getCharSequence("content");
        cancelText = getArguments().getString("cancelText");
        oktext = getArguments().getString("oktext");
        zp = getArguments().getBoolean("zp");
    }

    public void setTipsOnClickListener(TipsOnClickListener tipsOnClickListener) {
        this.tipsOnClickListener = tipsOnClickListener;
    }

    /**
     * Set through setTipsOnClickListener on the instance showDialog returns, and read only when
     * confirm runs.
     */
    TipsOnClickListener tipsOnClickListener;
    /**
     * Has no setter here; being package-private, it can be assigned only from within this package.
     */
    ZpTipsOnClickListener zpTipsOnClickListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = new Dialog(getActivity(), R.style.Translucent_NoTitle);
        View contentview = getActivity().getLayoutInflater().inflate(R.layout.tips_layout, null);
        binding = TipsLayoutBinding.bind(contentview);
        // The checkbox is looked up directly so confirm can read its state for the zp listener.
        checkBox = contentview.findViewById(R.id.check);
        binding.setTitle(title);
        binding.setContent(content);
        binding.setCancelText(cancelText);
        binding.setOkText(oktext);
        binding.setZp(zp);
        // textView38 only dismisses, while textView39 and textView40 both go through confirm.
        contentview.findViewById(R.id.textView38).setOnClickListener(v -> dismissAllowingStateLoss());
        contentview.findViewById(R.id.textView39).setOnClickListener(v -> confirm());
        contentview.findViewById(R.id.textView40).setOnClickListener(v -> confirm());
        d.setContentView(contentview);
        WindowManager.LayoutParams lp = d.getWindow().getAttributes();
        // The dpToPx results are truncated to int, giving a fixed 300 by 200 window that overrides
        // the layout's own size.
        lp.width = (int) AppUtils.dpToPx(300);
        lp.height = (int) AppUtils.dpToPx(200);
        d.getWindow().setAttributes(lp);
        return d;
    }

    public void confirm() {
        dismissAllowingStateLoss();
        // When both listeners are set, both run, tipsOnClickListener first.
        if (tipsOnClickListener != null) {
            tipsOnClickListener.OnClick();
        }
        if (zpTipsOnClickListener != null) {
            zpTipsOnClickListener.OnClick(checkBox.isChecked());
        }
    }

    public static TipsDialog showDialog(FragmentActivity context, String title, CharSequence content, String cancelText, String oktext, boolean zp) {
        TipsDialog instance = (TipsDialog) context.getSupportFragmentManager().findFragmentByTag("tips_layout");
        // The old instance is removed first, and its listeners are not carried over to the new
        // instance returned below.
        if (instance != null && instance.isAdded()) {
            context.getSupportFragmentManager().beginTransaction().remove(instance).commitAllowingStateLoss();
        }
        TipsDialog tipsDialog = new TipsDialog();
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putBoolean("zp", zp);
        b.putCharSequence("content", content);
        b.putString("cancelText", cancelText);
        b.putString("oktext", oktext);
        tipsDialog.setArguments(b);
        context.getSupportFragmentManager().beginTransaction().add(tipsDialog, "tips_layout").commitAllowingStateLoss();
        return tipsDialog;
    }

    /**
     * Same as the overload above except that zp is never put, so onCreate reads it as false.
     */
    public static TipsDialog showDialog(FragmentActivity context, String title, CharSequence content, String cancelText, String oktext) {
        TipsDialog instance = (TipsDialog) context.getSupportFragmentManager().findFragmentByTag("tips_layout");
        if (instance != null && instance.isAdded()) {
            context.getSupportFragmentManager().beginTransaction().remove(instance).commitAllowingStateLoss();
        }
        TipsDialog tipsDialog = new TipsDialog();
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putCharSequence("content", content);
        b.putString("cancelText", cancelText);
        b.putString("oktext", oktext);
        tipsDialog.setArguments(b);
        context.getSupportFragmentManager().beginTransaction().add(tipsDialog, "tips_layout").commitAllowingStateLoss();
        return tipsDialog;
    }
}
