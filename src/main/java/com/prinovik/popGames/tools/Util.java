/*
 * Static helpers for the game-hall client, grouped loosely by concern: launching GameActivity
 * behind a once-per-day fatigue check, reading gold thresholds written as "min-max" or a single
 * number, formatting amounts with 万/亿 suffixes, and building span-styled reward and exchange
 * messages whose highlight offsets are computed from the lengths of the pieces joined into the
 * text. It also converts second-based timestamps to text, builds icon and image URLs, URL-encodes
 * request payloads and produces MD5 hex signatures. The only shared mutable state is the static
 * hassoft flag, which hasSoftKeys sets and getStatusBarHeight reads, so hasSoftKeys must run first
 * for the flag to take effect.
 */
package com.prinovik.popGames.tools;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import com.prinovik.popGames.R;
import com.prinovik.popGames.activity.GameActivity;
import com.prinovik.popGames.common.PaopaoApplication;
import com.prinovik.popGames.fragment.TipsDialog;
import com.prinovik.popGames.model.ExchangeItem;
import com.prinovik.popGames.model.FightItem;
import com.prinovik.popGames.model.GameItem;
import com.prinovik.popGames.model.GameLimitRes;
import com.prinovik.popGames.model.HallRewardUser;
import com.prinovik.popGames.model.MallConfig;
import com.prinovik.popGames.model.User;
import com.prinovik.popGames.retrofit2.BaseObserver;
import com.prinovik.popGames.retrofit2.RetrofitFactory;
import com.prinovik.popGames.wxapi.WxObj;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static; no instance state is kept.
 */
public class Util {

    /**
     * Starts false and changes only when hasSoftKeys runs; while it is true, getStatusBarHeight
     * reports 1 instead of the system dimension.
     */
    public static boolean hassoft = false;

