package com.bytedance.bdtracker;

import android.content.Context;

import com.prinovik.popGames.bean.UserBean;

/**
 * A share target (WeChat friends, WeChat moments). user, when given, is added to shared links as
 * the inviter; callback may be null.
 */
public interface SharePlatform {
    void doShare(Context context, ShareContent content, UserBean user, ShareCallback callback);
}
