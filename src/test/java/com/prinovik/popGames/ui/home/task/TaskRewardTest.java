package com.prinovik.popGames.ui.home.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.bdtracker.CheckInDialog;
import com.bytedance.bdtracker.CommonDialog;
import com.prinovik.popGames.AppDriver;
import com.prinovik.popGames.R;
import com.prinovik.popGames.databinding.ActivityMainBinding;
import com.prinovik.popGames.ui.home.MainActivity;
import com.prinovik.popGames.ui.home.game.GameActivity;
import com.prinovik.popGames.ui.home.mine.IntegralTaskActivity;
import com.prinovik.popGames.ui.index.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.TimeUnit;

import popgames.server.StubServer;

/** The tasks tab and the integral task screen against the stand-in server, with the ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class TaskRewardTest {

    private AppDriver driver;
    private Context context;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        context = RuntimeEnvironment.getApplication();
    }

    private MainActivity signIn(String code) throws Exception {
        Activity login = AppDriver.launch(new Intent(context, LoginActivity.class));
        AppDriver.launch(AppDriver.wechatAuthResponse(context, 0, code));
        return (MainActivity) AppDriver.next(login);
    }

    private static MainActivity openTasksTab(MainActivity main) {
        ((ActivityMainBinding) main.getBinding()).tabTask.performClick();
        AppDriver.settle();
        return main;
    }

    /** The button of the task row named name. */
    private static View taskButton(View view, String name) {
        if (view.getId() == R.id.task_name && name.equals(((TextView) view).getText().toString())) {
            return ((View) view.getParent()).findViewById(R.id.task_btn);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = taskButton(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View taskButton(Activity activity, String name) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // a frame: the list lays out its rows
        return taskButton(activity.getWindow().getDecorView(), name);
    }

    /** The video's screen covered the app and closed: the app comes back to the front. */
    private static void returnFromAd(Activity activity) {
        ReflectionHelpers.callInstanceMethod(activity, "performPause");
        ReflectionHelpers.callInstanceMethod(activity, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "ad closed"));
        AppDriver.settle();
    }

    @Test
    public void anAdTaskPaysOnlyAfterTheVideoPlayedToItsEnd() throws Exception {
        MainActivity main = openTasksTab(signIn("task-ad"));
        StubServer.User user = driver.server.user("openid-task-ad");
        long gold = user.gold;

        taskButton(main, "观看一次视频").performClick();
        AppDriver.settle();
        assertEquals("nothing is paid while the video plays", gold, user.gold);

        returnFromAd(main);
        assertEquals(gold + 80, user.gold);
        assertTrue(user.claimedTasks.contains(3));
        assertEquals("已领取", ((TextView) taskButton(main, "观看一次视频")).getText().toString());
    }

    @Test
    public void claimingAFinishedTaskPaysItsGoldAndTheTabCountDrops() throws Exception {
        MainActivity main = signIn("task-done");
        StubServer.User user = driver.server.user("openid-task-done");
        user.taskProgress.put(2, 3);
        long gold = user.gold;
        openTasksTab(main);
        TextView badge = (TextView) ((ActivityMainBinding) main.getBinding()).tabTask.getChildAt(1);
        assertEquals("1", badge.getText().toString());

        taskButton(main, "玩3局游戏").performClick();
        AppDriver.settle();
        assertEquals(gold + 100, user.gold);
        assertEquals(View.GONE, badge.getVisibility());

        // 去完成 on the check-in task loads the check-in, as the tab's check-in button does.
        taskButton(main, "每日签到").performClick();
        AppDriver.settle();
        assertTrue("the check-in dialog shows", ShadowDialog.getLatestDialog() instanceof CheckInDialog);
    }

    @Test
    public void aTaskClaimedTwiceIsRefusedAndTheAppShowsTheServersMessage() throws Exception {
        MainActivity main = signIn("task-twice");
        StubServer.User user = driver.server.user("openid-task-twice");
        user.taskProgress.put(2, 3);
        long gold = user.gold;
        openTasksTab(main);

        View claim = taskButton(main, "玩3局游戏");
        claim.performClick();
        claim.performClick();
        AppDriver.settle();
        assertEquals(gold + 100, user.gold);
        assertTrue(ShadowToast.showedToast("该任务奖励已领取"));
    }

    @Test
    public void theIntegralTaskScreenPaysItsAdTaskAfterTheVideoAndAFinishedTaskOnClaim() throws Exception {
        signIn("integral");
        StubServer.User user = driver.server.user("openid-integral");
        user.integral = 20;
        long start = user.integral;
        // The app starts again with too little integral for a spin: the mall's wheel offers the tasks.
        Activity index = AppDriver.launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        MainActivity main = (MainActivity) AppDriver.next(index);
        for (int i = 0; i < 20 && main == null; i++) {
            AppDriver.settle();
            main = (MainActivity) AppDriver.next(index);
        }
        main.indexGameFragment.requireView().findViewById(R.id.h_icon).performClick();
        Activity mall = AppDriver.next(main);
        AppDriver.settle();
        mall.findViewById(R.id.imageView19).performClick();
        ((CommonDialog) ShadowDialog.getLatestDialog()).getContentBinding().confirmButton.performClick();
        Activity tasks = AppDriver.next(mall);
        assertEquals(IntegralTaskActivity.class, tasks.getClass());
        TextView balance = ((IntegralTaskActivity) tasks).getBinding().tvTaskJf;
        assertEquals(String.valueOf(start), balance.getText().toString());

        taskButton(tasks, "看视频领积分").performClick();
        AppDriver.settle();
        assertEquals(start, user.integral);
        returnFromAd(tasks);
        assertEquals(start + 10, user.integral);
        assertEquals(String.valueOf(start + 10), balance.getText().toString());
        assertEquals("the gold label shows the balance, not what the ad paid",
                String.valueOf(user.gold), ((IntegralTaskActivity) tasks).getBinding().tvTaskDouzi.getText().toString());

        // 去完成 on a play task opens the game, as on the tasks tab; back from it, the task is done.
        taskButton(tasks, "玩5局游戏").performClick();
        StringBuilder started = new StringBuilder();
        for (Intent i = shadowOf(tasks).getNextStartedActivity(); i != null; i = shadowOf(tasks).getNextStartedActivity()) {
            started.append(i.getComponent().getClassName()).append(' ');
        }
        assertTrue(started.toString(), started.toString().contains(GameActivity.class.getName()));
        user.taskProgress.put(103, 5);
        returnFromAd(tasks);
        taskButton(tasks, "玩5局游戏").performClick();
        AppDriver.settle();
        assertEquals(start + 40, user.integral);
    }
}
