package com.bytedance.bdtracker;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.prinovik.popGames.bean.GameItemBean;
import com.prinovik.popGames.bean.GameLimitBean;
import com.prinovik.popGames.bean.game.LocalMatchListBean;
import com.prinovik.popGames.ui.home.game.GameMathChooseActivity;

/**
 * The first match of the day asks the server for the daily game limit. Under it the match is
 * entered; at it the time is recorded (later entries today skip the check) and the player is told
 * that further games earn nothing.
 */
public final class EnterMatchCallback extends HttpCallback2<GameLimitBean> {
    private final GameMathChooseActivity activity;
    private final GameItemBean item;
    private final LocalMatchListBean match;
    private final View view;
    private final boolean isHb;

    public EnterMatchCallback(GameMathChooseActivity activity, GameItemBean item, LocalMatchListBean match, View view,
            boolean isHb, LifecycleOwner owner, AppCompatActivity context, boolean showLoading, boolean cancellable) {
        super(owner, context, showLoading, cancellable);
        this.activity = activity;
        this.item = item;
        this.match = match;
        this.view = view;
        this.isHb = isHb;
    }

    @Override
    public void onSuccess(GameLimitBean limit) {
        if (limit == null || limit.getValue() == 0) {
            GameMathChooseActivity.onMatchEntered(activity, item, match, view, isHb);
            return;
        }
        AppPrefs.prefs.setLastPlayTime(System.currentTimeMillis());
        CommonDialog dialog = new CommonDialog(activity);
        dialog.title = "提示";
        dialog.contentText = "您已进入疲劳游戏时间，为了您的身心健康，请适度休息。继续游戏将不再产生收益";
        dialog.confirmBtnText = "知道了";
        dialog.show();
    }
}
