package com.bytedance.bdtracker;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prinovik.popGames.R;
import com.prinovik.popGames.ui.home.MainActivity;
import com.prinovik.popGames.ui.home.redenvelope.RedEnvelopePageAdapter;

/**
 * Countdown callback bound to one view holder. Each tick rewrites the status text, and onBind
 * swaps the image and asks the fragment to refresh.
 */
public final class RedEnvelopeCountdownListener implements CountdownCallback {

    public final RedEnvelopePageAdapter.RedEnvelopeViewHolder holder;

    public final RedEnvelopePageAdapter adapter;


    /**
     * Returns false without touching views when the holder now points to another listener, as
     * happens after recycling and reuse. Otherwise it updates the row and returns true.
     */
    @Override
    public boolean onTick(long seconds) {
        if (!Intrinsics.areEqual(RedEnvelopeCountdownListener.this.holder.getCurrentListener(), RedEnvelopeCountdownListener.this)) {
            ToastUtils.showToast("listener 已经被覆盖了。。holder 被回收并重用");
            return false;
        }

        // Split the remaining seconds into hours, minutes and seconds
        long hour = seconds / 60L / 60L;

        // For example, 3725 s gives hour 1, minute (3725 - 3600) / 60 = 2 and second 5, shown as
        // 01:02:05.
        long minute = (seconds - 60L * 60L * hour) / 60L;

        // Taking modulo 60 of the total works because whole hours and minutes are multiples of 60.
        long second = seconds % 60L;

        String hourStr;
        String minuteStr;
        String secondStr;

        // Values below 10 get a leading zero. Hours have no upper cap, so 100 hours shows as 100.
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
        statusBackgroundView.setBackground(null);
        // A new click listener replaces the old one on every tick. A tap shows a dialog whose
        // positive button navigates to MainActivity with the fragment's user.
        RedEnvelopeCountdownListener.this.holder.getBinding().ivRedEnvelope.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                String doNotRemindAgainText;
                Context context = RedEnvelopeCountdownListener.this.adapter.getContext();
                // A null context throws before any dialog is built.
                if (context == null) {
                    Intrinsics.throwParameterIsNullException("context");
                    throw null;
                }

                doNotRemindAgainText = context.getResources().getString(R.string.doNotRemindAgain);
                Intrinsics.checkNotNullExpressionValue(doNotRemindAgainText, "context.resources.getStr….string.doNotRemindAgain)");
                DialogButtonListener2 listener = new DialogButtonListener2() {

                    @Override
                    public final void onClick(CommonDialog dialog) {
                        MainActivity.Companion companion = MainActivity.Companion;
                        FragmentActivity activity = RedEnvelopeCountdownListener.this.adapter.fragment.getActivity();
                        // getActivity is null once the fragment is detached, and this throws in
                        // that case.
                        if (activity == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            Intrinsics.checkNotNullExpressionValue(activity, "redEnvelopeFragment.activity!!");
                            companion.navigate(activity, 0, null, RedEnvelopeCountdownListener.this.adapter.fragment.getUser());
                        }
                    }
                };

                CommonDialog dialog = new CommonDialog(context);
                dialog.setCancelable(true);
                dialog.autoDismiss = true;
                dialog.positiveText = "去游戏";
                dialog.negativeText = "好的";
                dialog.negativeListener = null;
                dialog.positiveListener = listener;
                dialog.title = "温馨提示";
                dialog.checkboxChecked = false;
                dialog.checkboxText = doNotRemindAgainText;
                dialog.message = "暂未开启，快去游戏中领取更多红包吧";
                dialog.onCancelListener = null;
                dialog.showCloseButton = false;
                dialog.subMessage = null;
                dialog.show();

            }
        });
        return true;
    }

    @Override
    public void onBind() {
        View root = RedEnvelopeCountdownListener.this.holder.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "holder.binding.root");
        ViewParent parent = root.getParent();
        // Acts only while the row's root view has a parent. A detached row gets no image change,
        // no new listener and no refresh.
        if (parent != null) {
            RedEnvelopeCountdownListener.this.holder.getBinding().ivRedEnvelope.setImageResource(2131231090);
            TextView statusView = RedEnvelopeCountdownListener.this.holder.getBinding().tvRedEnvelopeStatus;
            Intrinsics.checkNotNullExpressionValue(statusView, "holder.binding.tvRedEnvelopeStatus");
            statusView.setBackground(null);
            // Replaces the countdown click handler. Taps now show a dialog whose button refreshes
            // the fragment.
            RedEnvelopeCountdownListener.this.holder.getBinding().ivRedEnvelope.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    String doNotRemindAgainText;
                    Context context = RedEnvelopeCountdownListener.this.adapter.getContext();
                    if (context == null) {
                        Intrinsics.throwParameterIsNullException("context");
                        throw null;
                    }

                    doNotRemindAgainText = context.getResources().getString(R.string.doNotRemindAgain);
                    Intrinsics.checkNotNullExpressionValue(doNotRemindAgainText, "context.resources.getStr….string.doNotRemindAgain)");
                    DialogButtonListener2 listener = new DialogButtonListener2() {

                        @Override
                        public final void onClick(CommonDialog dialog) {
                            RedEnvelopeCountdownListener.this.adapter.fragment.refresh(true);
                        }
                    };

                    CommonDialog dialog = new CommonDialog(context);
                    dialog.setCancelable(true);
                    dialog.autoDismiss = true;
                    dialog.positiveText = "好的";
                    dialog.negativeText = null;
                    dialog.negativeListener = null;
                    dialog.positiveListener = listener;
                    dialog.title = "温馨提示";
                    dialog.checkboxChecked = false;
                    dialog.checkboxText = doNotRemindAgainText;
                    dialog.message = "网络异常，请重新启动应用后领取红包。";
                    dialog.onCancelListener = null;
                    dialog.showCloseButton = false;
                    dialog.subMessage = null;
                    dialog.show();

                }
            });
            // Refresh is requested right away here, not only when the dialog button is pressed.
            RedEnvelopeCountdownListener.this.adapter.fragment.refresh(true);
        }

    }

    public RedEnvelopeCountdownListener(RedEnvelopePageAdapter adapter, RedEnvelopePageAdapter.RedEnvelopeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

}
