/*
 * Formats and reacts to one red-envelope item's countdown in the paged adapter. As a
 * CountdownTools.CountdownListener, it receives step with the seconds left and later done. step
 * first confirms that the holder still belongs to this countdown, because a recycled holder may
 * have been rebound to another one. While counting, the icon opens a dialog whose confirm calls
 * MainActivity.navigate. Once done, the icon opens a different dialog and the fragment reloads its
 * data.
 */
package com.bytedance.bdtracker;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prinovik.popGames.R;
import com.prinovik.popGames.tools.CountdownTools;
import com.prinovik.popGames.ui.home.MainActivity;
import com.prinovik.popGames.ui.home.redenvelope.RedEnvelopePageAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Countdown callback bound to one view holder. Each tick rewrites the status text, and done
 * swaps the image and asks the fragment to refresh.
 */
public final class RedEnvelopeCountdownListener implements CountdownTools.CountdownListener {

    /**
     * The holder whose views are written; its tag is compared in step to detect reuse.
     */
    public final RedEnvelopePageAdapter.RedEnvelopeViewHolder holder;

    /**
     * Supplies the context for dialogs and the fragment used to navigate and reload.
     */
    public final RedEnvelopePageAdapter adapter;


    @Override
    public boolean step(long seconds) {
        // If the tag is not a CountdownTools, or that countdown now holds a different listener,
        // the holder was rebound. A toast is shown and false returned without touching any view.
        if (!(holder.tag instanceof CountdownTools) || ((CountdownTools) holder.tag).listener != this) {
            ToastUtils.showToast("listener 已经被覆盖了。。holder 被回收并重用");
            return false;
        }

        // Split the remaining seconds into hours, minutes and seconds
        long hour = seconds / 60L / 60L;

        // Minutes come from what remains after whole hours. For example, 3725 s gives hour 1,
        // minute (3725 - 3600) / 60 = 2 and second 3725 % 60 = 5, shown as 01:02:05.
        long minute = (seconds - 60L * 60L * hour) / 60L;

        long second = seconds % 60L;

        String hourStr;
        String minuteStr;
        String secondStr;

        // Each part below 10 gets a leading zero. Hours of 100 or more keep all their digits, so
        // 360000 s shows as 100:00:00.
        if (hour < 10) {
            hourStr = "0" + hour;
        } else {
            hourStr = String.valueOf(hour);
        }

        if (minute < 10) {
            minuteStr = "0" + minute;
        } else {
            minuteStr = String.valueOf(minute);
        }

        if (second < 10) {
            secondStr = "0" + second;
        } else {
            secondStr = String.valueOf(second);
        }

        TextView statusView = RedEnvelopeCountdownListener.this.holder.getBinding().tvRedEnvelopeStatus;
        Intrinsics.checkNotNullExpressionValue(statusView, "holder.binding.tvRedEnvelopeStatus");
        statusView.setText((CharSequence) (hourStr + ':' + minuteStr + ':' + secondStr));
        TextView statusBackgroundView = RedEnvelopeCountdownListener.this.holder.getBinding().tvRedEnvelopeStatus;
        Intrinsics.checkNotNullExpressionValue(statusBackgroundView, "holder.binding.tvRedEnvelopeStatus");
        // The background is cleared here on every tick and again in done.
        statusBackgroundView.setBackground(null);
        // A new click listener replaces the previous one on every tick.
        RedEnvelopeCountdownListener.this.holder.getBinding().icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                String doNotRemindAgainText;
                Context context = RedEnvelopeCountdownListener.this.adapter.getContext();
                // The context is read when the icon is clicked; a null context throws.
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                doNotRemindAgainText = context.getResources().getString(R.string.doNotRemindAgain);
                Intrinsics.checkNotNullExpressionValue(doNotRemindAgainText, "context.resources.getStr….string.doNotRemindAgain)");
                DialogButtonListener listener = new DialogButtonListener() {

                    @Override
                    public final void onClick(CommonDialog dialog) {
                        FragmentActivity activity = RedEnvelopeCountdownListener.this.adapter.getRedEnvelopeFragment().getActivity();
                        if (activity == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            Intrinsics.checkNotNullExpressionValue(activity, "redEnvelopeFragment.activity!!");
                            // Confirming calls MainActivity.navigate with the fragment's activity,
                            // 0, null and the fragment's user. A fragment with no activity throws.
                            MainActivity.navigate(activity, 0, null, RedEnvelopeCountdownListener.this.adapter.getRedEnvelopeFragment().getUser());
                        }
                    }
                };

                CommonDialog dialog = new CommonDialog(context);
                dialog.setCancelable(true);
                dialog.cancelable = true;
                dialog.confirmBtnText = "去游戏";
                dialog.cancelBtnText = "好的";
                dialog.cancelListener = null;
                // Only confirm has a listener; the cancel button is given text but no listener.
                dialog.confirmListener = listener;
                dialog.title = "温馨提示";
                dialog.showCheckbox = false;
                dialog.checkboxText = doNotRemindAgainText;
                dialog.contentText = "暂未开启，快去游戏中领取更多红包吧";
                dialog.customViewProvider = null;
                dialog.showCloseIcon = false;
                dialog.subContentText = null;
                dialog.show();

            }
        });
        // True is returned only on the path that updated the views.
        return true;
    }

    @Override
    public void done() {
        View root = RedEnvelopeCountdownListener.this.holder.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "holder.binding.root");
        ViewParent parent = root.getParent();
        // A root with no parent means the item view is detached, so done changes nothing and does
        // not reload.
        if (parent != null) {
            RedEnvelopeCountdownListener.this.holder.getBinding().icon.setImageResource(2131231090);
            TextView statusView = RedEnvelopeCountdownListener.this.holder.getBinding().tvRedEnvelopeStatus;
            Intrinsics.checkNotNullExpressionValue(statusView, "holder.binding.tvRedEnvelopeStatus");
            statusView.setBackground(null);
            // Replaces the tick-time listener: the icon now opens a one-button dialog whose
            // confirm calls loadData(true) on the fragment.
            RedEnvelopeCountdownListener.this.holder.getBinding().icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    String doNotRemindAgainText;
                    Context context = RedEnvelopeCountdownListener.this.adapter.getContext();
                    if (context == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    doNotRemindAgainText = context.getResources().getString(R.string.doNotRemindAgain);
                    Intrinsics.checkNotNullExpressionValue(doNotRemindAgainText, "context.resources.getStr….string.doNotRemindAgain)");
                    DialogButtonListener listener = new DialogButtonListener() {

                        @Override
                        public final void onClick(CommonDialog dialog) {
                            RedEnvelopeCountdownListener.this.adapter.getRedEnvelopeFragment().loadData(true);
                        }
                    };

                    CommonDialog dialog = new CommonDialog(context);
                    dialog.setCancelable(true);
                    dialog.cancelable = true;
                    dialog.confirmBtnText = "好的";
                    dialog.cancelBtnText = null;
                    dialog.cancelListener = null;
                    dialog.confirmListener = listener;
                    dialog.title = "温馨提示";
                    dialog.showCheckbox = false;
                    dialog.checkboxText = doNotRemindAgainText;
                    dialog.contentText = "网络异常，请重新启动应用后领取红包。";
                    dialog.customViewProvider = null;
                    dialog.showCloseIcon = false;
                    dialog.subContentText = null;
                    dialog.show();

                }
            });
            // The data is reloaded right away as well, apart from any later confirm in the dialog.
            RedEnvelopeCountdownListener.this.adapter.getRedEnvelopeFragment().loadData(true);
        }

    }

    public RedEnvelopeCountdownListener(RedEnvelopePageAdapter adapter, RedEnvelopePageAdapter.RedEnvelopeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

}
