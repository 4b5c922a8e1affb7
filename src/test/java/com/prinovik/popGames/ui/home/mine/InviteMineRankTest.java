package com.prinovik.popGames.ui.home.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.popGames.AppDriver;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.GameItemBean;
import com.prinovik.popGames.databinding.FragmentMineV2BindingImpl;
import com.prinovik.popGames.ui.home.MainActivity;
import com.prinovik.popGames.ui.home.game.GameActivity;
import com.prinovik.popGames.ui.home.mine.settings.SettingsActivity;
import com.prinovik.popGames.ui.home.mine.settings.UserInfoActivity;
import com.prinovik.popGames.ui.home.money.WithdrawActivity;
import com.prinovik.popGames.ui.home.invite.InvitePage_InviteHistoryFragment;
import com.prinovik.popGames.ui.index.LoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import popgames.server.StubServer;

/** Invite tab, mine tab and rank against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InviteMineRankTest {

    private AppDriver driver;
    private Context context;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        context = RuntimeEnvironment.getApplication();
    }

    /** Signs a WeChat user in through the login screen; returns the main screen it opens. */
    private MainActivity signIn(String code) throws Exception {
        Activity login = AppDriver.launch(new Intent(context, LoginActivity.class));
        AppDriver.launch(AppDriver.wechatAuthResponse(context, 0, code));
        return (MainActivity) AppDriver.next(login);
    }

    private StubServer.User user(String code) {
        return driver.server.user("openid-" + code);
    }

    /** Lets the looper's clock run so the answers' lists get laid out. */
    private static void laidOut() {
        AppDriver.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static InvitePage_InviteHistoryFragment history(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.inviteFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof InvitePage_InviteHistoryFragment) {
                return (InvitePage_InviteHistoryFragment) f;
            }
        }
        throw new AssertionError("no invite history page");
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void theRankListShowsTheServersUsersInOrderWithTheUsersOwnRow() throws Exception {
        String[] codes = {"r1001", "r1002", "r1003", "r1004"};
        long[] gold = {300, 900, 700, 100};
        for (int i = 0; i < codes.length; i++) {
            signIn(codes[i]);
            user(codes[i]).gold = gold[i];
        }
        MainActivity main = signIn("r1005");
        main.getBinding().tabPersonal.performClick();
        AppDriver.settle();
        main.mineFragment.getBinding().gameCountLayout.performClick();
        RankActivity rank = (RankActivity) AppDriver.next(main);
        laidOut();
        AppDriver.dump(rank, "rank");
        assertEquals(View.VISIBLE, rank.getBinding().appTitle.titleText.getVisibility());

        List<String> shown = new ArrayList<>();
        texts(rank.firstRankFragment.getView(), shown);
        List<String> names = new ArrayList<>();
        for (String text : shown) {
            if (text.startsWith("玩家")) {
                names.add(text);
            }
        }
        // podium 2nd, 1st, 3rd; then the list from 4th; then the user's own row (3rd, 500)
        assertEquals(List.of("玩家1003", "玩家1002", "玩家1005", "玩家1001", "玩家1004", "玩家1005"), names);
    }

    @Test
    public void theMineTabShowsTheServersCountsAndRecentGames() throws Exception {
        signIn("m4002");
        MainActivity main = signIn("m4001");
        driver.server.invite("openid-m4001", "openid-m4002");
        user("m4001").recentGames.add(1002);
        main.getBinding().tabPersonal.performClick();
        laidOut();

        FragmentMineV2BindingImpl mine = (FragmentMineV2BindingImpl) main.mineFragment.getBinding();
        assertEquals("1", mine.inviteCountText.getText().toString());
        assertEquals("1", mine.gamesCountText.getText().toString());
        assertEquals("跳一跳", mine.gameOneNameText.getText().toString());
    }

    @Test
    public void theMineTabsLinksOpenTheirScreensAndItsRowsTheirGames() throws Exception {
        MainActivity main = signIn("k7001");
        user("k7001").recentGames.add(1002);
        main.getBinding().tabPersonal.performClick();
        laidOut();
        View mine = main.mineFragment.getView();
        Object[][] links = {
                {R.id.iv_sys_message, SettingsActivity.class}, {R.id.iv_sys_setting, SystemMessageActivity.class},
                {R.id.userinfo_layout, UserInfoActivity.class}, {R.id.ll_gameCount, MyAssetsActivity.class},
                {R.id.ll_userGold, MyAssetsActivity.class}, {R.id.ll_userHb, WithdrawActivity.class},
                {R.id.fl_userAssets, RankActivity.class}, {R.id.ll_starCount, RankActivity.class}};
        while (shadowOf(main).getNextStartedActivity() != null) { }
        for (Object[] link : links) {
            mine.findViewById((Integer) link[0]).performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) link[1]).getName(), opened == null ? null : opened.getComponent().getClassName());
        }

        // the first recent game's row opens that game
        main.mineFragment.getBinding().recentGame1Layout.performClick();
        Intent game = shadowOf(main).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(1002, ((GameItemBean) game.getSerializableExtra("gameItem")).getId());

        // the invite count shows the invite tab
        mine.findViewById(R.id.ll_inviteCount).performClick();
        AppDriver.settle();
        assertTrue(main.mineFragment.isHidden() && !main.inviteFragment.isHidden());
    }

    @Test
    public void theInviteHistoryShowsTheServersInvitees() throws Exception {
        signIn("i2002");
        signIn("i2003");
        signIn("i2004");
        MainActivity main = signIn("i2001");
        driver.server.invite("openid-i2001", "openid-i2002");
        driver.server.invite("openid-i2001", "openid-i2004");
        main.getBinding().tabInvite.performClick();
        AppDriver.settle();
        AppDriver.dump(main, "invite");

        laidOut();
        RecyclerView list = history(main).getBinding().recyclerView;
        assertEquals(View.VISIBLE, list.getVisibility());
        List<String> icons = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            icons.add(((com.prinovik.popGames.databinding.ItemInvitePageInviteHistoryBinding)
                    androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(i))).mImageUrl);
        }
        assertEquals(List.of(user("i2002").avatar, user("i2004").avatar), icons);

        // the money page lists the users' cash
        main.inviteFragment.getBinding().tabMoney.performClick();
        laidOut();
        List<String> shown = new ArrayList<>();
        texts(main.inviteFragment.getView().findViewById(com.prinovik.popGames.R.id.fl_content), shown);
        assertTrue(shown.toString(), shown.contains("玩家2003") && shown.contains("0.30元"));
    }

    @Test
    public void withoutInviteesTheHistoryShowsItsEmptyPicture() throws Exception {
        MainActivity main = signIn("e5001");
        main.getBinding().tabInvite.performClick();
        laidOut();
        assertEquals(View.GONE, history(main).getBinding().recyclerView.getVisibility());
        assertEquals(View.VISIBLE, history(main).getBinding().imageView.getVisibility());
    }

    @Test
    public void withoutWeChatTheInviteButtonSaysSoAndSendsNothing() throws Exception {
        MainActivity main = signIn("w6001");
        main.getBinding().tabInvite.performClick();
        AppDriver.settle();
        main.inviteFragment.getBinding().ivBtnInviteFriend.performClick();
        assertEquals("您尚未安装微信APP哦！", ShadowToast.getTextOfLatestToast());
        for (Intent sent; (sent = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals("com.tencent.mm", sent.getComponent().getPackageName());
        }
    }

    @Test
    public void theInviteButtonHandsAShareRequestToWeChatWithTheDownloadLink() throws Exception {
        // WeChat's part: an installed app carrying the signature the SDK checks for
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(context.getPackageManager()).installPackage(wechat);

        MainActivity main = signIn("s3001");
        main.getBinding().tabInvite.performClick();
        AppDriver.settle();
        main.inviteFragment.getBinding().ivBtnInviteFriend.performClick();

        Intent sent;
        do {
            sent = shadowOf(main).getNextStartedActivity();
        } while (sent != null && !"com.tencent.mm".equals(sent.getComponent().getPackageName()));
        assertNotNull("a request reaches WeChat", sent);
        SendMessageToWX.Req req = new SendMessageToWX.Req(sent.getExtras());
        String url = ((WXWebpageObject) req.message.mediaObject).webpageUrl;
        assertEquals("https://res.cdn.example/app-download-free.html?inviterID=" + user("s3001").id,
                url.substring(0, url.indexOf("&time=")));
    }
}
