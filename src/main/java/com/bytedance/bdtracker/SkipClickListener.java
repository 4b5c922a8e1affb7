/*
 * Handles taps on a splash ad's skip control. When the ad has non-empty logExtra, it measures the
 * time since the view's showTime and logs a "splash_ad"/"skip" event through AdEventLogger,
 * carrying that duration.
 */
package com.bytedance.bdtracker;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public class SkipClickListener implements View.OnClickListener {

    public final SplashAdView splashView;

    public SkipClickListener(SplashAdView splashView) {
        this.splashView = splashView;
    }

    @Override
    public void onClick(View v) {
        SplashAdView splashView = this.splashView;
        AdInfo adInfo = splashView.adInfo;
        if (adInfo != null && adInfo.splashData != null && splashView.canSkip) {
            SplashAdListener listener = splashView.listener;
        }
        // log skip event
        if (splashView.adInfo != null && !TextUtils.isEmpty(splashView.adInfo.logExtra)) {
            // Stays 0 when showTime was never set (0 or less), rather than reporting the full
            // clock value.
            long skipDuration = 0;
            if (splashView.showTime > 0) {
                skipDuration = System.currentTimeMillis() - splashView.showTime;
            }
            Context context = splashView.context;
            AdInfo info = splashView.adInfo;
            if (context != null && info != null) {
                JSONObject event = new JSONObject();
                try {
                    JSONObject adExtraData = new JSONObject();
                    adExtraData.put("skip_duration", skipDuration);
                    // The extra data goes in as a JSON string, not a nested object, for example
                    // "{\"skip_duration\":1500}".
                    event.put("ad_extra_data", adExtraData.toString());
                } catch (JSONException e) {
                    // If building the JSON fails, the event is still logged, just without the
                    // extra data.
                    e.printStackTrace();
                }
                AdEventLogger.onEvent(context, info, "splash_ad", "skip", event);
            }
        }
        SplashAdLoader.Callback callback = splashView.callback;
    }
}
