/*
 * Runs the recharge screen: it shows the user's coin balance and six recharge items, and pays for
 * a chosen item through WeChat Pay. Each UserBean posted on the sticky bus sets user and the
 * binding and wires the title bar and the six item views. It then loads the item list from the
 * game config, registers the wxPay observer once and fetches the coin count. A tap on item n calls
 * pay with n - 1, which asks the server for an order and sends the signed request through wxApi,
 * created and registered in onCreate. Intents posted as "wxPay" are passed to wxApi.handleIntent.
 */
package com.prinovik.popGames.ui.home.money;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import com.bytedance.bdtracker.AppUtils;
import com.bytedance.bdtracker.GameApiClient;
import com.bytedance.bdtracker.HttpCallback2;
import com.bytedance.bdtracker.RechargeClickListener;
import com.bytedance.bdtracker.WxResponseHandler;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.BR;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.ConfigListBean;
import com.prinovik.popGames.bean.PayOrderBaseBean;
import com.prinovik.popGames.bean.RechargeItemBean;
import com.prinovik.popGames.bean.UpdateCoinsBean;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.bean.WxPayOrderBean;
import com.prinovik.popGames.databinding.ActivityRechargeBinding;
import com.prinovik.popGames.databinding.IncludeAppTitleBinding;
import com.prinovik.popGames.ui.common.activity.BaseActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RechargeActivity extends BaseActivity<ActivityRechargeBinding> {

    public static final Companion Companion = new Companion(null);
    /**
     * Created on first lookup; maps view ids to the views found by findViewById.
     */
    public HashMap cachedViews;
    /**
     * Assigned in onCreate; pay and the wxPay observer use it, and the observer throws if it is
     * still null.
     */
    public IWXAPI wxApi;
    public UserBean user;
    /**
     * Set by the first registerWxPayReceiver call, so later UserBean posts do not add a second
     * wxPay observer.
     */
    private boolean wxPayReceiverRegistered;

    // Not getUser(): Context.getUser() returns a UserHandle.
    public final UserBean getUserBean() {

        UserBean userBean = this.user;
        if (userBean != null) {

            return userBean;
        } else {

            Intrinsics.throwUninitializedPropertyAccessException("user");
            throw null;
        }
    }

    // Caches findViewById results by view id
    public View findCachedViewById(int i) {

        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        // A null view is stored as null, so get returns null again and the lookup is repeated on
        // the next call.
        View view = (View) this.cachedViews.get(i);
        if (view == null) {

            view = findViewById(i);
            this.cachedViews.put(i, view);
        }
        return view;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {

        }

        public final void start(Activity activity) {

            // A null activity throws from checkNotNullParameter and never reaches startActivity.
            if (activity != null) {
                activity.startActivity(new Intent(activity, RechargeActivity.class));
            } else {
                Intrinsics.checkNotNullParameter(activity, "activity");
                throw null;
            }
        }

    }

    /** Kotlin callers open the screen as RechargeActivity.start(activity). */
    public static void start(Activity activity) {
        Companion.start(activity);
    }

    public final void setUser(UserBean userBean) {

        if (userBean != null) {

            this.user = userBean;
        } else {

            Intrinsics.checkNotNullParameter(userBean, "<set-?>");
            throw null;
        }
    }

    @Override
    public int getLayoutId() {
        return 2131492913;
    }

    public final void registerWxPayReceiver() {

        // onCreate's user observer calls this on every UserBean post; without the flag each post
        // would add one more observer, and each wxPay intent would be handled once per observer.
        if (this.wxPayReceiverRegistered) {
            return;
        }
        this.wxPayReceiverRegistered = true;

        // The observer is bound to this activity's lifecycle, so it stops receiving when the
        // activity is destroyed.
        LiveEventBus.get("wxPay", Intent.class).observe(this, new RechargeActivityListener(this));
    }

    /**
     * Receives "wxPay" intents and hands them to the WeChat API; WxResponseHandler reads activity.
     */
    public static final class RechargeActivityListener implements Observer<Intent> {
        public final RechargeActivity activity;

        public RechargeActivityListener(RechargeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onChanged(Intent intent) {
            IWXAPI iwxapi = activity.wxApi;
            if (iwxapi != null) {
                // handleIntent parses the intent and reports the result to the WxResponseHandler,
                // which receives this listener and, through it, the activity.
                iwxapi.handleIntent(intent, new WxResponseHandler(this));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("wxPay");
            throw null;
        }
    }

    /**
     * Static entry that runs refreshCoins, which updates the bean, not loadCoins, which writes the
     * text view.
     */
    public static final void reloadCoins(RechargeActivity rechargeActivity) {

        rechargeActivity.refreshCoins();
    }


    /**
     * Fetches the coin count and writes it straight into goldCoinText; an unset user or a null
     * token throws before the request.
     */
    public final void loadCoins() {

        UserBean userBean = this.user;
        if (userBean != null) {

            String token = userBean.getToken();
            if (token != null) {

                GameApiClient.INSTANCE.updateCoins(token).enqueue(new HttpCallback2<UpdateCoinsBean>(this) {
                    @Override
                    public void onSuccess(UpdateCoinsBean updateCoinsBean) {

                        // A null response body leaves the text unchanged.
                        if (updateCoinsBean != null) {
                            TextView textView = ((ActivityRechargeBinding) RechargeActivity.this.getBinding()).goldCoinText;
                            if (textView != null) {
                                // gold_coin is converted to float before it is formatted.
                                textView.setText(AppUtils.formatLargeNumber((float) updateCoinsBean.getGold_coin()));
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        }
                    }
                });
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("user");
        throw null;
    }

    /**
     * Same request as loadCoins, but the result goes into the bean's gold_coin and cash fields
     * instead of the text view.
     */
    public final void refreshCoins() {

        UserBean userBean = this.user;
        if (userBean != null) {

            String token = userBean.getToken();
            if (token != null) {

                GameApiClient.INSTANCE.updateCoins(token).enqueue(new HttpCallback2<UpdateCoinsBean>(this) {
                    @Override
                    public void onSuccess(UpdateCoinsBean updateCoinsBean) {

                        if (updateCoinsBean != null) {

                            // getUserBean reads the current bean when the response arrives, so a
                            // bean posted after the request is the one updated.
                            getUserBean().setGold_coin(updateCoinsBean.getGold_coin());
                            getUserBean().setCash(updateCoinsBean.getCash());
                        }
                    }
                });
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("user");
        throw null;
    }

    /** The six recharge items come with the server's config. */
    public final void loadItems() {
        GameApiClient.INSTANCE.getGameConfig(getUserBean().getToken(), null).enqueue(new HttpCallback2<ConfigListBean>(this) {
            @Override
            public void onSuccess(ConfigListBean config) {
                // The config's item list becomes the binding's list variable; a null response
                // keeps whatever list was there.
                if (config != null) {
                    getBinding().setVariable(BR.list, config.getItem_list());
                }
            }
        });
    }

    /** A chosen item: the server makes a WeChat Pay order for its price in fen, and WeChat is asked to pay it. */
    public final void pay(int index) {
        List<RechargeItemBean> items = getBinding().mRechargeItems;
        // Returns without a request when the binding has no item list yet or index is past its
        // end.
        if (items == null || index >= items.size()) {
            return;
        }
        RechargeItemBean item = items.get(index);
        // The price string is parsed and multiplied by 100, so "6.00" becomes 600.0; a string that
        // is not a number throws NumberFormatException before any request.
        GameApiClient.INSTANCE.createWxOrder(getUserBean().getToken(), item.getId(), Double.parseDouble(item.getMoney()) * 100)
                .enqueue(new HttpCallback2<PayOrderBaseBean>(this, this, true, false) {
                    @Override
                    public void onSuccess(PayOrderBaseBean order) {
                        // A null order, or one without wxOrder, sends nothing to WeChat.
                        WxPayOrderBean data = order != null ? order.getWxOrder() : null;
                        if (data != null) {
                            PayReq request = new PayReq();
                            request.appId = "YOUR_WX_APP_ID";
                            request.partnerId = "YOUR_WX_PARTNER_ID";
                            request.prepayId = data.getPrepay_id();
                            // Fixed package value the WeChat Pay SDK expects; the prepay id,
                            // nonce, timestamp and signature come from the server order, with the
                            // timestamp turned into a String.
                            request.packageValue = "Sign=WXPay";
                            request.nonceStr = data.getNonceStr();
                            request.timeStamp = String.valueOf(data.getTimestamp());
                            request.sign = data.getPaySign();
                            // sendReq hands the request to WeChat; nothing here waits for the
                            // payment result.
                            wxApi.sendReq(request);
                        }
                    }
                });
    }

    /**
     * One of the six recharge items: a tap pays for the item at index.
     */
    public static final class RechargeItemClickListener implements View.OnClickListener {
        /**
         * Zero-based position in mRechargeItems, fixed when the listener is made.
         */
        public final int index;
        public final RechargeActivity activity;

        public RechargeItemClickListener(int index, RechargeActivity activity) {
            this.index = index;
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            activity.pay(index);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        // Sticky observation replays the last posted UserBean and each later one, and the whole
        // setup below runs again on every delivery.
        LiveEventBus.get("UserBean", UserBean.class).observeSticky(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean bean) {

                RechargeActivity activity = RechargeActivity.this;
                Intrinsics.checkExpressionValueIsNotNull(bean, "it");
                activity.setUser(bean);

                ActivityRechargeBinding activityRechargeBinding = activity.getBinding();
                // user is read back from the field just set, so the uninitialized throw at the end
                // is not reached once setUser has succeeded.
                UserBean userBean = activity.user;
                if (userBean != null) {

                    activityRechargeBinding.setUser(userBean);
                    TextView textView = ((ActivityRechargeBinding) activity.getBinding()).goldCoinText;
                    Intrinsics.checkExpressionValueIsNotNull(textView, "binding.goldCoinText");
                    textView.setClickable(true);
                    IncludeAppTitleBinding appTitleBinding = ((ActivityRechargeBinding) activity.getBinding()).appTitle;
                    Intrinsics.checkExpressionValueIsNotNull(appTitleBinding, "binding.appTitle");
                    appTitleBinding.setTitle("豆子充值");

                    // The title bar's extra text and back button are looked up by id; if either is
                    // missing, NullPointerException is thrown.
                    TextView textView1 = (TextView) activity.findCachedViewById(R.id.attached_text);
                    if (textView1 != null) {
                        textView1.setVisibility(View.VISIBLE);
                        textView1.setText("记录");
                        ((TextView) activity.findCachedViewById(R.id.attached_text)).setOnClickListener(new RechargeClickListener(0, activity));
                        AppCompatImageView appCompatImageView = (AppCompatImageView) activity.findCachedViewById(R.id.back_btn);
                        if (appCompatImageView != null) {
                            appCompatImageView.setOnClickListener(new RechargeClickListener(1, activity));
                            ((ImageView) activity.findCachedViewById(R.id.item1).findViewById(R.id.icon)).setImageResource(2131231337);
                            ((ImageView) activity.findCachedViewById(R.id.item2).findViewById(R.id.icon)).setImageResource(2131231338);
                            ((ImageView) activity.findCachedViewById(R.id.item3).findViewById(R.id.icon)).setImageResource(2131231339);
                            ((ImageView) activity.findCachedViewById(R.id.item4).findViewById(R.id.icon)).setImageResource(2131231340);
                            ((ImageView) activity.findCachedViewById(R.id.item5).findViewById(R.id.icon)).setImageResource(2131231341);
                            ((ImageView) activity.findCachedViewById(R.id.item6).findViewById(R.id.icon)).setImageResource(2131231342);
                            // Position in this array is the index passed to pay: tapping item3
                            // calls pay(2), the third entry of mRechargeItems.
                            int[] items = {R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5, R.id.item6};
                            for (int i = 0; i < items.length; i++) {
                                activity.findCachedViewById(items[i]).setOnClickListener(new RechargeItemClickListener(i, activity));
                            }
                            // Loading order: items, then the one-time wxPay observer, then the
                            // coin text; each request uses the user just stored.
                            RechargeActivity.this.loadItems();
                            RechargeActivity.this.registerWxPayReceiver();
                            RechargeActivity.this.loadCoins();
                            return;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("user");
                throw null;
            }
        });
        // The WeChat API object is created and registered with the app id after the user observer
        // is set up; the third argument asks the SDK to check the app signature.
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        Intrinsics.checkExpressionValueIsNotNull(createWXAPI, "WXAPIFactory.createWXAPI(this, WX_APP_ID, true)");
        this.wxApi = createWXAPI;
        IWXAPI iwxapi = this.wxApi;
        if (iwxapi != null) {

            iwxapi.registerApp("YOUR_WX_APP_ID");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("wxPay");
            throw null;
        }
    }

}
