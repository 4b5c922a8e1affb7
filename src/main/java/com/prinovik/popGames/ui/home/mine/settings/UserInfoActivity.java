package com.prinovik.popGames.ui.home.mine.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bytedance.bdtracker.kj0;
import com.bytedance.bdtracker.mj0;
import com.bytedance.bdtracker.ra0;
import com.bytedance.bdtracker.v40;
import com.bytedance.bdtracker.w40;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.bean.UserInfoBean;
import com.prinovik.popGames.databinding.ActivityUserInfoBinding;
import com.prinovik.popGames.ui.common.activity.BaseActivity;

/**
 * Profile screen. The user is filled in from the sticky "UserBean" event, and loadUserInfo is only
 * reached from code that already holds that user.
 */
public final class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> {

    public static final Companion Companion = new Companion(null);

    /**
     * Null until the first "UserBean" event arrives. getUser never returns null; it throws
     * instead.
     */
    public UserBean user;

    public static final class Companion {
        public Companion(kj0 marker) {
        }

        public final void start(Activity activity) {

            if (activity != null) {
                activity.startActivity(new Intent(activity, UserInfoActivity.class));
            } else {
                mj0.a("activity");
                throw null;
            }
        }

        /**
         * All four arguments must be non-null, or the call ends in an exception before anything
         * starts.
         */
        public final void startWithViews(Activity activity, View view, View view2, View view3) {

            if (activity == null) {
                mj0.a("activity");
                throw null;
            }
            if (view == null) {
                mj0.a("headImgView");
                throw null;
            }
            if (view2 == null) {
                mj0.a("nameView");
                throw null;
            }
            if (view3 == null) {
                mj0.a("idView");
                throw null;
            }
            Intent intent = new Intent(activity, UserInfoActivity.class);
            activity.startActivity(intent);
        }

    }

    /**
     * Never returns null: an unset user ends in an exception here, so callbacks can chain calls on
     * the result.
     */
    public final UserBean getUser() {

        UserBean bean = user;
        if (bean != null) {

            return bean;
        }
        mj0.b("user");
        throw null;
    }

    public final void setUser(UserBean userBean) {

        if (userBean != null) {

            user = userBean;
        } else {

            mj0.a("<set-?>");
            throw null;
        }
    }

    /**
     * Needs both the user and its token. A null for either throws before any request is sent. Of
     * the response, only the age is copied into the shared UserBean; a null response changes
     * nothing.
     */
    public final void loadUserInfo() {

        v40 gameApiClient = v40.b;
        UserBean userBean = user;
        if (userBean == null) {

            mj0.b("user");
            throw null;
        }
        String token = userBean.getToken();
        if (token == null) {

            mj0.b();
            throw null;
        }
        gameApiClient.g(token, 1).a(new w40<UserInfoBean>(this) {
            @Override
            public void a(UserInfoBean userInfoBean) {

                if (userInfoBean != null) {

                    getUser().setAge(userInfoBean.getAge());
                }
            }
        });
    }

    /**
     * Needs the user, its token and its birth value, all non-null, before the request is sent. On
     * success the profile is loaded again, which refreshes the age.
     */
    public final void submitBirth() {

        v40 gameApiClient = v40.b;
        UserBean userBean = user;
        if (userBean != null) {

            String token = userBean.getToken();
            if (token != null) {

                UserBean userBean2 = user;
                if (userBean2 != null) {

                    String birth = userBean2.getBirth();
                    if (birth != null) {

                        gameApiClient.e(token, birth).a(new w40<Object>(this) {
                            @Override
                            public void a(Object obj) {

                                UserInfoActivity.reloadUserInfo(UserInfoActivity.this);
                            }
                        });
                        return;
                    }
                    mj0.b();
                    throw null;
                }
                mj0.b("user");
                throw null;
            }
        } else {

            mj0.b("user");
            throw null;
        }
        // Reached only when the token is null.
        mj0.b();
        throw null;
    }

    /**
     * Static entry point so the anonymous callbacks can trigger a reload.
     */
    public static final void reloadUserInfo(UserInfoActivity userInfoActivity) {

        userInfoActivity.loadUserInfo();
    }

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        ((ActivityUserInfoBinding) getBinding()).titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                onBackPressed();
            }
        });
        // observeSticky also delivers the last posted UserBean, so the screen fills in even when
        // that event was posted before it opened.
        LiveEventBus.get("UserBean", UserBean.class).observeSticky(this, new Observer() {
            @Override
            public void onChanged(Object t) {

                UserBean bean = (UserBean) t;

                mj0.a(bean, "it");
                // The field must be stored before the reload, because loadUserInfo reads it.
                UserInfoActivity.this.setUser(bean);

                ActivityUserInfoBinding activityUserInfoBinding = UserInfoActivity.this.getBinding();
                activityUserInfoBinding.setUser(bean);

                // Every new UserBean event starts another profile request.
                UserInfoActivity.reloadUserInfo(UserInfoActivity.this);
            }
        });
        ((ActivityUserInfoBinding) getBinding()).birthItem.setOnClickListener(new ra0(this));
    }

    @Override
    public int getLayoutId() {
        return 2131492920;
    }

}
