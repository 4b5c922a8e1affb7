/*
 * Runs the cash-withdrawal screen. The user arrives through a sticky event-bus subscription and is
 * stored in user; once a user is known, each resume refreshes the coin balance and reloads the
 * amount list, and MountListCallback and MountAdapter fill the grid while withdrawList holds the
 * selected amount. The withdraw button checks, in order, that an amount is selected, that the user
 * has a phone number, and that the balance covers the amount. It then uses the amount's state and
 * counters to decide between submitting, showing a reward video ad, or showing a dialog that
 * explains what is missing. Results come back in WithdrawResultCallback, which reloads this
 * screen's data.
 */
package com.prinovik.popGames.ui.home.money;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.AdScene;
import com.bytedance.bdtracker.CommonDialog;
import com.bytedance.bdtracker.EmptyRunnable;
import com.bytedance.bdtracker.GameApiClient;
import com.bytedance.bdtracker.RewardVideoAd;
import com.bytedance.bdtracker.RewardVideoAdManager;
import com.bytedance.bdtracker.WithdrawAdListener;
import com.bytedance.bdtracker.WithdrawRequirementListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.bean.WithdrawListBean;
import com.prinovik.popGames.databinding.ActivityWithdrawBinding;
import com.prinovik.popGames.databinding.IncludeAppTitleBinding;
import com.prinovik.popGames.ui.common.activity.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawActivity extends BaseActivity<ActivityWithdrawBinding> {
    /**
     * Shared starter, so callers can open this screen without building the intent themselves.
     */
    public static final Launcher launcher = new Launcher(null);
    /**
     * The amount currently chosen in the grid; null means nothing is selected, and both the
     * withdraw button and MountAdapter's auto-selection check for that.
     */
    public WithdrawListBean withdrawList;
    /**
     * Set from the sticky UserBean event and null until the first delivery; every request method
     * below depends on it.
     */
    public UserBean user;
    public boolean dataLoaded;
    /**
     * Lazily created cache for findCachedViewById, keyed by view id.
     */
    public HashMap cachedViews;

    /**
     * Static forwarder used by WithdrawResultCallback.onError to reload the amounts.
     */
    public static final void loadMountsFrom(WithdrawActivity activity) {
        activity.loadMounts();
    }

    /**
     * Static forwarder to submitWithdraw for callers outside this class.
     */
    public static final void submitWithdrawFrom(WithdrawActivity activity) {
        activity.submitWithdraw();
    }

    /**
     * Read by MountAdapter while binding and by the withdraw button; MountListCallback clears it
     * through setWithdrawList before each new grid.
     */
    public final WithdrawListBean getWithdrawList() {
        return this.withdrawList;
    }

    public final void setWithdrawList(WithdrawListBean withdrawList) {
        this.withdrawList = withdrawList;
    }

    // Not getUser(): Context.getUser() returns a UserHandle.
    public final UserBean getUserBean() {
        return this.user;
    }

    public final void setUser(UserBean user) {
        this.user = user;
    }

    public final void setDataLoaded(boolean dataLoaded) {
        this.dataLoaded = dataLoaded;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs an analytics event each time the screen is created; the id 1002 is sent as a
        // string.
        MobclickAgent.onEvent(this, String.valueOf(1002));
        // observeSticky delivers the most recent UserBean posted before subscribing, and later
        // ones, while this activity is active, so user is filled even if the event was posted
        // before the screen opened.
        LiveEventBus.get("UserBean", UserBean.class).observeSticky(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                UserBean it = (UserBean) o;
                // Stores the user for the click logic and the request methods, then hands it to
                // the binding so the layout shows its values.
                WithdrawActivity.this.setUser(it);
                WithdrawActivity.this.getBinding().setUser(it);
                // Posted on the root view, so the no-op runs on the main thread 500 ms after every
                // user delivery, including repeat ones.
                WithdrawActivity.this.getBinding().getRoot().postDelayed(EmptyRunnable.INSTANCE, 500L);
            }
        });
        IncludeAppTitleBinding titleBar = this.getBinding().appTitle;
        titleBar.setTitle("红包提现");
        // The title bar's extra text view is shown and turned into a link to the withdrawal
        // records (NavClickListener type 0); all three lookups return the same cached view.
        TextView attachedText = (TextView) this.findCachedViewById(R.id.attached_text);
        attachedText.setVisibility(View.VISIBLE);
        TextView recordText = (TextView) this.findCachedViewById(R.id.attached_text);
        recordText.setText("提现记录");
        ((TextView) this.findCachedViewById(R.id.attached_text)).setOnClickListener(new NavClickListener(0, this));
        ((LinearLayout) this.findCachedViewById(R.id.btn_withdraw)).setOnClickListener(new View.OnClickListener() {
            // Withdraw button: each early branch shows a dialog and stops, so the request is sent
            // only once a selection, a phone number, enough balance and the state rules all allow
            // it.
            @Override
            public final void onClick(View v) {
                if (WithdrawActivity.this.getWithdrawList() == null) {
                    // No amount chosen yet
                    Context context = WithdrawActivity.this;
                    String checkText = context.getResources().getString(2131689565);
                    CommonDialog dialog = new CommonDialog(context);
                    dialog.setCancelable(true);
                    dialog.cancelable = true;
                    dialog.confirmBtnText = "知道了";
                    dialog.cancelBtnText = null;
                    dialog.cancelListener = null;
                    // The shared DISMISS_DEFAULT instance only closes the dialog.
                    dialog.confirmListener = DismissDialogListener.DISMISS_DEFAULT;
                    dialog.title = "提示";
                    dialog.showCheckbox = false;
                    dialog.checkboxText = checkText;
                    dialog.contentText = "您还未选择提现金额哦。\n\ntips：邀请好友玩游戏，也能赚钱哦！";
                    dialog.customViewProvider = null;
                    dialog.showCloseIcon = false;
                    dialog.subContentText = null;
                    dialog.show();
                } else {
                    UserBean currentUser = WithdrawActivity.this.getUserBean();
                    // A null user also counts as having no phone, since the mobile string passed
                    // to isEmpty is then null.
                    if (TextUtils.isEmpty(currentUser != null ? currentUser.getMobile() : null)) {
                        // A bound phone number is required before withdrawing
                        Context context = WithdrawActivity.this;
                        String checkText = context.getResources().getString(2131689565);
                        // Confirm opens BindPhoneActivity, and the later button only closes the
                        // dialog.
                        ConfirmDialogListener bindListener = new ConfirmDialogListener(0, WithdrawActivity.this);
                        DismissDialogListener laterListener = DismissDialogListener.DISMISS_ALT;
                        CommonDialog dialog = new CommonDialog(context);
                        dialog.setCancelable(true);
                        dialog.cancelable = true;
                        dialog.confirmBtnText = "立即绑定";
                        dialog.cancelBtnText = "稍后再绑";
                        dialog.cancelListener = laterListener;
                        dialog.confirmListener = bindListener;
                        dialog.title = "温馨提示";
                        dialog.showCheckbox = false;
                        dialog.checkboxText = checkText;
                        dialog.contentText = "为了您的账号安全，请先绑定手机。\n\n完成绑定后即可提现。";
                        dialog.customViewProvider = null;
                        dialog.showCloseIcon = false;
                        dialog.subContentText = null;
                        dialog.show();
                    } else {
                        WithdrawListBean selected = WithdrawActivity.this.getWithdrawList();
                        // The outer check has already shown this is non-null; a null here would
                        // throw through Intrinsics.throwNpe.
                        if (selected == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // The cash string is parsed to a float, so a non-numeric value throws
                        // NumberFormatException here.
                        float amount = Float.parseFloat(selected.getCash());
                        UserBean owner = WithdrawActivity.this.getUserBean();
                        Float balance;
                        if (owner != null) {
                            balance = owner.getCash();
                        } else {
                            balance = null;
                        }
                        // A missing user or missing cash value stops the click with a
                        // NullPointerException instead of skipping the balance check.
                        if (balance == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // Example: amount "10" parses to 10.0, and a balance of 5.0 gives 10.0 >
                        // 5.0, so the shortfall dialog appears; equal values pass on to the state
                        // checks.
                        if (amount > balance) {
                            // Balance is lower than the chosen amount
                            Context context = WithdrawActivity.this;
                            String checkText = context.getResources().getString(2131689565);
                            StringBuilder msg = new StringBuilder("您的金额不足 ");
                            WithdrawListBean chosen = WithdrawActivity.this.getWithdrawList();
                            if (chosen == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            String content = msg.append(chosen.getCash())
                                    .append(" 元，玩游戏可领取更多红包哦~")
                                    .toString();
                            // Confirm sends the user to MainActivity's page 0 to play and earn,
                            // and this dialog has no cancel button.
                            ConfirmDialogListener playListener = new ConfirmDialogListener(1, WithdrawActivity.this);
                            CommonDialog dialog = new CommonDialog(context);
                            dialog.setCancelable(true);
                            dialog.cancelable = true;
                            dialog.confirmBtnText = "玩游戏赚钱";
                            dialog.cancelBtnText = null;
                            dialog.cancelListener = null;
                            dialog.confirmListener = playListener;
                            dialog.title = "提示";
                            dialog.showCheckbox = false;
                            dialog.checkboxText = checkText;
                            dialog.contentText = content;
                            dialog.customViewProvider = null;
                            dialog.showCloseIcon = false;
                            dialog.subContentText = null;
                            dialog.show();
                        } else {
                            WithdrawActivity activity = WithdrawActivity.this;
                            // The state decides how this amount may be withdrawn: 0 submits at
                            // once, 1 requires a reward video, and any other state is gated by its
                            // counters.
                            WithdrawListBean item = activity.withdrawList;
                            if (item != null) {
                                switch (item.getState()) {
                                    case 0:
                                        activity.submitWithdraw();
                                        break;
                                    case 1:
                                        // Remaining video withdrawals are count minus hasWithdraw.
                                        // With count 3 and hasWithdraw 1, the 2 left allow an ad;
                                        // with hasWithdraw 3, 0 are left and the "already
                                        // withdrawn today" dialog is shown.
                                        if (item.getCount() - item.getHasWithdraw() > 0) {
                                            // Watch a video ad to unlock the withdrawal
                                            RewardVideoAdManager adFactory = RewardVideoAdManager.INSTANCE;
                                            // The ad is created for the current ad platform,
                                            // loaded, given a WithdrawAdListener to act on the
                                            // reward, and then shown.
                                            RewardVideoAd ad = adFactory.createAd(activity, adFactory.getPlatform(), AdScene.GAME_RESURRECTION);
                                            ad.loadAd();
                                            ad.setRewardListener(new WithdrawAdListener(activity));
                                            ad.show();
                                        } else {
                                            // Shown when the video withdrawals for this amount are
                                            // used up.
                                            String checkText = activity.getResources().getString(2131689565);
                                            CommonDialog dialog = new CommonDialog(activity);
                                            dialog.setCancelable(true);
                                            dialog.cancelable = true;
                                            dialog.confirmBtnText = "知道了";
                                            dialog.cancelBtnText = null;
                                            dialog.cancelListener = null;
                                            dialog.confirmListener = null;
                                            dialog.title = "温馨提示";
                                            dialog.showCheckbox = false;
                                            dialog.checkboxText = checkText;
                                            dialog.contentText = "今天已经提现过哦\n 明日再来看视频提现吧";
                                            dialog.customViewProvider = null;
                                            dialog.showCloseIcon = false;
                                            dialog.subContentText = null;
                                            dialog.show();
                                        }
                                        break;
                                    default:
                                        // There are three outcomes. If standardCount is above
                                        // hasWithdraw, the amount is submitted. Otherwise, if
                                        // count is above standardCount, a requirement is still
                                        // unmet; if not, the day's withdrawals are used up.
                                        // Example: standardCount 1 with hasWithdraw 0 submits;
                                        // standardCount 1, hasWithdraw 1 and count 2 shows the
                                        // requirement dialog; count 1 shows the used-up dialog.
                                        if (item.getStandardCount() > item.getHasWithdraw()) {
                                            activity.submitWithdraw();
                                        } else if (item.getCount() > item.getStandardCount()) {
                                            // Requirement for this tier not met yet
                                            CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(activity);
                                            // The builder dialogs read the selection through
                                            // activity.withdrawList each time rather than through
                                            // the local item.
                                            WithdrawListBean current = activity.withdrawList;
                                            if (current == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            // The requirement text depends on the state: 2 asks
                                            // for friend invitations, 3 for consecutive logins, 4
                                            // for a recharge today, and any other state gets a
                                            // generic message.
                                            switch (current.getState()) {
                                                case 2: {
                                                    StringBuilder text = new StringBuilder("邀请 ");
                                                    WithdrawListBean first = activity.withdrawList;
                                                    if (first == null) {
                                                        Intrinsics.throwNpe();
                                                        throw null;
                                                    }
                                                    builder.setContent(text.append(first.getTarget())
                                                            .append(" 位好友，即可提现哦~")
                                                            .toString());
                                                    // The sub content shows progress as complete/target;
                                                    // for example, 2 of 5 invites gives "已邀请 2/5".
                                                    StringBuilder progress = new StringBuilder()
                                                            .append("已邀请 ");
                                                    WithdrawListBean second = activity.withdrawList;
                                                    if (second == null) {
                                                        Intrinsics.throwNpe();
                                                        throw null;
                                                    }
                                                    StringBuilder progressWithCount = progress.append(second.getComplete()).append('/');
                                                    WithdrawListBean third = activity.withdrawList;
                                                    if (third == null) {
                                                        Intrinsics.throwNpe();
                                                        throw null;
                                                    }
                                                    builder.setSubContent(progressWithCount.append(third.getTarget()).toString());
                                                    // WithdrawRequirementListener type 0 handles the
                                                    // invite button, and the cancel button has no
                                                    // listener.
                                                    WithdrawRequirementListener inviteListener = new WithdrawRequirementListener(0, activity);
                                                    builder.confirmBtnText = "去邀请";
                                                    builder.confirmListener = inviteListener;
                                                    builder.setCancelButton("稍后邀请", null);
                                                    builder.create();
                                                    break;
                                                }
                                                case 3: {
                                                    StringBuilder text = new StringBuilder("连续登录 ");
                                                    WithdrawListBean first = activity.withdrawList;
                                                    if (first == null) {
                                                        Intrinsics.throwNpe();
                                                        throw null;
                                                    }
                                                    // For example, target 7 and cash "5" give "连续登录 7
                                                    // 天，立提 5 元红包".
                                                    StringBuilder textWithDays = text.append(first.getTarget())
                                                            .append(" 天，立提 ");
                                                    WithdrawListBean second = activity.withdrawList;
                                                    if (second == null) {
                                                        Intrinsics.throwNpe();
                                                        throw null;
                                                    }
                                                    builder.setContent(textWithDays.append(second.getCash()).append(" 元红包")
                                                            .toString());
                                                    // The login state has only a confirm button, with no
                                                    // listener set.
                                                    builder.subContentText = "您尚未达标，记得每天登录玩游戏哦！";
                                                    builder.setConfirmButton("知道了", null);
                                                    builder.create();
                                                    break;
                                                }
                                                case 4: {
                                                    StringBuilder text = new StringBuilder("今日任意充值一次，立提 ");
                                                    WithdrawListBean first = activity.withdrawList;
                                                    if (first == null) {
                                                        Intrinsics.throwNpe();
                                                        throw null;
                                                    }
                                                    builder.setContent(text.append(first.getCash())
                                                            .append(" 元红包！").toString());
                                                    builder.subContentText = "您今日尚未充值哦";
                                                    // WithdrawRequirementListener type 1 handles the
                                                    // recharge button.
                                                    WithdrawRequirementListener rechargeListener = new WithdrawRequirementListener(1, activity);
                                                    builder.confirmBtnText = "立即充值";
                                                    builder.confirmListener = rechargeListener;
                                                    builder.setCancelButton("稍后充值", null);
                                                    builder.create();
                                                    break;
                                                }
                                                default:
                                                    // Any state other than 2, 3 or 4 gets the generic
                                                    // "requirement not met" message with only a confirm
                                                    // button.
                                                    builder.contentText = "您尚未达到提现要求哦！";
                                                    builder.setConfirmButton("知道了", null);
                                                    builder.create();
                                            }
                                        } else {
                                            // Today's withdrawals for this tier are used up
                                            CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(activity);
                                            // At this point the day's withdrawals are used up, and
                                            // the message again depends on the state.
                                            WithdrawListBean current = activity.withdrawList;
                                            if (current == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            switch (current.getState()) {
                                                // Invite state: tells the user to invite more
                                                // friends tomorrow.
                                                case 2:
                                                    builder.contentText = "今天已经提现过哦\n明日继续邀请好友提现吧";
                                                    builder.setConfirmButton("知道了", null);
                                                    builder.create();
                                                    break;
                                                case 3: {
                                                    // Tells the user how many more consecutive login
                                                    // days (target) unlock the next withdrawal.
                                                    StringBuilder text = new StringBuilder("今天已经提现过哦\n您再连续登录 ");
                                                    WithdrawListBean first = activity.withdrawList;
                                                    if (first == null) {
                                                        Intrinsics.throwNpe();
                                                        throw null;
                                                    }
                                                    builder.setContent(text.append(first.getTarget())
                                                            .append(" 天，又可以提现哦")
                                                            .toString());
                                                    builder.setConfirmButton("知道了", null);
                                                    builder.create();
                                                    break;
                                                }
                                                // States 0 and 4 share the plain "withdraw again
                                                // tomorrow" message.
                                                case 0:
                                                case 4:
                                                    builder.contentText = "今天已经提现过哦\n明天继续提现吧";
                                                    builder.setConfirmButton("知道了", null);
                                                    builder.create();
                                                    break;
                                                // Any other state ends the click without a dialog.
                                                default:
                                                    break;
                                            }
                                        }
                                }
                            }
                        }
                    }
                }
            }
        });
        ((TextView) this.findCachedViewById(R.id.to_strategy)).setOnClickListener(new NavClickListener(1, this));
        ((TextView) this.findCachedViewById(R.id.to_invite)).setOnClickListener(new NavClickListener(2, this));
        ((AppCompatImageView) this.findCachedViewById(R.id.back_btn)).setOnClickListener(new NavClickListener(3, this));
        // The record list scrolls horizontally (orientation 0) and is not reversed.
        RecyclerView limitList = this.getBinding().recordList;
        limitList.setLayoutManager(new LinearLayoutManager(this, 0, false));
    }

    /**
     * Refreshes both the balance and the amount list each time the screen returns to the
     * foreground, for example after binding a phone; with no user yet, both calls do nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.refreshUserCoins();
        this.loadMounts();
    }

    /**
     * Requests the latest coins and cash, and UserCoinsCallback writes them onto this same
     * UserBean object. Does nothing without a user; a user with a null token throws through
     * Intrinsics.throwNpe.
     */
    public final void refreshUserCoins() {
        UserBean currentUser = this.user;
        if (currentUser != null) {
            String token = currentUser.getToken();
            if (token == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            GameApiClient.INSTANCE.updateCoins(token).enqueue(new UserCoinsCallback(currentUser));
        }
    }

    /**
     * Requests the withdrawal amounts for this user. The activity serves as lifecycle owner and
     * context with the showLoading flag set, and MountListCallback rebuilds the grid and clears
     * the selection. Skipped when no user is loaded.
     */
    public final void loadMounts() {
        UserBean currentUser = this.user;
        if (currentUser != null) {
            String token = currentUser.getToken();
            if (token == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            GameApiClient.INSTANCE.getWithdrawList(token).enqueue(new MountListCallback(this, this, true, this));
        }
    }

    /**
     * Sends the selected amount's cash to the withdraw endpoint, and WithdrawResultCallback
     * handles the reply. Without a selection it does nothing; with a selection but no user or
     * token it throws.
     */
    public final void submitWithdraw() {
        WithdrawListBean selected = this.withdrawList;
        if (selected != null) {
            UserBean currentUser = this.user;
            if (currentUser == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            String token = currentUser.getToken();
            if (token == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // The cash value is sent as the string received from the list, not as the float parsed
            // by the click handler.
            GameApiClient.INSTANCE.withdraw(token, selected.getCash()).enqueue(new WithdrawResultCallback(this, this, true, this));
        }
    }

    /**
     * Looks a view up once and keeps it in cachedViews. A view that findViewById cannot find is
     * stored as null, so later calls look it up again.
     */
    public View findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view;
        if ((view = (View) this.cachedViews.get(id)) == null) {
            view = this.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    /**
     * Holds the start method behind the static launcher field; the constructor argument is
     * ignored.
     */
    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
        }

        /**
         * Starts this screen from the given activity with an explicit intent and no extras.
         */
        public final void start(Activity activity) {
            activity.startActivity(new Intent(activity, WithdrawActivity.class));
        }
    }
}
