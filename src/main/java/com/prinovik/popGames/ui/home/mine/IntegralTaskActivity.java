/*
 * Runs the points-task screen, which shows the player's integral, gold and cash and lists tasks to
 * do or claim. The user arrives through a sticky event bus observer and is kept in user; every
 * network call needs its token, and none is sent while user is null. onResume starts a chain:
 * refreshCoins fetches balances, UpdateCoinsObserver writes them and calls loadUserInfo, and
 * loadUserInfo requests the task list with an IntegralTaskObserver. updateTaskList trims and sorts
 * that list and binds a new IntegralTaskAdapter, which calls back into onTaskOpen, showRewardAd
 * and user.
 */
package com.prinovik.popGames.ui.home.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.AdRewardListener;
import com.bytedance.bdtracker.AdScene;
import com.bytedance.bdtracker.AppUtils;
import com.bytedance.bdtracker.GameApiClient;
import com.bytedance.bdtracker.HttpCallback2;
import com.bytedance.bdtracker.IntegralTaskObserver;
import com.bytedance.bdtracker.RewardVideoAd;
import com.bytedance.bdtracker.RewardVideoAdManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.RewardADReceiveBean;
import com.prinovik.popGames.bean.TaskListBean;
import com.prinovik.popGames.bean.TaskListResultBean;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.ActivityIntegralTaskBinding;
import com.prinovik.popGames.databinding.IncludeAppTitleBinding;
import com.prinovik.popGames.ui.common.activity.BaseActivity;
import com.prinovik.popGames.ui.home.MainActivity;
import com.prinovik.popGames.ui.home.ReceiveRewardDialog;
import com.umeng.analytics.MobclickAgent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class IntegralTaskActivity extends BaseActivity<ActivityIntegralTaskBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * View cache for findCachedViewById, keyed by view id and created on first use.
     */
    public HashMap cachedViews;
    /**
     * Null until the sticky observer delivers a UserBean; the adapter and the observers read it as
     * well.
     */
    public UserBean user;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final void checkActivity(Activity activity) {
            // checkParameterIsNotNull throws on null, so startActivity is reached only with a real
            // activity.
            if (activity == null) {
                Intrinsics.checkParameterIsNotNull(activity, "activity");
            }
            activity.startActivity(new Intent(activity, IntegralTaskActivity.class));
        }
    }

    /** The companion's entry, static for Kotlin callers. */
    public static void checkActivity(Activity activity) {
        Companion.checkActivity(activity);
    }

    /**
     * Does nothing while no user is set; a user with a null token throws instead.
     */
    public static final void loadUserInfo(IntegralTaskActivity activity) {
        UserBean userBean = activity.user;
        if (userBean != null) {
            String token = userBean.getToken();
            if (token == null) {
                Intrinsics.throwNpe();
            }
            GameApiClient.INSTANCE.getIntegralTaskList(token).enqueue(new IntegralTaskObserver(activity, activity));
        }
    }

    public final void updateTaskList(TaskListResultBean taskListResultBean) {
        // The list's integral is the player's balance.
        getBinding().tvTaskJf.setText(AppUtils.formatLargeNumber((float) taskListResultBean.getIntegral()));
        ArrayList task_list = taskListResultBean.getTask_list();
        if (task_list != null) {
            // Drop the first finished reward task, unless a claimable task comes before it
            for (TaskListBean taskListBean : (ArrayList<TaskListBean>) task_list) {
                // For [type 2 status 0, type 1 status 3, type 1 status 3] only the first finished
                // reward task is removed; for [type 2 status 1, type 1 status 3] the loop stops at
                // the first item and nothing is removed.
                if (taskListBean.getStatus() == 3 && taskListBean.getTask_type() == 1) {
                    // Removing inside the for-each works only because the loop breaks right after;
                    // one more step of the iterator would throw ConcurrentModificationException.
                    task_list.remove(taskListBean);
                    break;
                }
                if (taskListBean.getStatus() == 1) {
                    break;
                }
            }
            // Sorting after the removal puts reward tasks first, then the others as claimable,
            // open, claimed.
            Collections.sort(task_list, TaskComparator.INSTANCE);
            RecyclerView recyclerView = getBinding().tasklistRcv;
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.tasklistRcv");
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            RecyclerView recyclerView2 = getBinding().tasklistRcv;
            Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "binding.tasklistRcv");
            // A new layout manager and adapter are set on each call, so every refresh rebinds the
            // whole list; only the second list argument becomes the adapter's data.
            recyclerView2.setAdapter(new IntegralTaskAdapter(task_list, task_list, this, R.layout.item_task_list, this));
        }
    }

    /**
     * Looks a view up once and keeps it by id. A missing view is stored as null, which get cannot
     * tell from a miss, so that lookup runs again on the next call.
     */
    public View findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.cachedViews.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_task;
    }

    public final UserBean getUserBean() {
        return this.user;
    }

    /** A task done by playing (types 2, 3 and 5) opens the games page, as on the tasks tab. */
    public final void onTaskOpen() {
        MainActivity.navigate(this, 0, null, this.user);
    }

    /**
     * When the ad listener's onRewarded() fires, the reward is claimed with the user's token. A
     * null user or token at that point throws inside the callback.
     */
    public final void showRewardAd() {
        // The ad is loaded, given its listener and shown, in that order, within this call;
        // onCancel is empty, so a closed ad claims nothing.
        RewardVideoAd ad = RewardVideoAdManager.INSTANCE.createAd(this, AdScene.TASK_RECEIVE);
        ad.loadAd();
        ad.setRewardListener(new AdRewardListener() {
            @Override
            public void onRewarded() {
                UserBean userBean = IntegralTaskActivity.this.getUserBean();
                if (userBean == null) {
                    Intrinsics.throwNpe();
                }
                String token = userBean.getToken();
                if (token == null) {
                    Intrinsics.throwNpe();
                }
                GameApiClient.INSTANCE.receiveAdReward(token).enqueue(new HttpCallback2<RewardADReceiveBean>() {
                    @Override
                    public void onSuccess(RewardADReceiveBean result) {
                        // A null result is ignored: no dialog, no header update and no refresh.
                        if (result != null) {
                            // Gold takes precedence over integral points when both could be granted
                            long amount = result.getNew_pao_gold() > 0L ? result.getNew_pao_gold() : result.getNew_integral();
                            int rewardType = result.getNew_pao_gold() > 0L ? 1 : 3;
                            ReceiveRewardDialog.Companion.showWithNumber(IntegralTaskActivity.this, rewardType, (int) amount);
                            TextView goldView = ((ActivityIntegralTaskBinding) IntegralTaskActivity.this.getBinding()).tvTaskDouzi;
                            Intrinsics.checkExpressionValueIsNotNull(goldView, "binding.tvTaskDouzi");
                            // Shown only until refreshCoins' reply comes back and
                            // UpdateCoinsObserver writes the gold balance over it.
                            goldView.setText(AppUtils.formatLargeNumber((float) result.getNew_pao_gold()));
                            TextView integralView = ((ActivityIntegralTaskBinding) IntegralTaskActivity.this.getBinding()).tvTaskJf;
                            Intrinsics.checkExpressionValueIsNotNull(integralView, "binding.tvTaskJf");
                            integralView.setText(AppUtils.formatLargeNumber((float) result.getNew_integral()));
                            IntegralTaskActivity.loadUserInfo(IntegralTaskActivity.this);
                            // The new_ fields are what was just paid, and the list brings back only
                            // the integral: the gold balance is fetched again too.
                            IntegralTaskActivity.this.refreshCoins();
                        }
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        });
        ad.show();
    }

    /**
     * Asks for the gold and cash balances; UpdateCoinsObserver writes them into the header and the
     * user, then reloads the task list. Nothing is sent while user is null.
     */
    public final void refreshCoins() {
        UserBean userBean = this.user;
        if (userBean != null) {
            String token = userBean.getToken();
            if (token == null) {
                Intrinsics.throwNpe();
            }
            GameApiClient.INSTANCE.updateCoins(token).enqueue(new UpdateCoinsObserver(userBean, this, this));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Logs an Umeng analytics event each time the screen is created.
        MobclickAgent.onEvent(this, String.valueOf(3001));
        // Registered before any request; until a UserBean is delivered, user stays null and the
        // token-based calls skip.
        LiveEventBus.get("UserBean", UserBean.class).observeSticky(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                IntegralTaskActivity.this.setUser(userBean);
            }
        });
        IncludeAppTitleBinding includeAppTitleBinding = getBinding().titleBar;
        Intrinsics.checkExpressionValueIsNotNull(includeAppTitleBinding, "binding.titleBar");
        includeAppTitleBinding.setTitle("做任务领奖励");
        ((AppCompatImageView) findCachedViewById(R.id.back_btn)).setOnClickListener(new NavClickListener(0, this));
        ((ImageView) findCachedViewById(R.id.go_to_zhuanpan)).setOnClickListener(new NavClickListener(1, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so balances and, through UpdateCoinsObserver, the
        // task list refresh after a task, recharge or phone-binding page closes.
        refreshCoins();
    }

    /**
     * Called from the event bus; the next request uses this user and its token.
     */
    public final void setUser(UserBean userBean) {
        this.user = userBean;
    }
}
