/*
 * Settings screen. onCreate keeps the data binding in step with the sticky UserBean event and
 * attaches click handlers to the rows. It also restores the two music switches from AppPrefs
 * before attaching their listeners. showLogoutDialog builds a confirmation CommonDialog whose
 * LogoutConfirmListener holds the activity. logout and navigateToLogin open the login screen and
 * finish this one.
 */
package com.prinovik.popGames.ui.home.mine.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bytedance.bdtracker.AppPrefs;
import com.bytedance.bdtracker.CommonDialog;
import com.bytedance.bdtracker.LogoutConfirmListener;
import com.bytedance.bdtracker.MusicSwitchListener;
import com.bytedance.bdtracker.PasswordComingSoonListener;
import com.bytedance.bdtracker.SettingsClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.ActivitySettingsBinding;
import com.prinovik.popGames.ui.common.activity.BaseActivity;
import com.prinovik.popGames.ui.index.LoginActivity;

import java.util.HashMap;

/**
 * 应用设置页面
 */
public final class SettingsActivity extends BaseActivity<ActivitySettingsBinding> {
    /**
     * Kotlin-style companion; start launches this screen from any activity with an explicit
     * intent.
     */
    public static final Companion Companion = new Companion(null);
    public HashMap cachedViews;

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {}

        public final void start(@NonNull Activity activity) {
            activity.startActivity(new Intent(activity, SettingsActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 监听用户改变
        LiveEventBus.get("UserBean", UserBean.class).observeSticky(this, userBean -> {
            // 处理User实例
            onUserChanged(userBean);
            // 数据绑定
            getBinding().setUser(userBean);
        });

        // 点击事件
        ((AppCompatImageView) findCachedViewById(R.id.back_btn)).setOnClickListener(new SettingsClickListener(1, this)); // 返回按钮
        // Each SettingsClickListener gets this activity and a distinct id from 0 to 6; what each
        // id does is decided inside that class.
        getBinding().logoutButton.setOnClickListener(new SettingsClickListener(2, this));
        getBinding().layoutAccount.setOnClickListener(new SettingsClickListener(3, this));
        getBinding().layoutAbout.setOnClickListener(new SettingsClickListener(4, this));
        getBinding().layoutNotify.setOnClickListener(new SettingsClickListener(5, this));
        // The password row uses a shared singleton listener instead of an id.
        getBinding().layoutPassword.setOnClickListener(PasswordComingSoonListener.INSTANCE);
        getBinding().bindStatusIcon.setOnClickListener(new SettingsClickListener(6, this));
        // 设置按钮状态
        getBinding().switchAppMusic.setChecked(AppPrefs.prefs.isAppMusic());
        // Checked states are restored before the listeners below are attached, so restoring them
        // does not trigger MusicSwitchListener.
        getBinding().switchGameMusic.setChecked(AppPrefs.prefs.isGameMusic());
        // 开关监听
        getBinding().switchAppMusic.setOnCheckedChangeListener(MusicSwitchListener.APP_MUSIC);
        getBinding().switchGameMusic.setOnCheckedChangeListener(MusicSwitchListener.GAME_MUSIC);

        getBinding().layoutPrivacy.setOnClickListener(new SettingsClickListener(0, this));
    }

    /**
     * 用户改变时回调
     *
     * @param user 用户实例
     */
    public final void onUserChanged(@NonNull UserBean user) {
    }

    /**
     * Static entry point taking the activity; it only delegates to navigateToLogin.
     */
    public static final void logout(SettingsActivity activity) {
        // 导航到登录页
        activity.navigateToLogin();
    }

    /**
     * 导航到登录页
     */
    public final void navigateToLogin() {
        // Opens login, replaces the default transition with a fade in and fade out, then finishes
        // so that back from login does not return here.
        startActivity(new Intent(this, LoginActivity.class));

        // 动画
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        finish();
    }

    /**
     * 显示退出登录对话框
     */
    public static final void showLogoutDialog(SettingsActivity activity) {
        // Passed to the dialog as its checkbox text.
        String string = activity.getResources().getString(R.string.doNotRemindAgain);
        // The confirm button is bound to LogoutConfirmListener with this activity; the cancel
        // button gets no listener.
        LogoutConfirmListener listener = new LogoutConfirmListener(activity);
        CommonDialog commonDialog = new CommonDialog(activity);
        // Cancelable is set both on the dialog itself and on CommonDialog's own field.
        commonDialog.setCancelable(true);
        commonDialog.cancelable = true;
        commonDialog.confirmBtnText = "退出账号";
        commonDialog.cancelBtnText = "考虑一下";
        commonDialog.cancelListener = null;
        commonDialog.confirmListener = listener;
        commonDialog.title = "温馨提示";
        // The checkbox text is still filled in below, although showCheckbox is false.
        commonDialog.showCheckbox = false;
        commonDialog.checkboxText = string;
        commonDialog.contentText = "您将退出账号";
        commonDialog.customViewProvider = null;
        commonDialog.showCloseIcon = false;
        commonDialog.subContentText = null;
        commonDialog.show();
    }

    /**
     * 按 id 缓存查找到的视图
     */
    public View findCachedViewById(int i) {
        // Creates the cache on first use. A null lookup is cached as null, so the next call finds
        // no entry and calls findViewById again.
        if (cachedViews == null) {
            cachedViews = new HashMap<>();
        }
        View view = (View) cachedViews.get(i);
        if (view == null) {
            view = findViewById(i);
            cachedViews.put(i, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }
}
