/*
 * Handles push SDK callbacks for the app; every callback except notification arrival has an empty
 * body. An arrived notification whose title contains a fixed new-message phrase posts the int 1 to
 * the "sysMessage" LiveEventBus channel, where any subscriber to that key receives it.
 */
package com.prinovik.popGames.service;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class PopPushIntentService extends GTIntentService {
    public PopPushIntentService() {
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }

    /**
     * Posts to the "sysMessage" bus when a new-message notification arrives.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        if (msg!=null){
            // A null title is skipped; the match is a substring test, so longer titles containing
            // the phrase also post.
            if (msg.getTitle() != null && msg.getTitle().contains("您有一条新消息")){
                LiveEventBus.get("sysMessage", int.class).post(1);
            }
        }
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage msg) {
    }
}
