package com.prinovik.popGames.ui.home.money;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import com.bytedance.bdtracker.e50;
import com.bytedance.bdtracker.kj0;
import com.bytedance.bdtracker.mj0;
import com.bytedance.bdtracker.q;
import com.bytedance.bdtracker.ua0;
import com.bytedance.bdtracker.v40;
import com.bytedance.bdtracker.w40;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.UpdateCoinsBean;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.ActivityRechargeBinding;
import com.prinovik.popGames.databinding.IncludeAppTitleBinding;
import com.prinovik.popGames.ui.common.activity.BaseActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

/**
 * Bean recharge screen. It shows the coin balance and handles pay results from the WeChat SDK.
 */
public final class RechargeActivity extends BaseActivity<ActivityRechargeBinding> {

    public static final Companion Companion = new Companion(null);
    public HashMap _$_findViewCache;
    public IWXAPI wxApi;
    public UserBean user;

    public final UserBean getUser() {

        UserBean userBean = this.user;
        if (userBean != null) {

            return userBean;
        } else {

            mj0.b("user");
            throw null;
        }
    }

    // Caches findViewById results by view id
    public View _$_findCachedViewById(int i) {

        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {

            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    public static final class Companion {

        public Companion(kj0 marker) {

        }

        public final void start(Activity activity) {

            if (activity != null) {

            } else {

                mj0.a("activity");
                throw null;
            }
        }

    }

    public final void setUser(UserBean userBean) {

        if (userBean != null) {

            this.user = userBean;
        } else {

            mj0.a("<set-?>");
            throw null;
        }
    }

    @Override
    public int getLayoutId() {
        return 2131492913;
    }

    public final void registerWxPayReceiver() {

        // Plain observe, not sticky: only wxPay events posted after registration, while this
        // screen is active, are handled. wxApi must already be set, or the callback throws.
        LiveEventBus.get("wxPay", Intent.class).observe(this, new Observer() {
            @Override
            public void onChanged(Object t) {

                Intent intent = (Intent) t;

                IWXAPI iwxapi = RechargeActivity.this.wxApi;
                if (iwxapi != null) {

                    iwxapi.handleIntent(intent, new ua0(this));
                    return;
                }
                mj0.b("wxPay");
                throw null;
            }
        });
    }

    /**
     * Static entry point for code outside the instance to refresh the balance.
     */
    public static final void refreshCoinsOf(RechargeActivity rechargeActivity) {

        rechargeActivity.refreshCoins();
    }


    /**
     * Updates only the balance text. refreshCoins updates the UserBean fields instead.
     */
    public final void loadCoins() {

        v40 gameApiClient = v40.b;
        UserBean userBean = this.user;
        if (userBean != null) {

            String token = userBean.getToken();
            if (token != null) {

                gameApiClient.G(token).a(new w40<UpdateCoinsBean>(this) {
                    @Override
                    public void a(UpdateCoinsBean updateCoinsBean) {

                        if (updateCoinsBean != null) {
                            TextView textView = (TextView) ((ActivityRechargeBinding) RechargeActivity.this.getBinding()).tvRechargeDz;
                            if (textView != null) {
                                mj0.a(textView, "binding.tvRechargeDz!!");
                                // gold_coin is converted to float before e50.a formats it.
                                textView.setText(e50.a((float) updateCoinsBean.getGold_coin()));
                            } else {
                                mj0.b();
                                throw null;
                            }
                        }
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

    /**
     * Copies gold_coin and cash from the response into the shared UserBean. A null response
     * changes nothing.
     */
    public final void refreshCoins() {

        v40 gameApiClient = v40.b;
        UserBean userBean = this.user;
        if (userBean != null) {

            String token = userBean.getToken();
            if (token != null) {

                gameApiClient.G(token).a(new w40<UpdateCoinsBean>(this) {
                    @Override
                    public void a(UpdateCoinsBean updateCoinsBean) {

                        if (updateCoinsBean != null) {

                            getUser().setGold_coin(updateCoinsBean.getGold_coin());
                            getUser().setCash(updateCoinsBean.getCash());
                        }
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

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        // Each "UserBean" event stores the user first. The binding, title and click handlers all
        // depend on it.
        LiveEventBus.get("UserBean", UserBean.class).observeSticky(this, new Observer() {
            @Override
            public void onChanged(Object t) {

                UserBean bean = (UserBean) t;
                RechargeActivity activity = RechargeActivity.this;
                mj0.a(bean, "it");
                activity.setUser(bean);

                ActivityRechargeBinding activityRechargeBinding = activity.getBinding();
                UserBean userBean = activity.user;
                if (userBean != null) {

                    activityRechargeBinding.setUser(userBean);
                    TextView textView = ((ActivityRechargeBinding) activity.getBinding()).tvRechargeDz;
                    mj0.a(textView, "binding.tvRechargeDz");
                    textView.setClickable(true);
                    IncludeAppTitleBinding appTitleBinding = ((ActivityRechargeBinding) activity.getBinding()).titleBar;
                    mj0.a(appTitleBinding, "binding.titleBar");
                    appTitleBinding.setTitle("豆子充值");

                    // attached_text and back_btn must exist in the layout. If either is missing,
                    // the handler throws before the receiver is registered or coins are loaded.
                    TextView textView1 = (TextView) activity._$_findCachedViewById(R.id.attached_text);
                    if (textView1 != null) {
                        textView1.setVisibility(View.VISIBLE);
                        textView1.setText("记录");
                        ((TextView) activity._$_findCachedViewById(R.id.attached_text)).setOnClickListener(new q(0, activity));
                        AppCompatImageView appCompatImageView = (AppCompatImageView) activity._$_findCachedViewById(R.id.back_btn);
                        if (appCompatImageView != null) {
                            appCompatImageView.setOnClickListener(new q(1, activity));
                            ((ImageView) activity._$_findCachedViewById(R.id.item1).findViewById(R.id.icon)).setImageResource(2131231337);
                            ((ImageView) activity._$_findCachedViewById(R.id.item2).findViewById(R.id.icon)).setImageResource(2131231338);
                            ((ImageView) activity._$_findCachedViewById(R.id.item3).findViewById(R.id.icon)).setImageResource(2131231339);
                            ((ImageView) activity._$_findCachedViewById(R.id.item4).findViewById(R.id.icon)).setImageResource(2131231340);
                            ((ImageView) activity._$_findCachedViewById(R.id.item5).findViewById(R.id.icon)).setImageResource(2131231341);
                            ((ImageView) activity._$_findCachedViewById(R.id.item6).findViewById(R.id.icon)).setImageResource(2131231342);
                            // Both run only after the user, binding and title views are in place,
                            // since loadCoins reads the user's token.
                            RechargeActivity.this.registerWxPayReceiver();
                            RechargeActivity.this.loadCoins();
                            return;
                        }
                        mj0.b();
                        throw null;
                    }
                    mj0.b();
                    throw null;
                }
                mj0.b("user");
                throw null;
            }
        });
        // Observers on LiveData-based buses get values only once the activity is started, so wxApi
        // is assigned before any sticky callback runs.
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        mj0.a(createWXAPI, "WXAPIFactory.createWXAPI(this, WX_APP_ID, true)");
        this.wxApi = createWXAPI;
        IWXAPI iwxapi = this.wxApi;
        if (iwxapi != null) {

            // Registration uses the same app id that was passed to createWXAPI.
            iwxapi.registerApp("YOUR_WX_APP_ID");
        } else {
            mj0.b("wxPay");
            throw null;
        }
    }

}
