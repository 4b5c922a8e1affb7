package com.prinovik.popGames.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.bytedance.bdtracker.AppPrefs;
import com.prinovik.popGames.AppDriver;
import com.prinovik.popGames.R;
import com.prinovik.popGames.ui.home.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Start, WeChat login and auto-login against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    private AppDriver driver;
    private Context context;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        context = RuntimeEnvironment.getApplication();
    }

    private Activity launcher() throws Exception {
        return AppDriver.launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    @Test
    public void startsAtTheLoginScreenWhenNoUserIsStored() throws Exception {
        Activity login = AppDriver.next(launcher());
        assertEquals(LoginActivity.class, login.getClass());
        TextView protocol = login.findViewById(R.id.protocol_text);
        assertTrue(protocol.getText().toString().endsWith("用户协议和隐私条款"));
    }

    @Test
    public void firstLoginStoresTheUserAndOpensTheMainScreenWithItsCoins() throws Exception {
        Activity login = AppDriver.launch(new Intent(context, LoginActivity.class));
        AppDriver.launch(AppDriver.wechatAuthResponse(context, 0, "code-1"));
        Activity main = AppDriver.next(login);
        assertNotNull("the main screen opens", main);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(driver.server.user("openid-code-1").token, AppPrefs.prefs.getCurrentUser());
        assertTrue(AppDriver.dump(main, "main").contains("500"));
    }

    @Test
    public void aStoredUserSignsInAgainWithoutTheLoginScreen() throws Exception {
        Activity login = AppDriver.launch(new Intent(context, LoginActivity.class));
        AppDriver.launch(AppDriver.wechatAuthResponse(context, 0, "code-2"));
        AppDriver.next(login);
        String firstRefreshToken = AppPrefs.prefs.getRefreshToken();

        Activity main = AppDriver.next(launcher());
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(driver.server.user("openid-code-2").token, AppPrefs.prefs.getCurrentUser());
        assertTrue("the refreshed WeChat token is kept", !firstRefreshToken.equals(AppPrefs.prefs.getRefreshToken()));
    }

    @Test
    public void aRefusedAuthorisationStaysOnTheLoginScreen() throws Exception {
        Activity login = AppDriver.launch(new Intent(context, LoginActivity.class));
        AppDriver.launch(AppDriver.wechatAuthResponse(context, -4, null));
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.next(login));
        assertEquals("", AppPrefs.prefs.getCurrentUser());
    }
}