    /**
     * 获取statusBar高度
     */
    public static int getStatusBarHeight(Context context) {
        // When soft keys were detected, the height is reported as 1 pixel rather than looked up.
        if (hassoft) {
            return 1;
        } else {
            int result = 0;
            // Looks the height up by resource name in the platform package; a result of 0 means
            // the platform has no such dimension, and the code then falls back to 1.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            } else {
                result = 1;
            }
            return result;
        }
    }

    /**
     * Entry point for a normal game launch: ctx must be a FragmentActivity, because it is cast for
     * the observer and for the dialog.
     */
    public static void gotoGame(Context ctx, int game_id, int sceneid, int matchTypeId, int joinLadderId, User user, GameItem gameItem) {
        // Reads this user's last fatigue timestamp from a preference file named by the user id,
        // defaulting to 0 so a user with no record always goes to the server check. The (Long)
        // cast requires SPUtils to return a Long for a long default.
        if (!isToday((Long) SPUtils.getByFileName(String.valueOf(user.getId()), "gametime", 0L))) {
            JSONObject jo = new JSONObject();
            try {
                jo.put("user_token", user.getToken());
                // The request parameter is the JSON {"user_token": ...} URL-encoded by
                // toURLEncoded.
                String p = Util.toURLEncoded(jo.toString());
                RetrofitFactory.getInstance().isGameLimit(p)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<GameLimitRes>(((FragmentActivity) ctx), true, true) {

                            @Override
                            public void onSuccess(GameLimitRes ms) {
                                // A value of 0 from the server means no limit, so the game opens;
                                // any other value records now as the fatigue time and shows the
                                // notice instead of launching.
                                if (ms.getValue() == 0) {
                                    gotoGame2(ctx, game_id, sceneid, matchTypeId, joinLadderId, user, gameItem);
                                } else {
                                    // Once this timestamp is stored, later calls on the same day
                                    // pass the isToday check and launch through the else branch
                                    // without asking the server again.
                                    SPUtils.putWithFileName(String.valueOf(user.getId()), "gametime", System.currentTimeMillis());
                                    TipsDialog.showDialog((FragmentActivity) ctx, "提示", "您已进入疲劳游戏时间，为了您的身心健康，请适度休息。继续游戏将不再产生收益", null, "知道了");
                                }
                            }
                        });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Fatigue was already recorded today, so the game opens directly with no network call.
            gotoGame2(ctx, game_id, sceneid, matchTypeId, joinLadderId, user, gameItem);
        }
    }

    /**
     * Same flow as gotoGame, but it ends in gotoPromotionGame2 so that the promotion id is also
     * passed to the game screen.
     */
    public static void gotoPromotionGame(Context ctx, int game_id, int sceneid, int matchTypeId, int joinLadderId, int prommotionId, User user, GameItem gameItem) {
        if (!isToday((Long) SPUtils.getByFileName(String.valueOf(user.getId()), "gametime", 0L))) {
            JSONObject jo = new JSONObject();
            try {
                jo.put("user_token", user.getToken());
                String p = Util.toURLEncoded(jo.toString());
                RetrofitFactory.getInstance().isGameLimit(p)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<GameLimitRes>(((FragmentActivity) ctx), true, true) {

                            @Override
                            public void onSuccess(GameLimitRes ms) {
                                if (ms.getValue() == 0) {
                                    gotoPromotionGame2(ctx, game_id, sceneid, matchTypeId, joinLadderId, prommotionId, user, gameItem);
                                } else {
                                    SPUtils.putWithFileName(String.valueOf(user.getId()), "gametime", System.currentTimeMillis());
                                    TipsDialog.showDialog((FragmentActivity) ctx, "提示", "您已进入疲劳游戏时间，为了您的身心健康，请适度休息。继续游戏将不再产生收益", null, "知道了");
                                }
                            }
                        });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            gotoPromotionGame2(ctx, game_id, sceneid, matchTypeId, joinLadderId, prommotionId, user, gameItem);
        }
    }

    /**
     * Takes a millisecond timestamp and decides whether it falls after the most recent local
     * midnight. Zero or negative means no record and gives false.
     */
    public static boolean isToday(long areaTime) {
        if (areaTime <= 0) {
            return false;
        } else {
            try {
                Calendar ca = Calendar.getInstance(); // 得到日历
                int hour = ca.get(Calendar.HOUR_OF_DAY);// 获取小时
                int minute = ca.get(Calendar.MINUTE);// 获取分钟
                int second = ca.get(Calendar.SECOND);// 获取秒
                // 今天已过去的毫秒数
                int millisecond = hour * 60 * 60 + minute * 60 + second;
                millisecond = millisecond * 1000;
                // Example: at 10:30:00 the window is 37,800,000 ms, so a stamp from 2 hours ago
                // (7,200,000 ms) is today and one from 11 hours ago is not. A stamp in the future
                // gives a negative difference, so it also counts as today.
                return System.currentTimeMillis() - areaTime < millisecond;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Launches GameActivity directly with no fatigue check. The extra keys written here are the
     * ones the game screen reads, so renaming any key breaks that hand-off.
     */
    public static void gotoGame2(Context ctx, int game_id, int sceneid, int matchTypeId, int joinLadderId, User user, GameItem gameItem) {
        Intent intent = new Intent(ctx, GameActivity.class);
        intent.putExtra("id", game_id);
        intent.putExtra("user", user);
        intent.putExtra("data", gameItem);
        intent.putExtra("joinLadderId", joinLadderId);
        intent.putExtra("matchTypeId", matchTypeId);
        intent.putExtra("sceneid", sceneid);
        // REORDER_TO_FRONT brings an existing GameActivity in the task to the top instead of
        // stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        ctx.startActivity(intent);
    }

    /**
     * Same as gotoGame2, with the extra "promotionId" added.
     */
    public static void gotoPromotionGame2(Context ctx, int game_id, int sceneid, int matchTypeId, int joinLadderId, int promotionId, User user, GameItem gameItem) {
        Intent intent = new Intent(ctx, GameActivity.class);
        intent.putExtra("id", game_id);
        intent.putExtra("user", user);
        intent.putExtra("data", gameItem);
        intent.putExtra("promotionId", promotionId);
        intent.putExtra("joinLadderId", joinLadderId);
        intent.putExtra("matchTypeId", matchTypeId);
        intent.putExtra("sceneid", sceneid);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        ctx.startActivity(intent);
    }

    /**
     * Encodes the bitmap as PNG, which is lossless, so the quality argument of 100 has no effect.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling happens after compression, so the bytes are already captured; the caller must
        // not draw or reuse bmp afterwards when needRecycle is true.
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * A ladder string is either "min-max" or a single threshold. A null ladder throws, and
     * non-numeric parts throw NumberFormatException.
     */
    public static boolean isInQuickRange(String ladder, long total) {
        if (ladder.contains("-")) {
            String[] split = ladder.split("-");
            long min = Long.valueOf(split[0]);
            long max = Long.valueOf(split[1]);
            // The range is half-open. With "10000-80000", a total of 10000 matches and 80000 does
            // not.
            if (min <= total && total < max) {
                return true;
            }
        } else {
            long current = Long.valueOf(ladder);
            // A single number acts as a lower bound only, including the bound itself.
            if (total >= current) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns {min, max} for a ladder string. A null ladder gives {0, 0}, and a single number
     * fills both slots with the same value.
     */
    public static long[] getNum(String ladder) {
        long[] ladderRage = new long[]{0, 0};
        if (ladder != null) {
            if (ladder.contains("-")) {
                String[] split = ladder.split("-");
                ladderRage[0] = Long.valueOf(split[0]);
                ladderRage[1] = Long.valueOf(split[1]);
            } else {
                ladderRage[0] = Long.valueOf(ladder);
                ladderRage[1] = Long.valueOf(ladder);
            }
        }
        return ladderRage;

    }

    /**
     * Returns true once totalGold is above the top of a range, or at least the single value.
     */
    public static boolean gotoElse(String exit_min, long totalGold) {
        if (exit_min.contains("-")) {
            String[] s = exit_min.split("-");
            Long.valueOf(s[0]);
            long max = Long.valueOf(s[1]);
            // With "10000-80000", 80000 gives false and 80001 gives true; the lower part of the
            // range does not affect the answer.
            if (totalGold > max) {
                //10000-80000
                return true;
            } else {
                return false;
            }
        } else {
            long exit = Long.valueOf(exit_min);
            if (totalGold >= exit) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Checks only the lower bound of a range, inclusively; with "10000-80000", 9999 is not enough
     * and 10000 or any higher total is.
     */
    public static boolean hasEnoughGold(String lowGoldMin, long totalGold) {
        if (lowGoldMin.contains("-")) {
            //10000-80000
            String[] s = lowGoldMin.split("-");
            long min = Long.valueOf(s[0]);
            Long.valueOf(s[1]);
            if (totalGold < min) {
                return false;
            } else {
                return true;
            }
        } else {
            long exit = Long.valueOf(lowGoldMin);
            if (totalGold < exit) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * A touch counts as a click only when it moved at most 5 units on each axis; the limit is
     * inclusive, so a move of exactly 5 still counts.
     */
    public static boolean isAClick(float startX, float endX, float startY, float endY) {
        float differenceX = Math.abs(startX - endX);
        float differenceY = Math.abs(startY - endY);
        if (differenceX > 5 || differenceY > 5) {
            return false;
        }
        return true;
    }

    /**
     * The argument is in seconds, hence the multiplication by 1000. The pattern puts the month and
     * day on separate lines, and formatting uses the default time zone.
     */
    public static String getDate(long second) {
        Date date = new Date(second * 1000);
        return new SimpleDateFormat("MM月\ndd日").format(date);
    }

    /**
     * Same as getDate, on a single line.
     */
    public static String getDate2(long second) {
        Date date = new Date(second * 1000);
        return new SimpleDateFormat("MM月dd日").format(date);
    }

    /**
     * 计算年龄
     */
    public static int getAge(Date birthDay) throws Exception {
        // Returns -1 for a birth date in the future. Nothing in the body throws a checked
        // exception, despite the throws clause.
        Calendar cal = Calendar.getInstance();
        if (cal.getTime().before(birthDay)) {
            //出生日期晚于当前时间，无法计算
            return -1;
        }
        int yearNow = cal.get(Calendar.YEAR);  //当前年份
        int monthNow = cal.get(Calendar.MONTH);  //当前月份
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH); //当前日期
        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        int age = yearNow - yearBirth;   //计算整岁数
        // The age drops by one when this year's birthday has not been reached. Example: born on 10
        // March, on 9 March the age is one less than the difference in years.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--;//当前日期在生日之前，年龄减一
            } else {
                age--;//当前月份在生日之前，年龄减一
            }
        }

        // An age of 0 is reported as 1, so infants never show 0.
        return age == 0 ? 1 : age;
    }

    /**
     * Shows res in imageView, tinted with colorId1 while pressed and colorId2 otherwise.
     */
    public static void setTintSrc(Context ctx, ImageView imageView, int res, int colorId1, int colorId2) {
        Drawable weiMap = ContextCompat.getDrawable(ctx, res);
        int[] colors = new int[]{ContextCompat.getColor(ctx, colorId1), ContextCompat.getColor(ctx, colorId2)};
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_pressed};
        // The empty state set matches every state. It must come after the pressed entry, because a
        // ColorStateList uses the first entry that matches.
        states[1] = new int[]{};
        ColorStateList colorStateList = new ColorStateList(states, colors);

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(states[0], weiMap);
        stateListDrawable.addState(states[1], weiMap);
        Drawable.ConstantState state = stateListDrawable.getConstantState();
        Drawable drawable;
        if (state == null) {
            drawable = stateListDrawable;
        } else {
            // newDrawable gives a separate instance built from the shared constant state.
            drawable = state.newDrawable();
        }
        // mutate lets the tint apply to this drawable only, leaving other users of the same
        // resource drawable untouched.
        drawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTintList(drawable, colorStateList);
        imageView.setImageDrawable(drawable);
    }

    /**
     * Encodes and then decodes with UTF-8, which returns text equal to str. A null str throws, and
     * null is returned only if the charset lookup fails.
     */
    public static String toUtf8(String str) {
        String result = null;
        try {
            result = new String(str.getBytes("UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Builds the hall broadcast line for a reward record, with the player name in namecolor and
     * the amount plus its unit in rewardcolor. An unmatched type returns null.
     */
    public static SpannableStringBuilder getText(Context ctx, HallRewardUser hallRewardUser) {
        SpannableStringBuilder builder = null;
        if (hallRewardUser.getType() == -1) {
            //恭喜****（玩家名称）获得了****（奖金）元奖金
            String value = "恭喜" + hallRewardUser.getName() + "获得了" + hallRewardUser.getAward() + "元奖金";
            builder = new SpannableStringBuilder(value);
            ForegroundColorSpan namespan = new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.namecolor));
            // The name follows the two-character prefix 恭喜, so its span starts at index 2.
            builder.setSpan(namespan, 2, hallRewardUser.getName().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan moneyspan = new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.rewardcolor));
            // The amount span starts where the amount does and covers the three-character unit
            // suffix. Example: a 3-character name and award 10.5 (text "10.5") give a length of
            // 2+3+3+4+3 = 15, so the span runs from 15-3-4 = 8 to 15.
            builder.setSpan(moneyspan, value.length() - 3 - String.valueOf(hallRewardUser.getAward()).length(), value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (hallRewardUser.getType() == 1) {
            String value = hallRewardUser.getName() + "在红包赛获得了" + hallRewardUser.getAward() + "元奖励";
            builder = new SpannableStringBuilder(value);
            ForegroundColorSpan namespan = new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.namecolor));
            // In this message the name opens the text, so its span starts at 0.
            builder.setSpan(namespan, 0, hallRewardUser.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan moneyspan = new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.rewardcolor));
            builder.setSpan(moneyspan, value.length() - 3 - String.valueOf(hallRewardUser.getAward()).length(), value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (hallRewardUser.getType() == 2) {
            String value = hallRewardUser.getName() + "在" + hallRewardUser.getGameName() + "获得了" + hallRewardUser.getAward() + "元奖励";
            builder = new SpannableStringBuilder(value);
            ForegroundColorSpan namespan = new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.namecolor));
            builder.setSpan(namespan, 0, hallRewardUser.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan moneyspan = new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.rewardcolor));
            builder.setSpan(moneyspan, value.length() - 3 - String.valueOf(hallRewardUser.getAward()).length(), value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (hallRewardUser.getType() == 4) {
            String value = hallRewardUser.getName() + "在" + hallRewardUser.getGameName() + "天梯赛获得了" + hallRewardUser.getAward() + "元红包";
            builder = new SpannableStringBuilder(value);
            ForegroundColorSpan namespan = new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.namecolor));
            builder.setSpan(namespan, 0, hallRewardUser.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan moneyspan = new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.rewardcolor));
            builder.setSpan(moneyspan, value.length() - 3 - String.valueOf(hallRewardUser.getAward()).length(), value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // getWinField sits in the middle of the text, so only the offsets of the name and of the
        // trailing amount matter.
        if (hallRewardUser.getType() == 5) {
            String value = hallRewardUser.getName() + "达到" + hallRewardUser.getWinField() + "胜局，获得了" + hallRewardUser.getAward() + "元红包";
            builder = new SpannableStringBuilder(value);
            ForegroundColorSpan namespan = new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.namecolor));
            builder.setSpan(namespan, 0, hallRewardUser.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan moneyspan = new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.rewardcolor));
            builder.setSpan(moneyspan, value.length() - 3 - String.valueOf(hallRewardUser.getAward()).length(), value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (hallRewardUser.getType() == 7) {
            //恭喜张三用兑换券领取了10元红包
            String value = "恭喜" + hallRewardUser.getName() + "用兑换券领取了" + hallRewardUser.getAward() + "元红包";
            builder = new SpannableStringBuilder(value);
            ForegroundColorSpan namespan = new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.namecolor));
            builder.setSpan(namespan, 2, hallRewardUser.getName().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan moneyspan = new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.rewardcolor));
            builder.setSpan(moneyspan, value.length() - 3 - String.valueOf(hallRewardUser.getAward()).length(), value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (hallRewardUser.getType() == 8) {
            if (hallRewardUser.getAward_type() == 1) {
                //“恭喜张三成功抽中200个豆子“；
                String value = "恭喜" + hallRewardUser.getName() + "成功抽中" + (int) hallRewardUser.getAward() + "个豆子";
                builder = new SpannableStringBuilder(value);
                ForegroundColorSpan namespan = new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.namecolor));
                builder.setSpan(namespan, 2, hallRewardUser.getName().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan moneyspan = new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.rewardcolor));
                builder.setSpan(moneyspan, value.length() - 3 - String.valueOf((int) hallRewardUser.getAward()).length(), value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (hallRewardUser.getAward_type() == 2) {
                //“恭喜张三成功抽中200元红包“；
                String value = "恭喜" + hallRewardUser.getName() + "成功抽中" + hallRewardUser.getAward() + "元红包";
                builder = new SpannableStringBuilder(value);
                ForegroundColorSpan namespan = new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.namecolor));
                builder.setSpan(namespan, 2, hallRewardUser.getName().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan moneyspan = new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.rewardcolor));
                builder.setSpan(moneyspan, value.length() - 3 - String.valueOf(hallRewardUser.getAward()).length(), value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (hallRewardUser.getAward_type() == 4) {
                //“恭喜张三成功抽中IPhoneX“；
                String value = "恭喜" + hallRewardUser.getName() + "成功抽中" + "iPhone X";
                builder = new SpannableStringBuilder(value);
                ForegroundColorSpan namespan = new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.namecolor));
                // The prize here is fixed text, so only the name is colored.
                builder.setSpan(namespan, 2, hallRewardUser.getName().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * Builds the confirmation text for an exchange. Offsets rely on the fixed prefix being 6
     * characters and the middle text being 8.
     */
    public static SpannableStringBuilder getExchangeText(Context ctx, ExchangeItem item) {
        String value = "你将消耗价值" + item.getGold() + "豆子的兑换券领取" + formatRmb(item.getRmb()) + "元红包";
        int gold = String.valueOf(item.getGold()).length();
        int rmb = formatRmb(item.getRmb()).length();
        SpannableStringBuilder builder = new SpannableStringBuilder(value);
        // Covers the gold digits plus the two characters 豆子. Example: gold 500 gives a span of 6
        // to 11.
        builder.setSpan(new TextAppearanceSpan(ctx, R.style.TipsStyle2), 6, gold + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Starts 3 characters past the end of the digits and stops at gold + 12, so it covers the
        // three characters 兑换券.
        builder.setSpan(new TextAppearanceSpan(ctx, R.style.TipsStyle2), 6 + 3 + gold, gold + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Covers the formatted amount plus the three-character suffix 元红包, using the same
        // formatRmb text that was put into value.
        builder.setSpan(new TextAppearanceSpan(ctx, R.style.TipsStyle2), value.length() - 3 - rmb, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Type 1 is priced in beans; every other type is priced in points and ends with the two
     * characters 一件.
     */
    public static SpannableStringBuilder getExchangeText(Context ctx, MallConfig.ExchangeListBean item) {
        if (item.getType() == 1) {
            String value = "您将消耗" + item.getPao_gold() + "豆子兑换" + item.getName();
            int gold = String.valueOf(item.getPao_gold()).length();
            SpannableStringBuilder builder = new SpannableStringBuilder(value);
            // The prefix is 4 characters, so this span covers the digits and the two-character
            // unit after them.
            builder.setSpan(new TextAppearanceSpan(ctx, R.style.TipsStyle2), 4, gold + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new TextAppearanceSpan(ctx, R.style.TipsStyle2), value.length() - item.getName().length(), value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        } else {
            String value = "您将消耗" + item.getIntegral() + "积分兑换商品" + item.getName() + "一件";
            int gold = String.valueOf(item.getIntegral()).length();
            SpannableStringBuilder builder = new SpannableStringBuilder(value);
            builder.setSpan(new TextAppearanceSpan(ctx, R.style.TipsStyle2), 4, gold + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The trailing 一件 is left unstyled, hence the -2 on both ends of the span.
            builder.setSpan(new TextAppearanceSpan(ctx, R.style.TipsStyle2), value.length() - item.getName().length() - 2, value.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        }
    }

    /**
     * Highlights the points count and the word 积分 after the 4-character prefix.
     */
    public static SpannableStringBuilder getLotteryText(Context ctx, int integral) {
        String value = "您将消耗" + integral + "积分获得一次抽奖机会";
        int gold = String.valueOf(integral).length();
        SpannableStringBuilder builder = new SpannableStringBuilder(value);
        builder.setSpan(new TextAppearanceSpan(ctx, R.style.TipsStyle2), 4, gold + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Styles only the numerator. Example: part 3 and total 10 give "3/10", with the span covering
     * index 0 to 1.
     */
    public static SpannableStringBuilder getTaskProgress(Context ctx, int part, int total) {
        String value = part + "/" + total;
        int gold = String.valueOf(part).length();
        SpannableStringBuilder builder = new SpannableStringBuilder(value);
        builder.setSpan(new TextAppearanceSpan(ctx, R.style.TaskProgressStyle), 0, gold, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static SpannableStringBuilder getLoginProtocol(Context context) {
        String agreementText = "登录即同意遵守泡泡游戏";
        String tipText = "登录即同意遵守泡泡游戏" + "用户协议和隐私条款";
        SpannableStringBuilder builder = new SpannableStringBuilder(tipText);

        // Only the leading sentence gets the LoginText style; the agreement words after it keep
        // the default look.
        builder.setSpan(new TextAppearanceSpan(context, R.style.LoginText), 0, agreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    /**
     * Amounts in yuan use the same rules as gold.
     */
    public static String formatRmb(float g) {
        return formatGold(g);

    }

    /**
     * Uses 亿 at 1e8 and above and 万 at 10000 and above, otherwise the plain value cut down to 2
     * decimals. The division and its rounding are done by BigDecimalArith.div.
     */
    public static String formatGold(float g) {
        double yd = BigDecimalArith.div(g, 1E08, 2);
        if (yd >= 1) {
            // formatString drops a trailing ".0". Example: 300000000 becomes 3.0 and then "3亿".
            return formatString(String.valueOf(yd)) + "亿";
        } else {
            double wd = BigDecimalArith.div(g, 10000.0, 2);
            if (wd >= 1) {
                return formatString(String.valueOf(wd)) + "万";
            } else {
                // Goes through a String so the float is not widened into a long binary fraction,
                // and ROUND_DOWN truncates. Example: 12.345 becomes 12.34, and 5 becomes "5.0" and
                // then "5".
                return formatString(String.valueOf(new BigDecimal(String.valueOf(g)).setScale(2, BigDecimal.ROUND_DOWN).floatValue()));
            }
        }

    }

    /**
     * Uses the application's resources, so no Context is needed. Returns 0 when the platform
     * defines no such dimension.
     */
    public static int getNavigationBarHeight() {
        int result = 0;
        Resources resources = PaopaoApplication.getInstance().getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * getRealMetrics needs API 17, hence the annotation.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean hasSoftKeys(WindowManager windowManager) {
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        d.getRealMetrics(realDisplayMetrics);

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        // The real size includes the system decorations, while getMetrics excludes them, so any
        // gap on either axis is taken to mean on-screen keys. The result is also stored in
        // hassoft.
        hassoft = (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
        return hassoft;
    }

    /**
     * Strips a trailing ".0" or ".00". replace removes every occurrence of the pattern, not just
     * the one at the end.
     */
    public static String formatString(String str) {
        if (str.endsWith(".0")) {
            str = str.replace(".0", "");
        }
        if (str.endsWith(".00")) {
            str = str.replace(".00", "");
        }
        return str;
    }

    /**
     * Signs a parameter list. It joins name=value& in list order, appends key= and a fixed key,
     * takes the MD5 hex and upper-cases it, so the caller must pass the parameters already in the
     * order the signature scheme expects.
     */
    public static String genAppSign(List<WxObj> params) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append("YOUR_WX_PAY_KEY");

        // getBytes uses the platform default charset.
        String appSign = Util.hexdigest(sb.toString().getBytes());
        return appSign.toUpperCase();
    }

    /**
     * Lower-case hex digits, indexed by nibble value.
     */
    private static final char[] hexDigits = {'0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Returns the 32-character lower-case hex MD5 of bytes, or null if MD5 is unavailable.
     */
    public static String hexdigest(byte[] bytes) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(bytes);
            byte[] digest = md5.digest();
            char[] chars = new char[32];
            int j;
            for (int i = j = 0; ; ++i) {
                // An MD5 digest is 16 bytes, giving two hex characters per byte.
                if (i >= 16)
                    return new String(chars);
                int k = digest[i];
                // >>> binds tighter than &, so this is the high nibble of the sign-extended byte.
                // Example: byte 0xA7 gives 'a' here and '7' on the next line.
                chars[(j++)] = hexDigits[(0xF & k >>> 4)];
                chars[(j++)] = hexDigits[(k & 0xF)];
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * A null amount gives "0", while a non-numeric one throws NumberFormatException.
     */
    public static String formatRmb(String amount) {
        if (amount != null) {
            return formatRmb(Float.valueOf(amount));
        }
        return "0";
    }

    public static String transformNum(int num) {
        // Only values strictly above 10000 are scaled. Example: 10000 stays "10000", 15000 becomes
        // "1.5万", and 20000 becomes "2.0万", because formatString is not applied here.
        if (num > 10000) {
            float i = num / 10000f;
            return i + "万";
        } else {
            return String.valueOf(num);
        }
    }

    /**
     * Keeps the last three digits. Example: 1015 becomes 15.
     */
    public static int getLadderNum(int ladderId) {
        //1015
        return (ladderId % 1000);
    }

    /**
     * Variant of getText for the exchange list: only the amount or prize is colored, in
     * textcolor6, and any other type returns null.
     */
    public static SpannableStringBuilder getExchangeText(Context ctx, HallRewardUser item) {
        SpannableStringBuilder builder = null;
        if (item.getType() == 7) {
            //恭喜张三用兑换券领取了10元红包
            String value = "恭喜" + item.getName() + "用兑换券领取了" + item.getAward() + "元红包";
            builder = new SpannableStringBuilder(value);
            ForegroundColorSpan moneyspan = new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.textcolor6));
            builder.setSpan(moneyspan, value.length() - 3 - String.valueOf(item.getAward()).length(), value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (item.getType() == 8) {
            if (item.getAward_type() == 1) {
                //“恭喜张三成功抽中200个豆子“；
                String value = "恭喜" + item.getName() + "成功抽中" + (int) item.getAward() + "个豆子";
                builder = new SpannableStringBuilder(value);
                ForegroundColorSpan moneyspan = new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.textcolor6));
                builder.setSpan(moneyspan, value.length() - 3 - String.valueOf((int) item.getAward()).length(), value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (item.getAward_type() == 2) {
                //“恭喜张三成功抽中200元红包“；
                String value = "恭喜" + item.getName() + "成功抽中" + item.getAward() + "元红包";
                builder = new SpannableStringBuilder(value);
                ForegroundColorSpan moneyspan = new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.textcolor6));
                builder.setSpan(moneyspan, value.length() - 3 - String.valueOf(item.getAward()).length(), value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (item.getAward_type() == 4) {
                //“恭喜张三成功抽中IPhoneX“；
                String value = "恭喜" + item.getName() + "成功抽中" + "iPhone X";
                builder = new SpannableStringBuilder(value);
                ForegroundColorSpan moneyspan = new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.textcolor6));
                // The fixed prize text "iPhone X" is 8 characters long, so the span covers exactly
                // that text.
                builder.setSpan(moneyspan, value.length() - 8, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * Builds a hall icon URL by appending the id and ".png" to a fixed base.
     */
    public static String getIconById(int id) {

        return "https://res.assets.example/img/xcx/Hall/3.5/index/game_icon_" + id + ".png";
    }

    public static String getIconById2(int id) {

        return "https://res.assets.example/APP/home/1.1/game_icon_" + id + ".png";
    }

    public static String getHelpIconById(int id) {

        return "http://static.gamehall.example/img/xcx/gameHall_2.0/home/game_icon_" + id + ".png";
    }

    /**
     * Robot avatars are stored as a relative name and get a fixed base prepended. Other players'
     * icons are used as given.
     */
    public static String getRobotIcon(FightItem item) {
        if (item.getIsOtherRobot() == 1) {
            //泡泡头像
            return "https://avatar.robots.example/" + item.getOtherIcon();
        } else {
            return item.getOtherIcon();
        }
    }

    public static String getMatchIconById(int id) {
        return "http://static.gamehall.example/hall/match/" + id + ".png";
    }

    /**
     * 对字符串进行URL编码（UTF-8）
     *
     * @param key 输入字符串
     * @return 编码后的字符串
     */
    public static String toURLEncoded(String key) {
        // Null or empty input gives an empty string rather than throwing.
        if (key == null || key.equals("")) {
            return "";
        }
        String pls = "";
        try {
            // Turns the text into bytes with the default charset and reads them back as UTF-8,
            // which leaves it unchanged where the default is UTF-8. URLEncoder then turns spaces
            // into '+'.
            pls = new String(key.getBytes(), "UTF-8");
            pls = URLEncoder.encode(pls, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            pls = "";
        }
        return pls;
    }

    /**
     * 将dp转换为与之相等的px
     *
     * @param context 上下文信息
     * @param dp      密度像素值
     * @return 像素值
     */
    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. Example:
        // 10.2 dp at density 3 gives 30.6 + 0.5 = 31.1, so 31. A null context gives 0.
        if (null != context) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dp * scale + 0.5f);
        }
        return 0;
    }

    public static Uri parse(String url) {
        // Swapping null for an empty string means a null url parses to an empty Uri instead of
        // throwing.
        if (url == null) {
            url = "";
        }
        return Uri.parse(url);
    }

    /**
     * index counts digits from the right, starting at 1. Example: for id 12345, index 1 gives "5"
     * and index 6 gives "0". An index of 0 or below throws StringIndexOutOfBoundsException.
     */
    public static String getIndexNum(long userId, int index) {
        String sUserId = String.valueOf(userId);
        if (index <= sUserId.length()) {
            return String.valueOf(sUserId.charAt(sUserId.length() - index));
        } else {
            return String.valueOf(0);
        }
    }

    public static String getImageUrl(String value) {
        if (value == null) return "";
        // Any value without "http" is treated as a relative path and prefixed with a fixed base;
        // full URLs pass through unchanged.
        if (!value.contains("http")) {
            return "https://res.assets.example/" + value;
        } else {
            return value;
        }
    }

    /**
     * Takes seconds and formats the time of day in the default time zone.
     */
    public static String getTime(long areaTime) {
        Date date = new Date(areaTime * 1000);
        return new SimpleDateFormat("HH:mm:ss").format(date);
    }

    public static String getHourAndMinute(long areaTime) {
        Date date = new Date(areaTime * 1000);
        return new SimpleDateFormat("HH:mm").format(date);
    }

    public static String getSpecificDate(long areaTime) {
        Date date = new Date(areaTime * 1000);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    /**
     * -1 means not ranked and is shown as text; any other value is shown as the number.
     */
    public static String getRank(int rank) {
        return rank == -1 ? "未上榜" : String.valueOf(rank);
    }

    public static float getRankTextSize(int rank) {
        // The unranked label is set smaller, 15 sp instead of 22 sp, and DimensionUtil.sp2px
        // converts the size to pixels.
        return DimensionUtil.sp2px(rank == -1 ? 15f : 22f);
    }

    public static String getDay(int value) {
        // Maps days 1 to 7 to their labels; any other value gives an empty string.
        String day = value == 1 ? "第一天" :
                value == 2 ? "第二天" :
                        value == 3 ? "第三天" :
                                value == 4 ? "第四天" :
                                        value == 5 ? "第五天" :
                                                value == 6 ? "第六天" : value == 7 ? "第七天" : "";
        return day;
    }
}
