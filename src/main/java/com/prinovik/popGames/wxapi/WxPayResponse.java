/*
 * Holds one raw payment string with two getters. One parses it as JSON into a WxPayOrderBean; the
 * other returns it unchanged.
 */
package com.prinovik.popGames.wxapi;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prinovik.popGames.bean.WxPayOrderBean;

import java.io.Serializable;

public class WxPayResponse implements Serializable {
    String paystr;

    /**
     * Parses with a new Gson on every call, so nothing is cached; a null or empty paystr returns
     * null without parsing.
     */
    public WxPayOrderBean getPaystr() {
        if(TextUtils.isEmpty(paystr))
            return null;
        else
            return new Gson().fromJson(this.paystr,WxPayOrderBean.class);
    }
    /**
     * Returns the same paystr field, raw and unparsed.
     */
    public String getAliPayStr() {
        return paystr;
    }

    public void setPaystr(String paystr) {
        this.paystr = paystr;
    }
}
