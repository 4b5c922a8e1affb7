package com.prinovik.popGames.ui.home.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import com.prinovik.popGames.share.DefaultShareActivity;
import com.prinovik.popGames.ui.common.activity.NoTitleWebActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.robolectric.shadows.ShadowWebView;
import android.widget.TextView;

import com.bytedance.bdtracker.AppPrefs;
import com.bytedance.bdtracker.CommonDialog;
import com.bytedance.bdtracker.TimePickDialog;
import com.igexin.sdk.message.GTNotificationMessage;
import com.prinovik.popGames.AppDriver;
import com.prinovik.popGames.R;
import com.prinovik.popGames.service.PopPushIntentService;
import com.prinovik.popGames.ui.common.activity.WebActivity;
import com.prinovik.popGames.ui.home.MainActivity;
import com.prinovik.popGames.ui.home.mine.settings.AboutActivity;
import com.prinovik.popGames.ui.home.mine.settings.BindPhoneActivity;
import com.prinovik.popGames.ui.home.mine.settings.FeedbackActivity;
import com.prinovik.popGames.ui.home.mine.settings.SettingsActivity;
import com.prinovik.popGames.ui.home.mine.settings.UserInfoActivity;
import com.prinovik.popGames.ui.index.LoginActivity;
import com.prinovik.popGames.ui.widget.PickTimeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import popgames.server.StubServer;

