/*
 * Shows the app's full-screen modal popups: an image preview, two rule sheets and the daily
 * check-in panel. Each method inflates its layout and builds a focusable PopupWindow sized from
 * the screen dimensions stored on PaopaoApplication. It then wires the close actions and shows the
 * popup centred. After that it dims the host activity by setting its window alpha to 0.3 through
 * setBackgroundAlpha, and a dismiss listener sets the alpha back to 1.0. The check-in panel also
 * binds bonus data and, when a reward can be claimed, sends a claim request through the Retrofit
 * service and shows the result in ReceiveRewardDialog.
 */
package com.prinovik.popGames.tools;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prinovik.popGames.R;
import com.prinovik.popGames.activity.HomeActivity;
import com.prinovik.popGames.common.PaopaoApplication;
import com.prinovik.popGames.databinding.PopupWindowDailyCheckInBinding;
import com.prinovik.popGames.fragment.ReceiveRewardDialog;
import com.prinovik.popGames.model.LoginBonusResult;
import com.prinovik.popGames.model.ReceiveRewardResult;
import com.prinovik.popGames.retrofit2.BaseObserver;
import com.prinovik.popGames.retrofit2.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PopupWindowUtil {

    public static void previewImage(Activity context, String url) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_window_preview_image, null);
        PopupWindow mPopupWindow;
        // The final true makes the popup focusable, so it takes input focus from the activity
        // while it is shown.
        mPopupWindow = new PopupWindow(popupView, PaopaoApplication.screenWidth, PaopaoApplication.screenHeight, true);
        SimpleDraweeView view = popupView.findViewById(R.id.photo_view);
        // Tapping anywhere closes the preview, whether on the backdrop or on the picture itself.
        popupView.setOnClickListener(v -> mPopupWindow.dismiss());
        view.setOnClickListener(v -> {
            mPopupWindow.dismiss();
        });
        // The URL is passed through Util.getImageUrl before the original-size image is loaded into
        // the view.
        FrescoUtil.setOriginalImage(Util.getImageUrl(url), view);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.half_transparent)));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        mPopupWindow.setOnDismissListener(() -> {
            // 设置背景颜色变化
            setBackgroundAlpha(context, 1.0f);
        });
        // The dimming is applied after the popup is shown. The dismiss listener registered above
        // restores full opacity, so every way of closing the popup, including an outside touch,
        // brightens the activity again.
        setBackgroundAlpha(context, 0.3f);
    }

    public static void showCurrencyRule(Activity context) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_window_currency_rule, null);
        PopupWindow mPopupWindow;
        mPopupWindow = new PopupWindow(popupView, PaopaoApplication.screenWidth, PaopaoApplication.screenHeight, true);
        ImageView close = popupView.findViewById(R.id.dialog_close);
        TextView textView = popupView.findViewById(R.id.dialog_title);
        // The title is set in code; the close button and the title view are looked up by the same
        // ids in both rule layouts.
        textView.setText("货币规则");
        close.setOnClickListener(v -> mPopupWindow.dismiss());
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.half_transparent)));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        mPopupWindow.setOnDismissListener(() -> {
            // 设置背景颜色变化
            setBackgroundAlpha(context, 1.0f);
        });
        setBackgroundAlpha(context, 0.3f);
    }

    /**
     * Built the same way as showCurrencyRule and differs only in its layout and title.
     */
    public static void showIntegralRule(Activity context) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_window_integral_rule, null);
        PopupWindow mPopupWindow;
        mPopupWindow = new PopupWindow(popupView, PaopaoApplication.screenWidth, PaopaoApplication.screenHeight, true);
        ImageView close = popupView.findViewById(R.id.dialog_close);
        TextView textView = popupView.findViewById(R.id.dialog_title);
        textView.setText("积分规则");
        close.setOnClickListener(v -> mPopupWindow.dismiss());
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.half_transparent)));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        mPopupWindow.setOnDismissListener(() -> {
            // 设置背景颜色变化
            setBackgroundAlpha(context, 1.0f);
        });
        setBackgroundAlpha(context, 0.3f);
    }

    /**
     * receive decides whether the claim button is shown and whether tapping the panel closes it;
     * reward_day only feeds the binding. The bonus list must hold at least seven entries, because
     * index 6 is read for the last day. context must be a HomeActivity, because a successful claim
     * casts it to one.
     */
    public static void showDailyCheckIn(FragmentActivity context, LoginBonusResult bonus, boolean receive, int reward_day) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_window_daily_check_in, null);
        PopupWindowDailyCheckInBinding binding = DataBindingUtil.bind(popupView);
        binding.setDay(reward_day);
        binding.setList(bonus.getLogin_bonus_list());
        PopupWindow mPopupWindow = new PopupWindow(popupView, PaopaoApplication.screenWidth,
                PaopaoApplication.screenHeight, true);
        // Each day cell contains the same bonus_text id, so the cell is found by its own id first
        // and then searched for its label. The seventh day uses separate views that are set
        // further down.
        TextView d1 = popupView.findViewById(R.id.day1).findViewById(R.id.bonus_text);
        d1.setText("第一天");
        TextView d2 = popupView.findViewById(R.id.day2).findViewById(R.id.bonus_text);
        d2.setText("第二天");
        TextView d3 = popupView.findViewById(R.id.day3).findViewById(R.id.bonus_text);
        d3.setText("第三天");
        TextView d4 = popupView.findViewById(R.id.day4).findViewById(R.id.bonus_text);
        d4.setText("第四天");
        TextView d5 = popupView.findViewById(R.id.day5).findViewById(R.id.bonus_text);
        d5.setText("第五天");
        TextView d6 = popupView.findViewById(R.id.day6).findViewById(R.id.bonus_text);
        d6.setText("第六天");
        popupView.findViewById(R.id.receive_btn).setVisibility(receive ? View.VISIBLE : View.GONE);
        popupView.findViewById(R.id.receive_btn).setOnClickListener(v -> {
            try {
                // The popup is closed before the request starts, so the reward dialog appears over
                // the normal screen once the server answers.
                mPopupWindow.dismiss();
                JSONObject object=new JSONObject();
                // The request carries the stored user token from the user file (an empty string if
                // none) and type 2, serialised as JSON under wxparams next to the client time in
                // milliseconds.
                object.put("user_token", SPUtils.getByFileName("user", "currentUser", ""));
                object.put("type", 2);
                HashMap<String, String> wparams = new HashMap<>();
                final long time = System.currentTimeMillis();
                wparams.put("client_time", String.valueOf(time));
                wparams.put("wxparams", object.toString());
                // The call runs on the io scheduler and its result is delivered on the main
                // thread, so onSuccess may update the UI.
                RetrofitFactory.getRetrofitService().receiveReward(wparams)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<ReceiveRewardResult>(context, false, false) {
                            @Override
                            public void onSuccess(ReceiveRewardResult receiveRewardResult) {
                                // The entry comes from bonus.getReward_day(), not from the
                                // reward_day argument; with reward day 3 the entry at index 2 is
                                // used. A positive gold amount gives dialog type 1 with that
                                // amount; otherwise the dialog gets type 2 and the integral
                                // amount.
                                LoginBonusResult.LoginBonusListBean bean = bonus.getLogin_bonus_list().get(bonus.getReward_day() - 1);
                                int num=bean.getPao_gold()>0?bean.getPao_gold():bean.getIntegral();
                                ReceiveRewardDialog.Companion.showDialog(context, bean.getPao_gold() > 0 ? 1 : 2,num );
                                ((HomeActivity) context).updateChips();

                            }
                        });
            } catch (JSONException e) {
                // If building the JSON fails, the popup is already dismissed and no request is
                // sent; the error is only printed.
                e.printStackTrace();
            }
        });
        // The seventh-day cell shows gold when its gold amount is positive and integral otherwise.
        // For gold the icon is also mirrored horizontally with a scaleX of -1.
        boolean isGoldAward = bonus.getLogin_bonus_list().get(6).getPao_gold() > 0;
        popupView.findViewById(R.id.last_day_icon).setScaleX(isGoldAward ? -1 : 1);
        ((ImageView) popupView.findViewById(R.id.last_day_icon)).setImageResource(isGoldAward ? R.drawable.douzi_icon : R.drawable.jf_icon);
        ((TextView) popupView.findViewById(R.id.last_day_num)).setText(isGoldAward ? "X" + bonus.getLogin_bonus_list().get(6).getPao_gold() :
                "X" + bonus.getLogin_bonus_list().get(6).getIntegral());
        // While a reward can be claimed, tapping the panel does nothing, so the claim button is
        // the only way out.
        popupView.setOnClickListener(v -> {
            if (!receive) {
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.half_transparent)));
        // Together with the panel click handler, this stops a claimable check-in from being closed
        // by a touch outside it.
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setTouchable(true);
        mPopupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        mPopupWindow.setOnDismissListener(() -> {
            // 设置背景颜色变化
            setBackgroundAlpha(context, 1.0f);
        });
        setBackgroundAlpha(context, 0.3f);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private static void setBackgroundAlpha(Activity context, float bgAlpha) {
        // The alpha applies to the whole activity window, so a value below 1 dims everything
        // behind the popup, which has a window of its own.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }
}
