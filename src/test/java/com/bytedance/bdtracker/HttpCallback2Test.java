package com.bytedance.bdtracker;

import static org.junit.Assert.assertEquals;

import com.prinovik.popGames.AppDriver;
import com.prinovik.popGames.bean.HttpResponseBean;
import com.prinovik.popGames.bean.UpdateCoinsBean;

import java.net.SocketTimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;

/** The response envelope: a 2xx body code reaches onSuccess, other codes reach onError with their toasts. */
@RunWith(RobolectricTestRunner.class)
public class HttpCallback2Test {

    @Test
    public void aRefusedTokenShowsTheLoggedInElsewhereToast() throws Exception {
        new AppDriver();
        int[] failed = {0};
        GameApiClient.INSTANCE.updateCoins("no-such-token").enqueue(new HttpCallback2<UpdateCoinsBean>() {
            @Override
            public void onError(int code, String msg) {
                failed[0] = code;
                super.onError(code, msg);
            }
        });
        AppDriver.settle();
        assertEquals(401, failed[0]);
        assertEquals("异地登陆", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBodyWithoutACodeAndATimeoutReachOnErrorWithTheirOwnCodeAndMessage() {
        Object[] got = new Object[2];
        HttpCallback2<Object> callback = new HttpCallback2<Object>(false) {
            @Override
            public void onError(int code, String msg) {
                got[0] = code;
                got[1] = msg;
            }
        };
        callback.onResponse(null, Response.success(new HttpResponseBean<>()));
        assertEquals(-1, got[0]);
        callback.onFailure(null, new SocketTimeoutException("timeout"));
        assertEquals("服务器响应超时", got[1]);
    }
}
