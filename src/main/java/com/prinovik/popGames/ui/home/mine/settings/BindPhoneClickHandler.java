/*
 * Single click listener that dispatches on the id given at construction to actions of a
 * BindPhoneActivity held as an Object target. Id 0 switches to the original-number verification
 * panel, the same steps as the activity's inline change-number listener. Id 1 goes back, and ids 2
 * and 3 call the static requestVerifyCode and submitBind. Any other id reaches throw null, which
 * raises NullPointerException.
 */
package com.prinovik.popGames.ui.home.mine.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinovik.popGames.R;

public final class BindPhoneClickHandler implements View.OnClickListener {
    /**
     * Selects the action in onClick.
     */
    public final int id;
    /**
     * Cast to BindPhoneActivity on each click, so a target of another type fails with
     * ClassCastException.
     */
    public final Object target;

    public BindPhoneClickHandler(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        if (i == 0) {
            LinearLayout ll_phone_bd_verif = (LinearLayout) ((BindPhoneActivity) this.target).findCachedViewById(R.id.ll_phone_bd_verif);
            ll_phone_bd_verif.setVisibility(View.VISIBLE);
            LinearLayout ll_phone_bd_number = (LinearLayout) ((BindPhoneActivity) this.target).findCachedViewById(R.id.ll_phone_bd_number);
            ll_phone_bd_number.setVisibility(View.GONE);
            TextView tv_phone_bd_hint = (TextView) ((BindPhoneActivity) this.target).findCachedViewById(R.id.tv_phone_bd_hint);
            tv_phone_bd_hint.setText("为了您的手机账号安全，请先验证原手机信息");
            ((TextView) ((BindPhoneActivity) this.target).findCachedViewById(R.id.tv_phone_bd_hint)).setTextColor(((BindPhoneActivity) this.target).getResources().getColor(2131099841));
            ((EditText) ((BindPhoneActivity) this.target).findCachedViewById(R.id.et_phone_bd_number)).setText(((BindPhoneActivity) this.target).getUserBean().getMobile());
        } else if (i != 1) {
            if (i == 2) {
                BindPhoneActivity.requestVerifyCode((BindPhoneActivity) this.target);
            } else if (i != 3) {
                throw null;
            } else {
                BindPhoneActivity.submitBind((BindPhoneActivity) this.target);
            }
        } else {
            ((BindPhoneActivity) this.target).onBackPressed();
        }
    }
}
