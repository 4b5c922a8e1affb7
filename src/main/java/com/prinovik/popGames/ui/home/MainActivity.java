/*
 * Hosts the five home pages as fragments in one container and keeps the current user, taken from
 * the sticky "UserBean" event; the network calls and dialogs read that user. Every call to
 * selectPage, whether direct, from Companion.openPage or from onNewIntent, ends in showFragment
 * plus updateTabs. Once a user arrives, onCreate refreshes balances and either shows the agreement
 * dialog or starts StartupHelper. checkUpdate leads to showHomeGuide, which either shows the
 * game-list guide or goes on to checkCheckIn. onResume reloads balances, the task notice and the
 * red-packet time, and the two media players live from onCreate to onDestroy.
 */
package com.prinovik.popGames.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.bytedance.bdtracker.ActivityResultHelper;
import com.bytedance.bdtracker.AgreementDialog;
import com.bytedance.bdtracker.AgreementListener;
import com.bytedance.bdtracker.AppPrefs;
import com.bytedance.bdtracker.AppUtils;
import com.bytedance.bdtracker.BindingOverlay;
import com.bytedance.bdtracker.DialogFactory;
import com.bytedance.bdtracker.GameApiClient;
import com.bytedance.bdtracker.HttpCallback2;
import com.bytedance.bdtracker.NavClickListener;
import com.bytedance.bdtracker.RedPacketCallback;
import com.bytedance.bdtracker.ResetFlagTask;
import com.bytedance.bdtracker.StartupHelper;
import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.UpdateDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.GameItemBean;
import com.prinovik.popGames.bean.UpdateCoinsBean;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.bean.game.LocalMatchListBean;
import com.prinovik.popGames.databinding.ActivityMainBinding;
import com.prinovik.popGames.ui.common.activity.BaseActivity;
import com.prinovik.popGames.ui.common.fragment.BaseFragment;
import com.prinovik.popGames.ui.home.game.GameActivity;
import com.prinovik.popGames.ui.home.game.GameListAdapter;
import com.prinovik.popGames.ui.home.game.GameListFragment;
import com.prinovik.popGames.ui.home.game.IndexGameFragment;
import com.prinovik.popGames.ui.home.invite.InviteFragmentV2;
import com.prinovik.popGames.ui.home.mine.MineFragmentV2;
import com.prinovik.popGames.ui.home.redenvelope.RedEnvelopeFragment;
import com.prinovik.popGames.ui.home.task.TaskFragment;
import com.prinovik.popGames.ui.index.IndexActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Null until the first "UserBean" event. Each request method does nothing while it is null,
     * and a null token makes that method throw a NullPointerException.
     */
    public UserBean user;
    /**
     * Uptime in ms at the last onStop; 0 means the activity has never stopped, which onRestart
     * treats as no timeout.
     */
    public long lastStopTime;

    public IndexGameFragment indexGameFragment = new IndexGameFragment();
    public InviteFragmentV2 inviteFragment = new InviteFragmentV2();
    public MineFragmentV2 mineFragment = new MineFragmentV2();
    public RedEnvelopeFragment redEnvelopeFragment = new RedEnvelopeFragment();
    public TaskFragment taskFragment = new TaskFragment();
    public static final Companion Companion;
    /**
     * The fragment last shown by showFragment; onActivityResult forwards results to it.
     */
    public Fragment currentFragment;

    /**
     * Exposed through setHomeGuideShown and isHomeGuideShown.
     */
    public boolean homeGuideShown;

    public MainActivity() {
        // Instance field initializers, including fragments declared below, run before this body,
        // so the list already exists here. The order added is the order showFragment walks when
        // showing and hiding.
        fragments.add(indexGameFragment);
        fragments.add(inviteFragment);
        fragments.add(mineFragment);
        fragments.add(taskFragment);
        fragments.add(redEnvelopeFragment);
    }

    // 存放Fragment
    public ArrayList<BaseFragment<?>> fragments = new ArrayList<>();

    /**
     * backgroundPlayer loops. Both players are created in onCreate and released in onDestroy, so
     * no method may use them outside that span.
     */
    public MediaPlayer backgroundPlayer;
    public MediaPlayer clickPlayer;

    @Override
    public boolean needsStatusBarPadding() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // observeSticky delivers the last posted user at once if one exists, then every later
        // post, all tied to this activity's lifecycle.
        LiveEventBus.get("UserBean", UserBean.class)
                .observeSticky(this, new Observer<UserBean>() {
                    @Override
                    public void onChanged(UserBean bean) {
                        user = bean;
                        getBinding().setUser(bean);
                        ActivityMainBinding binding = getBinding();
                        Integer newSysMessageCount = bean.getNewSysMessageCount();
                        // A null message count shows as 0.
                        binding.setPendingCount(newSysMessageCount != null ? newSysMessageCount.intValue() : 0);
                        refreshCoinsAndCash();

                        // This runs on every "UserBean" post, not only the first.
                        // StartupHelper.start runs only when the agreement is already accepted;
                        // otherwise the dialog is shown with an AgreementListener for this
                        // activity.
                        if (!AppPrefs.prefs.isAgreeAgreement()) {
                            AgreementDialog dialog = new AgreementDialog(MainActivity.this);
                            dialog.show();
                            dialog.listener = new AgreementListener(MainActivity.this);
                        } else {
                            StartupHelper.start(MainActivity.this);
                        }
                    }
                });

        //开始默认显示的页面
        selectPage(this, 0, null, 2, null);

        //底部导航切换事件
        getBinding().tabPersonal.setOnClickListener(new NavClickListener(0,this));
        getBinding().tabInvite.setOnClickListener(new NavClickListener(1,this));
        getBinding().tabGame.setOnClickListener(new NavClickListener(2,this));
        getBinding().tabRedEnvelope.setOnClickListener(new NavClickListener(3,this));
        getBinding().tabTask.setOnClickListener(new NavClickListener(4,this));

        //收到系统消息推送
        LiveEventBus.get("sysMessage", int.class).observe(this, new TaskSysMessageObserver(0,this));
        //收到任务消息推送
        LiveEventBus.get("taskMessage", int.class).observe(this, new TaskSysMessageObserver(1,this));

        //背景音乐
        backgroundPlayer = MediaPlayer.create(this, R.raw.background);
        backgroundPlayer.setLooping(true);

        //点击音乐
        clickPlayer = MediaPlayer.create(this, R.raw.click);
    }

    @Override public void onRestart() {
        super.onRestart();
        long currentTime = SystemClock.uptimeMillis();
        // Example: stopped at uptime 1,000,000 and restarted at 4,700,000 gives 3,700,000 ms, over
        // the 3,600,000 ms hour, so IndexActivity is started. uptimeMillis does not advance in
        // deep sleep, so time asleep is not counted.
        if (lastStopTime > 0 && currentTime - lastStopTime > 60 * 60 * 1000) {
            startActivity(new Intent(this, IndexActivity.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override public void onStop() {
        super.onStop();
        lastStopTime = SystemClock.uptimeMillis();
    }

    public final void checkCheckIn() {
        // Once today's check-in is recorded in AppPrefs, no request is sent.
        if (AppPrefs.prefs.isCheckedInToday()) {
            return;
        }
        UserBean user = this.user;
        if (user != null) {
            String token = user.getToken();
            if (token == null) {
                throw null;
            }
            // The activity is both the callback's lifecycle owner and its host, and false is
            // passed as showErrorToast.
            GameApiClient.INSTANCE.getCheckInList(token)
                    .enqueue(new CheckInCallback(this, false, this));
        }
    }

    public final void showHomeGuide() {
        UserBean user = this.user;
        if (user != null) {
            // home_guide 0 shows the current game list's guide if it has one. Any other value goes
            // straight to checkCheckIn, so with home_guide 0 no check-in request is sent from
            // here.
            if (user.getHome_guide() == 0) {
                // Set before show(), which clears it once the guide is on screen; a guide made
                // later by the game list shows itself while it is still set.
                homeGuideShown = true;
                // A null fragment, adapter or guide skips show() and leaves homeGuideShown true.
                GameListFragment fragment = indexGameFragment.getCurrentFragment();
                if (fragment != null) {
                    GameListAdapter adapter = fragment.getAdapter();
                    if (adapter != null) {
                        BindingOverlay guide = adapter.getGuide();
                        if (guide != null) {
                            guide.show();
                        }
                    }
                }
            } else {
                checkCheckIn();
            }
        }
    }

    public final void checkUpdate() {
        UserBean user = this.user;
        if (user != null) {
            Integer is_update = user.is_update();
            // Update values 1 and 2 both show the dialog when a URL is present; null or any other
            // value skips to showHomeGuide. The last UpdateDialog argument is true only for 1.
            if ((is_update != null && is_update == 1) || (is_update != null && is_update == 2)) {
                if (!TextUtils.isEmpty(user.getUpdate_url())) {
                    String updateContent = user.getUpdate_content();
                    if (updateContent == null) {
                        throw null;
                    }
                    String updateUrl = user.getUpdate_url();
                    if (updateUrl == null) {
                        throw null;
                    }
                    UpdateDialog dialog = UpdateDialog.Companion.show(
                            this, updateContent, updateUrl,
                            is_update != null && is_update == 1
                    );
                    // Dismissing the update dialog continues into showHomeGuide, so the guide and
                    // the check-in wait until it closes.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public final void onDismiss(DialogInterface dialog) {
                            MainActivity.this.showHomeGuide();
                        }
                    });
                } else {
                    showHomeGuide();
                }
            } else {
                showHomeGuide();
            }
        }
    }

    public final void fetchTaskNotice() {
        UserBean user = this.user;
        if (user != null) {
            String token = user.getToken();
            if (token == null) {
                throw null;
            }
            GameApiClient.INSTANCE.getTaskNotice(token)
                    .enqueue(new TaskNoticeCallback(this, false, this));
        }
    }

    /**
     * Static form that takes the activity explicitly and just calls the instance method.
     */
    public static final void playClickSoundIfEnabled(MainActivity activity) {
        activity.playClickSoundIfEnabled();
    }

    public final void playClickSoundIfEnabled() {
        // Plays only when the app-music preference is on; the same player is reused for every
        // click.
        if (AppPrefs.prefs.isAppMusic()) {
            clickPlayer.start();
        }
    }

    public final void refreshCoinsAndCash() {
        UserBean user = this.user;
        if (user != null) {
            String token = user.getToken();
            if (token == null) {
                throw null;
            }
            GameApiClient.INSTANCE.updateCoins(token)
                    .enqueue(new HttpCallback2<UpdateCoinsBean>() {

                        @Override public void onSuccess(UpdateCoinsBean bean) {
                            if (bean != null) {
                                UserBean userBean = MainActivity.this.user;
                                if (userBean != null) {
                                    userBean.setGold_coin(bean.getGold_coin());
                                } else {
                                    throw null;
                                }
                                UserBean userBean2 = MainActivity.this.user;
                                if (userBean2 != null) {
                                    userBean2.setCash(bean.getCash());
                                } else {
                                    throw null;
                                }
                            }
                        }
                    });
        }
    }

    /** The check-in dialog has closed: its reward changed the balances. */
    public final void onDialogDismissed() {
        refreshCoinsAndCash();
    }

    /**
     * Same as reloadUpdateCheck: both rerun the update, guide and check-in chain from its start.
     */
    public final void retryUpdateCheck() {
        checkUpdate();
    }

    public final void reloadUpdateCheck() {
        checkUpdate();
    }

    @Override public void onResume() {
        super.onResume();

        // Every resume reloads balances, the task notice (which ends in the unread badge via
        // "taskMessage") and the red-packet time. With no user yet, all three are skipped.
        refreshCoinsAndCash();
        fetchTaskNotice();

        UserBean user = this.user;
        if (user != null) {
            String token = user.getToken();
            if (token == null) {
                throw null;
            }
            GameApiClient.INSTANCE.getRedPacketLeftTime(token)
                    .enqueue(new RedPacketCallback(this, this));
        }

        if (AppPrefs.prefs.isAppMusic()) {
            // Restarts the background music that onPause paused, only when the app-music
            // preference is on.
            backgroundPlayer.start();
        }

        DialogFactory.Companion.showDialogs(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();

        backgroundPlayer.release();
        clickPlayer.release();
    }

    @Override public void onBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        List<Fragment> list = manager.getFragments();
        // With an empty back stack, the first press only sets backPressedOnce and shows a toast; a
        // second press while the flag is still true exits the app.
        if (manager.getBackStackEntryCount() < 1) {
            if (!backPressedOnce) {
                backPressedOnce = true;
                String text = getString(R.string.click_again_back);
                ToastUtils.show(text);
                // The Timer runs ResetFlagTask once after 2000 ms and then cancels itself, so its
                // background thread ends.
                final Timer timer = new Timer();
                final ResetFlagTask resetTask = new ResetFlagTask();
                timer.schedule(new TimerTask() {
                    @Override public void run() {
                        resetTask.run();
                        timer.cancel();
                    }
                }, 2000);
            } else {
                AppUtils.exitApp();
            }
        } else {
            // With back-stack entries, a press is swallowed whenever any attached BaseFragment
            // reports isTranslucent(); otherwise the default back handling runs.
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Fragment fragment = (Fragment) iterator.next();
                if (fragment instanceof BaseFragment
                        && ((BaseFragment) fragment).isTranslucent()) {
                    return;
                }
            }
            super.onBackPressed();
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the shown fragment receives results from here; hidden fragments do not.
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }

        // For request code 20 the invite handling runs once, because the AppPrefs flag is set
        // right after it and checked on later results.
        if (requestCode == 20) {
            if (!AppPrefs.prefs.isInviteDialogShown()) {
                ActivityResultHelper.instance.handleInviteResult(this);
                AppPrefs.prefs.markInviteDialogShown();
            }
        }
    }

    @Override public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        StartupHelper.onPermissionResult(this, requestCode, grantResults);
    }

    @Override public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ToastUtils.cancel();
        if (intent != null) {
            // -1 is the no-page default, so an intent without a "page" extra leaves the current
            // page.
            int page = intent.getIntExtra("page", -1);
            if (page != -1) {
                Bundle bundle = intent.getBundleExtra("param");
                selectPage(page, bundle != null ? bundle : null);
            }
        }
    }

    @Override public void onPause() {
        super.onPause();
        if (AppPrefs.prefs.isAppMusic()) {
            // Pauses only when app music is on, matching the start in onResume.
            backgroundPlayer.pause();
        }
    }

    /**
     * Mask form of selectPage: bit 2 of i2 drops the bundle, and a non-null obj throws. onCreate
     * and the default case call it with mask 2, so page 0 opens without a bundle.
     */
    public static void selectPage(MainActivity activity, int i, Bundle bundle, int i2,
            Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: selectFragment");
        }
        if ((i2 & 2) != 0) {
            bundle = null;
        }
        activity.selectPage(i, bundle);
    }

    public final void selectPage(int page, Bundle bundle) {
        switch (page) {
            case 0:
                // The bundle's gameMode is applied to the game fragment before it is shown; a
                // missing key reads as 0 from Bundle.getInt.
                if (bundle != null) {
                    indexGameFragment.toPage(bundle.getInt("gameMode"));
                }
                MobclickAgent.onEvent(this, "" + 1203);
                showFragment(indexGameFragment);
                break;
            case 1:
                MobclickAgent.onEvent(this, "" + 1202);
                showFragment(mineFragment);
                break;
            case 2:
                MobclickAgent.onEvent(this, "" + 1201);
                showFragment(inviteFragment);
                break;
            case 3:
                MobclickAgent.onEvent(this, "" + 1201);
                showFragment(redEnvelopeFragment);
                break;
            case 4:
                MobclickAgent.onEvent(this, "" + 1201);
                showFragment(taskFragment);
                break;
            // Out-of-range page, e.g. 7: the recursive call shows the game page and selects
            // tabGame, then updateTabs(7) falls back to updateTabs(0), which selects tabGame
            // again.
            default:
                selectPage(this, 0, null, 2, null);
                break;
        }
        updateTabs(page);
    }

    /**
     * 展示Fragment
     */
    public final void showFragment(Fragment fragment) {
        //开启Fragment事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // One transaction shows the requested fragment, adding it to root_layout on first use, and
        // hides every other listed fragment. A fragment not in fragments is never shown, all
        // listed ones are hidden, and currentFragment is kept.
        Iterator iterator = fragments.iterator();
        while (iterator.hasNext()) {
            BaseFragment<?> t = (BaseFragment<?>) iterator.next();
            if (t == fragment) {
                if (!fragment.isAdded()) {
                    transaction.add(R.id.root_layout, fragment);
                }
                transaction.show(fragment);
                currentFragment = fragment;
            } else {
                transaction.hide(t);
            }
        }
        transaction.commit();
    }

    public final void updateTabs(int page) {
        // Each case selects exactly one of the five tabs: page 0 maps to tabGame, 1 to
        // tabPersonal, 2 to tabInvite, 3 to tabRedEnvelope and 4 to tabTask.
        switch (page) {
            case 0:
                getBinding().tabGame.setSelected(true);
                getBinding().tabInvite.setSelected(false);
                getBinding().tabPersonal.setSelected(false);
                getBinding().tabRedEnvelope.setSelected(false);
                getBinding().tabTask.setSelected(false);
                break;
            case 1:
                getBinding().tabPersonal.setSelected(true);
                getBinding().tabGame.setSelected(false);
                getBinding().tabInvite.setSelected(false);
                getBinding().tabRedEnvelope.setSelected(false);
                getBinding().tabTask.setSelected(false);
                break;
            case 2:
                getBinding().tabGame.setSelected(false);
                getBinding().tabInvite.setSelected(true);
                getBinding().tabPersonal.setSelected(false);
                getBinding().tabRedEnvelope.setSelected(false);
                getBinding().tabTask.setSelected(false);
                break;
            case 3:
                getBinding().tabGame.setSelected(false);
                getBinding().tabInvite.setSelected(false);
                getBinding().tabPersonal.setSelected(false);
                getBinding().tabRedEnvelope.setSelected(true);
                getBinding().tabTask.setSelected(false);
                break;
            case 4:
                getBinding().tabGame.setSelected(false);
                getBinding().tabInvite.setSelected(false);
                getBinding().tabPersonal.setSelected(false);
                getBinding().tabRedEnvelope.setSelected(false);
                getBinding().tabTask.setSelected(true);
                break;
            default:
                updateTabs(0);
                break;
        }
    }

    /**
     * Mask form of openGame: bit 2 of i drops localMatch, and a non-null obj throws.
     */
    public static void openGame(
            MainActivity activity, GameItemBean gameBean, LocalMatchListBean localMatch, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toGame");
        }
        if ((i & 2) != 0) {
            localMatch = null;
        }
        activity.openGame(gameBean, localMatch);
    }

    public final void openGame(GameItemBean gameBean, LocalMatchListBean localMatch) {
        UserBean user = this.user;
        if (user != null) {
            // Without a user nothing opens; showLoading runs before GameActivity.Companion.start.
            showLoading();
            GameActivity.Companion.start(
                    this, gameBean, user, localMatch, null
            );
        }
    }

    public final void setHomeGuideShown(boolean homeGuideShown) {
        this.homeGuideShown = homeGuideShown;
    }

    public final boolean isHomeGuideShown() {
        return homeGuideShown;
    }

    /**
     * Companion.navigate for callers that reach it as MainActivity.navigate.
     */
    public static void navigate(Context context, int page, Bundle bundle, UserBean user) {
        Companion.navigate(context, page, bundle, user);
    }

    /**
     * Companion.openPage without a bundle, for callers that reach it as MainActivity.openPage.
     */
    public static void openPage(Context context, int page) {
        Companion.openPage(context, page, null);
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        /**
         * Mask form: bit 4 of i drops the user, and no bundle is passed on.
         */
        public static void showPage(
                Companion companion, Context activity, int page, UserBean user, int i) {
            if ((i & 4) != 0) {
                user = null;
            }
            companion.navigate(activity, page, null, user);
        }

        public final void showPage(Context context, int page, UserBean user) {
            navigate(context, page, null, user);
        }

        public final void navigate(
                Context activity, int page, Bundle bundle, UserBean user) {
            // Page 0 goes through GameActivity first and reaches openPage only through the
            // PageCallback it is given; any other page opens directly.
            if (page == 0) {
                // Bundle.getInt returns 0 for a missing key, so any non-null bundle yields a
                // gameMode; only a null bundle takes the no-mode call.
                Integer gameMode = bundle != null ? Integer.valueOf(bundle.getInt("gameMode")) : null;
                if (activity instanceof BaseActivity && user != null) {
                    if (gameMode == null) {
                        BaseActivity context = (BaseActivity) activity;
                        GameActivity.Companion.start(
                                context, user, null, new OpenPageCallback(activity, page, bundle));
                    } else {
                        BaseActivity context = (BaseActivity) activity;
                        // Example: gameMode 2 passes 1001, and any other value, including 0,
                        // passes 1002.
                        GameActivity.Companion.start(
                                context, user, gameMode == 2 ? 1001 : 1002,
                                new OpenPageFallbackCallback(activity, page, bundle)
                        );
                    }
                } else {
                    // Page 0 needs both a BaseActivity and a user; otherwise navigate does
                    // nothing.
                    return;
                }
            } else {
                openPage(activity, page, bundle);
            }
        }

        public final void openPage(Context activity, int page, Bundle bundle) {
            // Inside a MainActivity the page is switched in place, without an intent.
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).selectPage(page, bundle);
            } else {
                Intent intent = new Intent(activity, MainActivity.class);
                // A running MainActivity is brought back and gets the extras in onNewIntent.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("page", page);
                if (bundle != null) {
                    intent.putExtra("param", bundle);
                }
                activity.startActivity(intent);
            }
        }
    }

    static {
        // Creates the Companion singleton and sets the static back-press flag. The later
        // declaration of backPressedOnce has no initializer, so this false stands, and being
        // static the flag is shared by all instances.
        Companion = new Companion();
        backPressedOnce = false;
    }

    public static boolean backPressedOnce;
}
