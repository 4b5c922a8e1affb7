/*
 * Binds each row of the points-task list and turns a tap on its button into that task's action.
 * The button's look comes from the status first, then task type 1 overrides it; a tap checks type
 * 1 first, then the status, then the task type. Network and navigation work goes back to the
 * owning IntegralTaskActivity, whose user supplies the token; without a user the token requests
 * are skipped.
 */
package com.prinovik.popGames.ui.home.mine;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.bdtracker.AppUtils;
import com.bytedance.bdtracker.GameApiClient;
import com.bytedance.bdtracker.IntegralCheckInCallback;
import com.bytedance.bdtracker.IntegralTaskClaimCallback;
import com.bytedance.bdtracker.ShareContent;
import com.bytedance.bdtracker.ShareManager;
import com.prinovik.popGames.bean.TaskListBean;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.ItemTaskListBinding;
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder;
import com.prinovik.popGames.ui.common.adapter.SimpleRecyclerAdapter;
import com.prinovik.popGames.ui.home.mine.settings.BindPhoneActivity;
import com.prinovik.popGames.ui.home.money.RechargeActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class IntegralTaskAdapter extends SimpleRecyclerAdapter<TaskListBean, ItemTaskListBinding> {
    /**
     * The owning screen: source of the user and the resources, and target of every tap.
     */
    public final IntegralTaskActivity activity;

    public IntegralTaskAdapter(ArrayList list, ArrayList list2, Context context, int i, IntegralTaskActivity integralTaskActivity) {
        super(list2, context, i);
        this.activity = integralTaskActivity;
    }

    @Override
    public void onBindItem(BaseViewHolder<ItemTaskListBinding> baseViewHolder, int i, final TaskListBean taskListBean) {
        if (baseViewHolder == null) {
            Intrinsics.throwNpe();
        }
        if (taskListBean == null) {
            Intrinsics.throwNpe();
        }
        // Rows alternate by position parity: odd positions take the first color and even ones the
        // second.
        baseViewHolder.getBinding().getRoot().setBackgroundColor(Color.parseColor(i % 2 == 1 ? "#544e89" : "#625c97"));
        TextView textView = baseViewHolder.getBinding().taskName;
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.binding.taskName");
        textView.setText(taskListBean.getName());
        // An integral of 0 marks a gold-paying task, so both the icon and the count switch to
        // gold. With integral 0 and pao_gold 200 the row reads X200; with integral 30 it reads
        // X30, whatever the gold.
        baseViewHolder.getBinding().icon.setImageResource(taskListBean.getIntegral() == 0 ? 2131231254 : 2131231303);
        TextView textView2 = baseViewHolder.getBinding().integralNum;
        Intrinsics.checkExpressionValueIsNotNull(textView2, "holder.binding.integralNum");
        textView2.setText("X" + (taskListBean.getIntegral() == 0 ? taskListBean.getPao_gold() : taskListBean.getIntegral()));
        TextView textView3 = baseViewHolder.getBinding().taskProgress;
        Intrinsics.checkExpressionValueIsNotNull(textView3, "holder.binding.taskProgress");
        // Progress comes from complete_count and count; type 1 rows replace it further down.
        textView3.setText(AppUtils.buildProgressText(this.activity, taskListBean.getComplete_count(), taskListBean.getCount()));
        int status = taskListBean.getStatus();
        // Reset to visible on every bind because holders are reused; otherwise a row once hidden
        // for an unknown status would stay hidden.
        baseViewHolder.getBinding().flItemTask.setVisibility(View.VISIBLE);
        // Status 0 is an open task, 1 claimable and 2 claimed; any other value hides the button
        // frame.
        if (status == 0) {
            baseViewHolder.getBinding().taskBtn.setBackgroundResource(2131231199);
            Button button = baseViewHolder.getBinding().taskBtn;
            Intrinsics.checkExpressionValueIsNotNull(button, "holder.binding.taskBtn");
            button.setText("去完成");
            baseViewHolder.getBinding().taskBtn.setTextColor(this.activity.getResources().getColor(2131099918));
        } else if (status == 1) {
            baseViewHolder.getBinding().taskBtn.setBackgroundResource(2131231201);
            Button button2 = baseViewHolder.getBinding().taskBtn;
            Intrinsics.checkExpressionValueIsNotNull(button2, "holder.binding.taskBtn");
            button2.setText("领取");
            baseViewHolder.getBinding().taskBtn.setTextColor(this.activity.getResources().getColor(2131099786));
        } else if (status != 2) {
            FrameLayout frameLayout = baseViewHolder.getBinding().flItemTask;
            Intrinsics.checkExpressionValueIsNotNull(frameLayout, "holder.binding.flItemTask");
            frameLayout.setVisibility(View.GONE);
        } else {
            baseViewHolder.getBinding().taskBtn.setBackgroundResource(2131231197);
            Button button3 = baseViewHolder.getBinding().taskBtn;
            Intrinsics.checkExpressionValueIsNotNull(button3, "holder.binding.taskBtn");
            button3.setText("已领取");
            baseViewHolder.getBinding().taskBtn.setTextColor(this.activity.getResources().getColor(2131099918));
        }
        // Runs after the status styling, so every type 1 row gets this button and a day label
        // built from count; a frame hidden above stays hidden.
        if (taskListBean.getTask_type() == 1) {
            TextView textView4 = baseViewHolder.getBinding().taskProgress;
            Intrinsics.checkExpressionValueIsNotNull(textView4, "holder.binding.taskProgress");
            textView4.setText(AppUtils.toChineseDay(taskListBean.getCount()));
            baseViewHolder.getBinding().taskBtn.setBackgroundResource(2131231203);
            Button button4 = baseViewHolder.getBinding().taskBtn;
            Intrinsics.checkExpressionValueIsNotNull(button4, "holder.binding.taskBtn");
            button4.setText("查看奖励");
            baseViewHolder.getBinding().taskBtn.setTextColor(this.activity.getResources().getColor(2131099918));
        }
        // A new listener on each bind captures this row's bean, so a reused holder acts on its
        // current task.
        baseViewHolder.getBinding().taskBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A type 1 tap fetches the check-in list whatever the status;
                // IntegralCheckInCallback gets the user and the screen.
                if (taskListBean.getTask_type() == 1) {
                    IntegralTaskActivity taskActivity = IntegralTaskAdapter.this.activity;
                    UserBean userBean = taskActivity.user;
                    if (userBean != null) {
                        String token = userBean.getToken();
                        if (token == null) {
                            Intrinsics.throwNpe();
                        }
                        GameApiClient.INSTANCE.getCheckInList(token).enqueue(new IntegralCheckInCallback(userBean, taskActivity, taskActivity));
                    }
                } else {
                    int taskStatus = taskListBean.getStatus();
                    // Only status 1 claims; status 2 and unknown statuses do nothing on a tap.
                    if (taskStatus != 0) {
                        if (taskStatus == 1) {
                            IntegralTaskActivity taskActivity = IntegralTaskAdapter.this.activity;
                            TaskListBean task = taskListBean;
                            UserBean userBean = taskActivity.user;
                            if (userBean != null) {
                                String token = userBean.getToken();
                                if (token == null) {
                                    Intrinsics.throwNpe();
                                }
                                // receiveReward gets the token, 1 and the task id;
                                // IntegralTaskClaimCallback receives the screen and the task.
                                GameApiClient.INSTANCE.receiveReward(token, 1, task.getId()).enqueue(new IntegralTaskClaimCallback(taskActivity, taskActivity, true, taskActivity, task));
                            }
                        }
                    } else {
                        // An open task starts according to its type; types 6 and 9 and any other
                        // value fall to default and do nothing.
                        switch (taskListBean.getTask_type()) {
                            case 2:
                            case 3:
                            case 5:
                                IntegralTaskAdapter.this.activity.onTaskOpen();
                                break;
                            case 4: {
                                // Shares a webpage with a fixed link, title and description; the
                                // user goes in as it is, possibly null, and no callback is given.
                                ShareContent shareContent = new ShareContent();
                                shareContent.setType("webpage");
                                shareContent.setUrl("https://downloads.example/app-download-free.html");
                                shareContent.setTitle("\u548c\u6211\u4e00\u8d77\u73a9\u6e38\u620f\u9886\u7ea2\u5305\u5427 ");
                                shareContent.setDescription("\u73a9\u5c0f\u6e38\u620f\u5c31\u80fd\u9886\u7ea2\u5305\uff0c\u63d0\u73b0\u79d2\u5230\u8d26\uff0c\u70b9\u51fb\u4e0b\u8f7d\u54e6\uff01");
                                ShareManager.INSTANCE.share(IntegralTaskAdapter.this.getContext(), shareContent,
                                        IntegralTaskAdapter.this.activity.getUserBean(), null);
                                break;
                            }
                            case 7:
                                // Starts a rewarded ad; the reward is claimed only from the ad's
                                // onRewarded.
                                IntegralTaskAdapter.this.activity.showRewardAd();
                                break;
                            case 8:
                                // Opens its own screen; the task list refreshes through the task
                                // screen's onResume when the user comes back.
                                RechargeActivity.Companion.start(IntegralTaskAdapter.this.activity);
                                break;
                            case 10:
                                BindPhoneActivity.Companion.start(IntegralTaskAdapter.this.activity);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        });
    }
}
