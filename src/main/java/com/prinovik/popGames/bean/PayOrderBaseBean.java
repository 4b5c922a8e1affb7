/*
 * Wraps one payment string and hands it out either raw through getAliOrder or parsed by Gson into
 * a WxPayOrderBean through getWxOrder.
 */
package com.prinovik.popGames.bean;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

public final class PayOrderBaseBean implements Serializable {
    public String paystr;

    public final String getAliOrder() {
        return this.paystr;
    }

    public final String getPaystr() {
        return this.paystr;
    }

    public final WxPayOrderBean getWxOrder() {
        // A null or empty paystr yields null; otherwise the string is parsed afresh as JSON on
        // every call.
        return TextUtils.isEmpty(this.paystr) ? null : new Gson().fromJson(this.paystr, WxPayOrderBean.class);
    }

    public final void setPaystr(String paystr) {
        this.paystr = paystr;
    }
}
