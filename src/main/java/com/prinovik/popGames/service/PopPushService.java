/*
 * Push SDK service subclass that adds no behaviour of its own.
 */
package com.prinovik.popGames.service;

import com.igexin.sdk.PushService;

public final class PopPushService extends PushService {
    public PopPushService() {
        super();
    }
}