/** Messages, feedback, phone binding, user info, settings and push against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    private AppDriver driver;
    private Context context;
    private MainActivity main;
    private StubServer.User user;

    @Before
    public void signIn() throws Exception {
        driver = new AppDriver();
        context = RuntimeEnvironment.getApplication();
        Activity login = AppDriver.launch(new Intent(context, LoginActivity.class));
        AppDriver.launch(AppDriver.wechatAuthResponse(context, 0, "acct"));
        main = (MainActivity) AppDriver.next(login);
        user = driver.server.user("openid-acct");
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static Activity tap(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        AppDriver.settle();
        return AppDriver.next(activity);
    }

    private SettingsActivity settings;

    private BindPhoneActivity openBindPhone() throws Exception {
        SettingsActivity.Companion.start(main);
        settings = (SettingsActivity) AppDriver.next(main);
        return (BindPhoneActivity) tap(settings, R.id.setting_sj_icon);
    }

    private String settingsNumber() {
        return ((TextView) settings.findViewById(R.id.setting_sj_number)).getText().toString();
    }

    private void bind(String phone) throws Exception {
        BindPhoneActivity bind = openBindPhone();
        type(bind, R.id.et_phone_bd_number, phone);
        tap(bind, R.id.tv_phone_bd_get_verify);
        type(bind, R.id.et_phone_bd_verify, driver.server.smsCode(phone));
        tap(bind, R.id.tv_phone_bd_bind);
    }

    @Test
    public void systemMessagesShowTheServersListAndComingBackOffersTheInvitePageOnce() throws Exception {
        assertEquals("the badge counts the server's unread messages", 2, main.getBinding().getPendingCount());
        SystemMessageActivity.Companion.start(main);
        Intent started = shadowOf(main).peekNextStartedActivityForResult().intent;
        Activity messages = AppDriver.next(main);
        String screen = AppDriver.dump(messages, "system_messages");
        assertTrue(screen, screen.contains("绑定手机号后即可提现") && screen.contains("\"2025-12-"));
        assertEquals(FeedbackActivity.class, tap(messages, R.id.system_message_btn).getClass());

        shadowOf(main).receiveResult(started, Activity.RESULT_CANCELED, null);
        android.app.Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("邀请好友一起玩，好友每次提现你都能获得现金奖励！",
                ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        offer.dismiss();
        shadowOf(main).receiveResult(started, Activity.RESULT_CANCELED, null);
        assertFalse("offered at most once a day", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void feedbackIsSentOnlyWithText() throws Exception {
        FeedbackActivity feedback = (FeedbackActivity) AppDriver.launch(new Intent(context, FeedbackActivity.class));
        TextView submit = feedback.getBinding().submitButton;
        feedback.getBinding().feedbackInput.setText("   ");
        assertFalse("blank feedback cannot be submitted", submit.isEnabled());

        feedback.getBinding().contactInput.setText("13800000000");
        feedback.getBinding().feedbackInput.setText("游戏加载太慢");
        assertTrue(submit.isEnabled());
        submit.performClick();
        AppDriver.settle();
        assertEquals("游戏加载太慢", user.feedback.get(0));
        CommonDialog done = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals("提交成功", done.title);
        done.getContentBinding().confirmButton.performClick();
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void bindingAPhoneWithTheServersCodeMarksTheUserBound() throws Exception {
        BindPhoneActivity bind = openBindPhone();
        type(bind, R.id.et_phone_bd_number, "13800138000");
        tap(bind, R.id.tv_phone_bd_get_verify);
        String code = driver.server.smsCode("13800138000");
        assertNotNull("the server sent a code", code);

        type(bind, R.id.et_phone_bd_verify, code.equals("000000") ? "111111" : "000000");
        tap(bind, R.id.tv_phone_bd_bind);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(user.mobile);

        type(bind, R.id.et_phone_bd_verify, code);
        tap(bind, R.id.tv_phone_bd_bind);
        assertEquals("13800138000", user.mobile);
        assertEquals("the user every screen shares (the withdraw check reads it) is bound",
                "13800138000", bind.getUserBean().getMobile());
        assertTrue(bind.isFinishing());
        assertEquals("the open settings screen shows the new number", "13800138000", settingsNumber());
    }

    @Test
    public void changingTheNumberFirstVerifiesTheOldOne() throws Exception {
        bind("13800138000");
        BindPhoneActivity change = openBindPhone();
        assertEquals("13800138000", ((TextView) change.findViewById(R.id.tv_phone_bd_number)).getText().toString());
        change.findViewById(R.id.tv_phone_bd_change_number).performClick();
        tap(change, R.id.tv_phone_bd_get_verify);
        type(change, R.id.et_phone_bd_verify, driver.server.smsCode("13800138000"));
        tap(change, R.id.tv_phone_bd_bind);
        assertEquals("原手机号校验成功，请输入新手机号", ShadowToast.getTextOfLatestToast());

        type(change, R.id.et_phone_bd_number, "13900139000");
        tap(change, R.id.tv_phone_bd_get_verify);
        type(change, R.id.et_phone_bd_verify, driver.server.smsCode("13900139000"));
        tap(change, R.id.tv_phone_bd_bind);
        assertEquals("13900139000", user.mobile);
        assertTrue(change.isFinishing());
        assertEquals("13900139000", settingsNumber());
    }

    @Test
    public void aPickedBirthdayUpdatesTheAgeOnTheServer() throws Exception {
        UserInfoActivity.start(main);
        UserInfoActivity info = (UserInfoActivity) AppDriver.next(main);
        assertEquals(android.view.View.VISIBLE, info.getBinding().appTitle.titleText.getVisibility());
        info.getBinding().birthItem.performClick();
        TimePickDialog picker = (TimePickDialog) ShadowDialog.getLatestDialog();
        int year = java.time.LocalDate.now().getYear() - 20;
        ((PickTimeView) picker.findViewById(R.id.pick)).setTimeMillis(new java.util.GregorianCalendar(year, 0, 1).getTimeInMillis());
        picker.findViewById(R.id.textView51).performClick();
        AppDriver.settle();
        assertEquals(year + "-01-01", user.birth);
        assertEquals(Integer.valueOf(20), info.getUserBean().getAge());
    }

    @Test
    public void settingsKeepMusicChoicesOpenTheirPagesAndLogoutAsksForLoginAgain() throws Exception {
        SettingsActivity.Companion.start(main);
        SettingsActivity settings = (SettingsActivity) AppDriver.next(main);
        boolean music = AppPrefs.prefs.isAppMusic();
        settings.getBinding().switchAppMusic.performClick();
        assertEquals(!music, AppPrefs.prefs.isAppMusic());
        assertEquals(WebActivity.class, tap(settings, R.id.privacy_policy_layout).getClass());
        AboutActivity about = (AboutActivity) tap(settings, R.id.about_us_layout);
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.title_text)).getText().toString());
        about.getBinding().qqCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("10000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        settings.findViewById(R.id.logout_btn).performClick();
        CommonDialog confirm = (CommonDialog) ShadowDialog.getLatestDialog();
        confirm.getContentBinding().confirmButton.performClick();
        assertEquals(LoginActivity.class, AppDriver.next(settings).getClass());
        assertEquals("", AppPrefs.prefs.getCurrentUser());
        Activity launcher = AppDriver.launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertEquals(LoginActivity.class, AppDriver.next(launcher).getClass());
    }

    @Test
    public void aPushedMessageNoticeShowsOnTheMainScreen() throws Exception {
        PopPushIntentService push = Robolectric.setupService(PopPushIntentService.class);
        push.onNotificationMessageArrived(context, new GTNotificationMessage("您有一条新消息", "系统消息"));
        AppDriver.settle();
        assertEquals(1, main.getBinding().getPendingCount());
    }

    @Test
    public void theNoTitleWebPageLoadsItsAddressAndItsScriptReachesTheApp() throws Exception {
        NoTitleWebActivity.Launcher.start$default(NoTitleWebActivity.launcher, main, "https://res.app.example/lottery.html", false, 0);
        NoTitleWebActivity web = (NoTitleWebActivity) AppDriver.next(main);
        ShadowWebView page = shadowOf(web.getBinding().webView);
        assertTrue(page.getLastLoadedUrl().startsWith("https://res.app.example/lottery.html?elkjv="));
        NoTitleWebActivity bridge = (NoTitleWebActivity) page.getJavascriptInterface("android");
        assertEquals(user.token, bridge.getToken());
        bridge.toLottery();
        AppDriver.settle();
        Intent lottery = shadowOf(web).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), lottery.getComponent().getClassName());
        assertEquals(3, lottery.getIntExtra("page", -1));

        NoTitleWebActivity.Launcher.start$default(NoTitleWebActivity.launcher, main, "https://pages.other.example/a.html", false, 0);
        NoTitleWebActivity other = (NoTitleWebActivity) AppDriver.next(main);
        assertNull("another site's script gets no bridge to the token", shadowOf(other.getBinding().webView).getJavascriptInterface("android"));
    }

    /** The system's media store as the screenshot watcher reads it: the newest image first. */
    public static class MediaStoreHost extends ContentProvider {
        static String newest;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{newest});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aNewScreenshotOpensTheShareScreenWithIt() throws Exception {
        File shot = new File(context.getCacheDir(), "Screenshot_20261216.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaStoreHost.newest = shot.getPath();
        Robolectric.setupContentProvider(MediaStoreHost.class, MediaStore.AUTHORITY);
        context.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        AppDriver.settle();
        Intent share = shadowOf(main).getNextStartedActivity();
        while (share != null && !share.getComponent().getClassName().equals(DefaultShareActivity.class.getName())) {
            share = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull("the share screen opens", share);
        assertEquals(shot.getPath(), share.getStringExtra("imageFile"));
        // The share screen shows it in a frame as high as the 90 x 160 picture's ratio asks.
        Activity screen = AppDriver.launch(share);
        assertFalse(screen.isFinishing());
        android.view.ViewGroup.LayoutParams frame = screen.findViewById(R.id.fl_content).getLayoutParams();
        assertEquals(frame.width * 16 / 9, frame.height);
    }
}
