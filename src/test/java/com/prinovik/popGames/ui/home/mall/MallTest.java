package com.prinovik.popGames.ui.home.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.popGames.AppDriver;
import com.prinovik.popGames.R;
import com.prinovik.popGames.ui.home.MainActivity;
import com.prinovik.popGames.ui.index.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import popgames.server.StubServer;

/** The mall: a wheel spin, an exchange the server refuses, an exchange shipped to an address. */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

    private AppDriver driver;
    private Context context;
    private StubServer.User user;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        context = RuntimeEnvironment.getApplication();
    }

    private Activity openMall(String code) throws Exception {
        Activity login = AppDriver.launch(new Intent(context, LoginActivity.class));
        AppDriver.launch(AppDriver.wechatAuthResponse(context, 0, code));
        Activity main = AppDriver.next(login);
        user = driver.server.user("openid-" + code);
        // The games tab's turntable icon opens the mall.
        ((MainActivity) main).indexGameFragment.requireView().findViewById(R.id.d_icon).performClick();
        Activity mall = AppDriver.next(main);
        AppDriver.settle();
        return mall;
    }

    /** Taps the button of the dialog shown last that reads `text`. */
    private static void tapDialogButton(String text) {
        AppDriver.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = find(dialog.getWindow().getDecorView(), text);
        button.performClick();
        AppDriver.settle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aSpinShowsThePrizeTheServerDrewAndTheCoinsChangeByIt() throws Exception {
        MallActivity mall = (MallActivity) openMall("spin");
        mall.findViewById(R.id.imageView19).performClick();
        tapDialogButton("知道了");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        AppDriver.settle();

        assertEquals("the spin costs its integral", 250, user.integral);
        long won = user.gold - 500;
        float cash = user.cash - 0.3f;
        Dialog result = ((ZpResultDialog) mall.getSupportFragmentManager().findFragmentByTag("zpresult")).getDialog();
        String shown = ((TextView) result.findViewById(R.id.textView71)).getText().toString();
        if (won > 0) {
            assertEquals(won + "个", shown);
        } else if (cash > 0.001f) {
            assertTrue(shown.endsWith("元"));
        } else {
            assertEquals("谢谢参与", shown);
        }
        String page = AppDriver.dump(mall, "mall-spun");
        assertTrue("the page shows the coins the server holds", page.contains("\"" + user.gold + "\""));
    }

    @Test
    public void aSecondTapBeforeTheDrawReturnsSpinsNoSecondTime() throws Exception {
        MallActivity mall = (MallActivity) openMall("twice");
        mall.getFragment().requestLottery(false);
        mall.getFragment().requestLottery(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        AppDriver.settle();
        assertEquals("one spin is charged", 250, user.integral);
    }

    @Test
    public void anExchangeWithTooFewCoinsShowsTheServersRefusalAndChangesNothing() throws Exception {
        MallActivity mall = (MallActivity) openMall("poor");
        user.gold = 100;
        mall.findViewById(R.id.exchange_tab).performClick();
        GridView goods = mall.findViewById(R.id.exchange_gv);
        goods.performItemClick(null, 0, 0);
        tapDialogButton("兑换");

        assertEquals("豆子不足", ShadowToast.getTextOfLatestToast());
        assertEquals(100, user.gold);
        assertTrue(user.mallHistory.isEmpty());
        assertTrue("the page still shows the old coins", AppDriver.dump(mall, "mall-refused").contains("\"500\""));
    }

    @Test
    public void anExchangeWithAnAddressAppearsInTheHistoryWithItsContact() throws Exception {
        MallActivity mall = (MallActivity) openMall("ship");
        mall.findViewById(R.id.exchange_tab).performClick();
        ((GridView) mall.findViewById(R.id.exchange_gv)).performItemClick(null, 1, 1);
        Activity detail = AppDriver.next(mall);
        assertEquals("蓝牙耳机", ((TextView) detail.findViewById(R.id.exchange_name)).getText().toString());
        detail.findViewById(R.id.invite_or_exchange).performClick();
        Activity form = AppDriver.next(detail);
        ((TextView) form.findViewById(R.id.edit_name)).setText("张三");
        ((TextView) form.findViewById(R.id.edit_phone)).setText("13800138000");
        ((TextView) form.findViewById(R.id.choose_address_text)).setText("北京市朝阳区");
        ((TextView) form.findViewById(R.id.edit_address_detail)).setText("幸福路1号");
        form.findViewById(R.id.confirm_exchange_btn).performClick();
        AppDriver.settle();
        assertEquals("北京市朝阳区幸福路1号", ((TextView) form.findViewById(R.id.deliver_address)).getText().toString());
        assertEquals(100, user.integral);
        assertEquals("the server gets the address", "北京市朝阳区幸福路1号",
                user.lastAddress.get("head_address").getAsString() + user.lastAddress.get("tail_address").getAsString());

        mall.findViewById(R.id.history_text).performClick();
        Activity history = AppDriver.next(mall);
        RecyclerView list = history.findViewById(R.id.exchange_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("蓝牙耳机", ((TextView) row.findViewById(R.id.record_name)).getText().toString());
        row.findViewById(R.id.see_detail_btn).performClick();
        Intent see = shadowOf(history).getNextStartedActivity();
        Activity shown = AppDriver.launch(see);
        assertEquals("张三", ((TextView) shown.findViewById(R.id.deliver_name)).getText().toString());
        assertEquals("13800138000", ((TextView) shown.findViewById(R.id.deliver_phone)).getText().toString());
    }
}
