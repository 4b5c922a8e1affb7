package com.prinovik.popGames.ui.home.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.CommonDialog;
import com.prinovik.popGames.AppDriver;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.ui.home.mine.settings.BindPhoneActivity;
import com.prinovik.popGames.ui.index.LoginActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;


import popgames.server.StubServer;

/** Withdraw, withdraw records, recharge with WeChat Pay, recharge history and my assets. */
@RunWith(RobolectricTestRunner.class)
public class MoneyFlowTest {

    private AppDriver driver;
    private Context context;
    private StubServer.User user;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        context = RuntimeEnvironment.getApplication();
    }

    /** Signs in through WeChat; with a phone, the server binds it and the app signs in again to get it. */
    private Activity signIn(String code, String mobile, float cash) throws Exception {
        Activity login = AppDriver.launch(new Intent(context, LoginActivity.class));
        AppDriver.launch(AppDriver.wechatAuthResponse(context, 0, code));
        Activity main = AppDriver.next(login);
        user = driver.server.user("openid-" + code);
        if (mobile == null) {
            return main;
        }
        user.mobile = mobile;
        user.cash = cash;
        return AppDriver.next(AppDriver.launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())));
    }

    private WithdrawActivity withdrawScreen(Activity main) throws Exception {
        main.findViewById(R.id.withdraw_layout).performClick();
        return (WithdrawActivity) AppDriver.next(main);
    }

    private static void confirmDialog() {
        ((CommonDialog) ShadowDialog.getLatestDialog()).getContentBinding().confirmButton.performClick();
        AppDriver.settle();
    }

    /** WeChat's part: its WeChat Pay answer to the app's WXPayEntryActivity. */
    private Intent wechatPayResponse(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        return AppDriver.wechatAuthResponse(context, errCode, null)
                .setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                .putExtras(extras).putExtra("_wxapi_command_type", resp.getType());
    }

    @Test
    public void aWithdrawWithABoundPhoneLowersTheCashAndShowsInTheRecords() throws Exception {
        WithdrawActivity withdraw = withdrawScreen(signIn("code-w1", "13800000001", 0.3f));
        assertEquals("the first tier is chosen", "0.3", withdraw.getWithdrawList().getCash());
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        AppDriver.settle();
        assertEquals(0f, user.cash, 0.001f);
        assertEquals(0f, withdraw.getUserBean().getCash(), 0.001f);

        withdraw.findViewById(R.id.attached_text).performClick();
        assertTrue(AppDriver.dump(AppDriver.next(withdraw), "withdraw_records").contains("0.3"));
    }

    @Test
    public void theAdTiersWithdrawIsSentOnlyWhenTheVideoHasPlayed() throws Exception {
        WithdrawActivity withdraw = withdrawScreen(signIn("code-w3", "13800000003", 1f));
        RecyclerView tiers = withdraw.findViewById(R.id.gridview);
        tiers.findViewHolderForAdapterPosition(1).itemView.performClick();
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        AppDriver.settle();
        assertEquals("nothing is sent while the video plays", 1f, user.cash, 0.001f);

        // the video's screen closes and the withdraw screen comes back to the front
        ReflectionHelpers.callInstanceMethod(withdraw, "performPause");
        ReflectionHelpers.callInstanceMethod(withdraw, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "ad closed"));
        AppDriver.settle();
        assertEquals(0f, user.cash, 0.001f);
    }

    @Test
    public void aWithdrawWithoutABoundPhoneOffersBindingAndSendsNothing() throws Exception {
        WithdrawActivity withdraw = withdrawScreen(signIn("code-w2", null, 0));
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        confirmDialog();
        assertEquals(BindPhoneActivity.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0.3f, user.cash, 0.001f);
        assertTrue(user.withdraws.isEmpty());
    }

    @Test
    public void aRechargeCreditsCoinsOnlyForAnOrderThatIsPaid() throws Exception {
        Activity main = signIn("code-r1", "13800000002", 20f);
        WithdrawActivity withdraw = withdrawScreen(main);
        RecyclerView tiers = withdraw.findViewById(R.id.gridview);
        tiers.findViewHolderForAdapterPosition(4).itemView.performClick();
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        confirmDialog();
        RechargeActivity recharge = (RechargeActivity) AppDriver.next(withdraw);
        assertTrue(AppDriver.dump(recharge, "recharge").contains("¥6"));

        recharge.findViewById(R.id.item1).performClick();
        AppDriver.settle();
        assertEquals("an order is made", 1, user.orders.size());
        AppDriver.launch(wechatPayResponse(0));
        assertEquals("an unpaid order credits nothing", 500, user.gold);
        assertEquals(500L, recharge.getUserBean().getGold_coin());

        recharge.findViewById(R.id.item1).performClick();
        AppDriver.settle();
        driver.server.markPaid(user);
        // A user update while the screen is open, as a profile or coin change posts it.
        LiveEventBus.get("UserBean", UserBean.class).post(recharge.getUserBean());
        AppDriver.settle();
        int toasts = ShadowToast.shownToastCount();
        AppDriver.launch(wechatPayResponse(0));
        assertEquals(1100L, recharge.getUserBean().getGold_coin());
        assertEquals("the pay result is handled once", 1, ShadowToast.shownToastCount() - toasts);

        recharge.findViewById(R.id.attached_text).performClick();
        assertTrue(AppDriver.dump(AppDriver.next(recharge), "recharge_history").contains("X600"));
        main.findViewById(R.id.recharge_layout).performClick();
        assertTrue(AppDriver.dump(AppDriver.next(main), "my_assets").contains("充值"));
    }
}
