package com.prinovik.popGames.ui.home.redenvelope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.CommonDialog;
import com.prinovik.popGames.AppDriver;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.GiftInfoBean;
import com.prinovik.popGames.bean.RedEnvelopeInfoBean;
import com.prinovik.popGames.ui.index.LoginActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import popgames.server.StubServer;

/** The red-envelope tab (envelopes, nine-cell lottery, gifts) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
// The video test runs last: the envelope it opens keeps shaking, and the looper never idles
// while that never-ending animation runs on into the next test.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RedEnvelopeTest {

    private AppDriver driver;
    private Activity main;
    private StubServer.User user;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        Context context = RuntimeEnvironment.getApplication();
        Activity login = AppDriver.launch(new Intent(context, LoginActivity.class));
        AppDriver.launch(AppDriver.wechatAuthResponse(context, 0, "code-9"));
        main = AppDriver.next(login);
        user = driver.server.user("openid-code-9");
        main.findViewById(R.id.tab_redEnvelope).performClick();
        AppDriver.settle();
        settleUntil(() -> position(6, 2) > 0);
    }

    /** Settles until DONE holds (the server's answers can take a while on a busy machine). */
    private static void settleUntil(BooleanSupplier done) {
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
            AppDriver.settle();
        }
    }

    private RedEnvelopePageAdapter adapter() {
        RecyclerView list = main.findViewById(R.id.rcv_redContent);
        return list == null ? null : (RedEnvelopePageAdapter) list.getAdapter();
    }

    private RecyclerView.ViewHolder row(int position) {
        RecyclerView list = main.findViewById(R.id.rcv_redContent);
        list.scrollToPosition(position);
        AppDriver.settle();
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Row of the item whose envelope or gift has this id, or -1. */
    private int position(int type, int id) {
        if (adapter() == null) {
            return -1;
        }
        ArrayList<RedEnvelopeItem> items = adapter().getRedEnvelopeFragment().getItems();
        for (int i = 0; i < items.size(); i++) {
            RedEnvelopeItem item = items.get(i);
            if (item.getType() == type && (type == 2 ? item.getRedEnvelopeBean().getId() : item.getGiftBean().getShopId()) == id) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void receivingARedEnvelopeCreditsItsAmountAndRemovesItFromTheList() throws Exception {
        float cash = user.cash;
        int row = position(2, 3);
        assertTrue("the ready envelope is listed", row > 0);
        row(row).itemView.findViewById(R.id.icon).performClick();
        settleUntil(() -> position(2, 3) < 0);

        assertEquals(cash + 0.5f, user.cash, 0.001f);
        assertEquals(-1, position(2, 3));
        assertTrue("the other envelopes stay", position(2, 1) > 0 && position(2, 2) > 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.prinovik.popGames.ui.home.ReceiveRewardDialog);
    }

    @Test
    public void videoRedEnvelopeOpensOnlyAfterItsVideoPlayedToTheEnd() throws Exception {
        row(position(2, 2)).itemView.findViewById(R.id.icon).performClick();
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertFalse("nothing opens while the video plays", user.watchedEnvelopes.contains(2));

        // The reward video closes and the app comes back to the front.
        ReflectionHelpers.callInstanceMethod(main, "performPause");
        ReflectionHelpers.callInstanceMethod(main, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "ad closed"));
        settleUntil(() -> status(2) == 1);

        assertEquals(1, status(2));
    }

    private int status(int id) {
        for (RedEnvelopeInfoBean envelope : adapter().getRedEnvelopeFragment().getRedEnvelopes()) {
            if (envelope.getId() == id) {
                return envelope.getStatus();
            }
        }
        return -1;
    }

    /** Row of the nine-cell lottery, or -1. */
    private int lotteryRow() {
        ArrayList<RedEnvelopeItem> items = adapter().getRedEnvelopeFragment().getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == 3) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void theNineCellLotteryShowsTheServersPrize() throws Exception {
        long goldBefore = user.gold;
        RedEnvelopePageAdapter adapter = adapter();
        RedEnvelopePageAdapter.WheelViewHolder holder = (RedEnvelopePageAdapter.WheelViewHolder) row(lotteryRow());
        assertEquals("3", holder.binding.countText.getText().toString());
        String renewal = holder.binding.costText.getText().toString();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNotEquals("the time until the draws are renewed counts down", renewal, holder.binding.costText.getText().toString());

        // A finger on the middle of the ring draws.
        tapMiddleOf(holder.binding.contentLayout);
        settleUntil(() -> adapter.getAnimator() != null);
        assertEquals("the tap drew", 1, driver.server.calls("doNineWheel"));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        settleUntil(() -> ShadowToast.getTextOfLatestToast() != null && adapter() != adapter);

        long gold = user.lastWheelPrize.get("gold_coin").getAsLong();
        assertEquals("恭喜获得 " + gold + " 金币", ShadowToast.getTextOfLatestToast());
        assertEquals(user.lastWheelPrize.get("id").getAsInt() - 1, (int) adapter.getWheelPositionLiveData().getValue());
        assertEquals(goldBefore + gold, user.gold);
        // The page reloads: the lottery row is built again with the draws the server has left.
        RedEnvelopePageAdapter.WheelViewHolder again = (RedEnvelopePageAdapter.WheelViewHolder) row(lotteryRow());
        assertEquals("2", again.binding.countText.getText().toString());
    }

    /** A finger's tap on the middle of VIEW, delivered by the window to whatever is drawn there. */
    private void tapMiddleOf(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = main.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Opens the first gift's detail screen and its exchange dialog, with the second account filled in. */
    private GiftExchangeDialog exchangeDialog() throws Exception {
        row(position(6, 1)).itemView.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GiftDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen's exchange button opens the exchange dialog for this gift.
        AppDriver.launch(detail).findViewById(R.id.textView).performClick();
        GiftExchangeDialog dialog = (GiftExchangeDialog) ShadowDialog.getLatestDialog();
        dialog.contentBinding.etWechatNumber.setText("wx-9");
        assertFalse("confirm waits for both fields", dialog.contentBinding.btnConfirmExchange.isEnabled());
        return dialog;
    }

    @Test
    public void aGiftExchangeWithAWrongPhoneIsRefusedAndSendsNothing() throws Exception {
        float cash = user.cash;
        GiftExchangeDialog dialog = exchangeDialog();
        dialog.contentBinding.etPhoneNumber.setText("1380013");
        assertTrue(dialog.contentBinding.btnConfirmExchange.isEnabled());

        dialog.contentBinding.btnConfirmExchange.performClick();
        AppDriver.settle();

        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, driver.server.calls("exchangeGift"));
        assertEquals(cash, user.cash, 0.001f);
    }

    @Test
    public void aGiftExchangeSpendsTheGiftsPriceAndSendsTheContact() throws Exception {
        float cash = user.cash;
        GiftExchangeDialog dialog = exchangeDialog();
        dialog.contentBinding.etPhoneNumber.setText("13800138000");

        dialog.contentBinding.btnConfirmExchange.performClick();
        settleUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);

        assertEquals(cash - 0.3f, user.cash, 0.001f);
        assertEquals("13800138000", user.giftExchanges.get(0).get("mobile").getAsString());
        assertEquals("wx-9", user.giftExchanges.get(0).get("wechat").getAsString());
        assertFalse(dialog.isShowing());
        assertEquals("兑换成功", ((CommonDialog) ShadowDialog.getLatestDialog()).title);
    }
}
