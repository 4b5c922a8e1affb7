/*
 * Shows a UserBean on this screen's layout and keeps its age and birth value in step with the
 * server. The user arrives as a sticky "UserBean" event on the bus. Each delivery stores it in
 * user, binds it to the layout and requests the profile, whose age is copied onto the bean.
 * submitBirth sends the bean's birth value with its token and, on success, runs loadUserInfo
 * again. Every method that reads user needs it set first, or it throws
 * UninitializedPropertyAccessException.
 */
package com.prinovik.popGames.ui.home.mine.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bytedance.bdtracker.BirthdayPickClickListener;
import com.bytedance.bdtracker.GameApiClient;
import com.bytedance.bdtracker.HttpCallback2;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.bean.UserInfoBean;
import com.prinovik.popGames.databinding.ActivityUserInfoBinding;
import com.prinovik.popGames.ui.common.activity.BaseActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> {

    public static final Companion Companion = new Companion(null);

    public UserBean user;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final void start(Activity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            activity.startActivity(new Intent(activity, UserInfoActivity.class));
        }

        /**
         * Rejects a null activity or view, then opens the screen with a plain intent that carries
         * no extras, the same as start.
         */
        public final void startWithViews(Activity activity, View view, View view2, View view3) {

            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(view, "headImgView");
            Intrinsics.checkParameterIsNotNull(view2, "nameView");
            Intrinsics.checkParameterIsNotNull(view3, "idView");
            Intent intent = new Intent(activity, UserInfoActivity.class);
            activity.startActivity(intent);
        }

    }

    /** Kotlin callers open the screen as UserInfoActivity.start(activity). */
    public static void start(Activity activity) {
        Companion.start(activity);
    }

    /**
     * Never returns null: an unset user ends in an exception here, so callbacks can chain calls on
     * the result. Not getUser(): Context.getUser() returns a UserHandle.
     */
    public final UserBean getUserBean() {

        UserBean bean = user;
        if (bean != null) {

            return bean;
        }
        Intrinsics.throwUninitializedPropertyAccessException("user");
        throw null;
    }

    public final void setUser(UserBean userBean) {
        Intrinsics.checkParameterIsNotNull(userBean, "<set-?>");
        user = userBean;
    }

    /**
     * Requires user to be set and to carry a token: an unset user throws
     * UninitializedPropertyAccessException and a null token throws NullPointerException, both
     * before any request goes out.
     */
    public final void loadUserInfo() {

        UserBean userBean = user;
        if (userBean == null) {

            Intrinsics.throwUninitializedPropertyAccessException("user");
            throw null;
        }
        String token = userBean.getToken();
        if (token == null) {

            Intrinsics.throwNpe();
            throw null;
        }
        GameApiClient.INSTANCE.getUserInfo(token, 1).enqueue(new HttpCallback2<UserInfoBean>(this) {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {

                // A null body leaves the bean unchanged. The age goes onto whatever bean
                // getUserBean returns when the response lands, which is the newest one posted if
                // the user changed in the meantime.
                if (userInfoBean != null) {

                    getUserBean().setAge(userInfoBean.getAge());
                }
            }
        });
    }

    /**
     * Sends the user's birth value with their token; on success loadUserInfo runs again through
     * reloadUserInfo, so the age is fetched afresh.
     */
    public final void submitBirth() {

        UserBean userBean = user;
        if (userBean != null) {

            String token = userBean.getToken();
            if (token != null) {

                UserBean userBean2 = user;
                if (userBean2 != null) {

                    String birth = userBean2.getBirth();
                    if (birth != null) {

                        GameApiClient.INSTANCE.updateBirth(token, birth).enqueue(new HttpCallback2<Object>(this) {
                            @Override
                            public void onSuccess(Object obj) {

                                UserInfoActivity.reloadUserInfo(UserInfoActivity.this);
                            }
                        });
                        return;
                    }
                    // Reached when birth is null; a null token instead skips the inner block and
                    // falls to the throw after the else.
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("user");
                throw null;
            }
        } else {

            Intrinsics.throwUninitializedPropertyAccessException("user");
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Static entry used by the callbacks here to rerun loadUserInfo on the given activity.
     */
    public static final void reloadUserInfo(UserInfoActivity userInfoActivity) {

        userInfoActivity.loadUserInfo();
    }

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        getBinding().titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                onBackPressed();
            }
        });
        // Sticky observation delivers the last posted UserBean as well as every later post, each
        // one tied to this activity's lifecycle.
        LiveEventBus.get("UserBean", UserBean.class).observeSticky(this, new Observer() {
            @Override
            public void onChanged(Object t) {

                UserBean bean = (UserBean) t;

                Intrinsics.checkExpressionValueIsNotNull(bean, "it");
                // The field must be set before reloadUserInfo, because loadUserInfo reads user and
                // would throw if it were still unset.
                UserInfoActivity.this.setUser(bean);

                ActivityUserInfoBinding activityUserInfoBinding = UserInfoActivity.this.getBinding();
                activityUserInfoBinding.setUser(bean);

                UserInfoActivity.reloadUserInfo(UserInfoActivity.this);
            }
        });
        getBinding().birthItem.setOnClickListener(new BirthdayPickClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return 2131492920;
    }

}
