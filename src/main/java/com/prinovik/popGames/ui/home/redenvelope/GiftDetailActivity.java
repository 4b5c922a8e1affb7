/*
 * Shows one gift passed in the serializable "gift" extra and closes at once when that extra is
 * missing. The gift is bound to the layout, its big icons fill a ViewPager2 and its description
 * images are stacked in the container below. A sticky "UserBean" event stores the user and either
 * labels a gift that is not enabled as coming soon or starts a restock countdown when the shop has
 * sold out for the day. Tapping the exchange text checks balance, the user's daily limit and the
 * shop's daily limit in that order, and opens the exchange dialog only when all three pass.
 */
package com.prinovik.popGames.ui.home.redenvelope;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.bdtracker.CommonDialog;
import com.bytedance.bdtracker.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.GiftInfoBean;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.ActivityGiftDetailBinding;
import com.prinovik.popGames.databinding.ItemGiftDetailHeadImgBinding;
import com.prinovik.popGames.tools.CountdownTools;
import com.prinovik.popGames.ui.common.activity.BaseActivity;
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder;
import com.prinovik.popGames.ui.common.adapter.SimpleRecyclerAdapter;
import com.prinovik.popGames.ui.widget.AutoLoadImageView;

import app.core.base.ui.common.redenvelope.ExchangeCountdownListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class GiftDetailActivity extends BaseActivity<ActivityGiftDetailBinding> {
    /**
     * Set only from the intent extra in onCreate; getGift() fails with
     * UninitializedPropertyAccessException if read before that.
     */
    public GiftInfoBean gift;
    /**
     * Null until the first UserBean event arrives; the exchange click reads it.
     */
    public UserBean user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GiftInfoBean extraGift = (GiftInfoBean) this.getIntent().getSerializableExtra("gift");
        // Without a gift nothing is bound and no listeners are set, so the screen just finishes.
        if (extraGift == null) {
            this.finish();
        } else {
            this.gift = extraGift;
            ActivityGiftDetailBinding binding = this.getBinding();
            GiftInfoBean currentGift = this.gift;
            if (currentGift == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gift");
            }

            binding.setGiftInfo(currentGift);
            this.getBinding().appTitle.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    GiftDetailActivity.this.onBackPressed();
                }
            });
            LiveEventBus.get("UserBean", UserBean.class).observeSticky(this, new Observer() {
                @Override
                public final void onChanged(Object value) {
                    UserBean it = (UserBean)value;
                    GiftDetailActivity.this.user = it;
                    // An enable value other than 1 shows "即将上架" (coming soon) and starts no
                    // countdown.
                    if (GiftDetailActivity.this.getGift().getEnable() != 1) {
                        TextView exchangeText = ((ActivityGiftDetailBinding)GiftDetailActivity.this.getBinding()).textView;
                        Intrinsics.checkExpressionValueIsNotNull(exchangeText, "binding.tvExchange");
                        exchangeText.setText("即将上架");
                    } else if (GiftDetailActivity.this.getGift().getShop_day_exchange() >= GiftDetailActivity.this.getGift().getShop_day_total() && it.getCash() >= Float.parseFloat(GiftDetailActivity.this.getGift().getShop_price()) && GiftDetailActivity.this.getGift().getUser_day_exchange() < GiftDetailActivity.this.getGift().getUser_day_total()) {
                        // counts down to the next restock time
                        CountdownTools countdown = new CountdownTools((long)GiftDetailActivity.this.getGift().getTime() - (System.currentTimeMillis() / (long)1000 - GiftDetailActivity.this.getGift().getRefreshTime()), new ExchangeCountdownListener(GiftDetailActivity.this), GiftDetailActivity.this.getLifecycle(), 0L, 8);
                        // Starts only when the gift is enabled, the shop's daily stock is used up,
                        // the user's cash covers the price and the user is under the personal
                        // daily limit. Its length is time minus the seconds since refreshTime:
                        // with time 86400 and refreshTime one hour ago it is 82800. Flag 8 turns
                        // the passed interval of 0 into 1 second, and the activity's lifecycle
                        // gates ticks and stops it on destroy.
                        countdown.start();
                    }

                }
            });
            ViewPager2 viewPager = this.getBinding().viewPager;
            Intrinsics.checkExpressionValueIsNotNull(viewPager, "binding.vpHeadImg");
            GiftInfoBean iconGift = this.gift;
            if (iconGift == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gift");
            }

            // Each item of getShop_big_icon() is a URL string bound into one page of the pager.
            viewPager.setAdapter(new SimpleRecyclerAdapter(iconGift.getShop_big_icon(), this, R.layout.item_gift_detail_head_img) {
                @Override
                public void onBindItem(BaseViewHolder holder, int position, Object item) {
                    String bean = (String) item;
                    if (holder == null) {
                        Intrinsics.checkParameterIsNotNull(holder, "holder");
                        throw null;
                    }
                    if (bean == null) {
                        Intrinsics.checkParameterIsNotNull(bean, "bean");
                        throw null;
                    }
                    ((ItemGiftDetailHeadImgBinding)holder.binding).setHeadImageUrl(bean);
                }
            });
            GiftInfoBean descGift = this.gift;
            if (descGift == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gift");
            }

            Iterator descIterator = descGift.getShop_desc().iterator();

            while(descIterator.hasNext()) {
                Object descUrl = descIterator.next();
                AutoLoadImageView imageView = new AutoLoadImageView(this);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: each image spans the container
                // width and takes its own height, in the order the description list gives.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                imageView.setImageUrl((String)descUrl);
                this.getBinding().container.addView(imageView, params);
            }

            this.getBinding().textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    GiftDetailActivity activity;
                    CommonDialog dialog;
                    // The price is a string parsed on each tap, so a non-numeric price ends in
                    // NumberFormatException. Balance is checked first, so a short balance shows
                    // this dialog even when the gift is also sold out.
                    if (GiftDetailActivity.this.user.getCash() < Float.parseFloat(GiftDetailActivity.this.getGift().getShop_price())) {
                        activity = GiftDetailActivity.this;
                        NavigateToMainCallback callback = new NavigateToMainCallback(0 , GiftDetailActivity.this);
                        dialog = new CommonDialog(activity);
                        dialog.title = "余额不足";
                        dialog.contentText = "每天拆红包、玩游戏都可以赚钱哦~";
                        dialog.confirmBtnText = "玩游戏赚钱";
                        dialog.confirmListener = callback;
                        dialog.show();
                    } else if (GiftDetailActivity.this.getGift().getUser_day_exchange() >= GiftDetailActivity.this.getGift().getUser_day_total()) {
                        // The per-user limit comes before the shop's, so a user at the limit sees
                        // this toast even on a sold-out day.
                        ToastUtils.show("每个物品仅可兑换一次，明日再来");
                    } else if (GiftDetailActivity.this.getGift().getShop_day_exchange() >= GiftDetailActivity.this.getGift().getShop_day_total()) {
                        // refreshTime + time is taken as epoch seconds and turned into
                        // milliseconds for Date; the dialog shows it as local hours and minutes.
                        String shoutTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date((GiftDetailActivity.this.getGift().getRefreshTime() + (long)GiftDetailActivity.this.getGift().getTime()) * (long)1000));
                        activity = GiftDetailActivity.this;
                        NavigateToMainCallback callback = new NavigateToMainCallback(1, GiftDetailActivity.this);
                        dialog = new CommonDialog(activity);
                        dialog.title = "今日兑换完毕";
                        dialog.contentText = "礼品每天 " + shoutTime + " 限量兑换，玩游戏领取更多红包吧~";
                        dialog.confirmBtnText = "玩游戏赚钱";
                        dialog.confirmListener = callback;
                        dialog.show();
                    } else {
                        activity = GiftDetailActivity.this;
                        GiftExchangeDialog exchangeDialog = new GiftExchangeDialog(activity);
                        GiftInfoBean giftBean = GiftDetailActivity.this.getGift();
                        if (giftBean == null) {
                            Intrinsics.checkParameterIsNotNull(giftBean, "giftBean");
                            throw null;
                        }

                        // Reached only when balance and both daily limits pass; the dialog gets
                        // the gift before show().
                        exchangeDialog.giftBean = giftBean;
                        exchangeDialog.show();
                    }

                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_detail;
    }

    /**
     * Throws UninitializedPropertyAccessException when gift was never set, such as before
     * onCreate.
     */
    public final GiftInfoBean getGift() {
        GiftInfoBean currentGift = this.gift;
        if (currentGift == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gift");
        }

        return currentGift;
    }
}
