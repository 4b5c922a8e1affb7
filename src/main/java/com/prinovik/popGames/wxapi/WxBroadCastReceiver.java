/*
 * Android broadcast receiver; onReceive takes no action for any delivered intent.
 */
package com.prinovik.popGames.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WxBroadCastReceiver extends BroadcastReceiver {        

        @Override
        public void onReceive(Context context, Intent intent) {
        }            
}
