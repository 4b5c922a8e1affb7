/*
 * Handles the answer to a resurrection request made before a game starts. A response of 1 opens a
 * reward dialog for the game-resurrection scene, with a GameLaunchCallback built from this
 * callback as its listener. Any other response, including null, goes straight to GameActivity with
 * the stored game item, match list, user and listener. So does any error with a non-null message.
 */
package com.bytedance.bdtracker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.prinovik.popGames.bean.GameItemBean;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.bean.game.LocalMatchListBean;
import com.prinovik.popGames.ui.common.activity.BaseActivity;
import com.prinovik.popGames.ui.home.game.GameActivity;

/**
 * 游戏复活请求回调
 */

public final class GameResurrectionCallback extends RequestCallback {

    public final BaseActivity activity;
    public final GameItemBean gameItem;
    public final LocalMatchListBean matchList;
    public final UserBean user;
    public final GameListener listener;

    public GameResurrectionCallback(BaseActivity activity, GameItemBean gameItem, LocalMatchListBean matchList,
                                    UserBean user, GameListener listener,
                                    LifecycleOwner lifecycleOwner, AppCompatActivity appActivity,
                                    boolean showLoading, boolean showErrorToast,
                                    boolean showDialog) {
        super(lifecycleOwner, appActivity, showLoading, showDialog);
        this.activity = activity;
        this.gameItem = gameItem;
        this.matchList = matchList;
        this.user = user;
        this.listener = listener;
        // showErrorToast is not passed to the super constructor, so it is assigned here after
        // super runs.
        this.showErrorToast = showErrorToast;
    }

    @Override
    public void onSuccess(Object resp) {
        // resp must be an Integer or null; any other type fails this cast.
        Integer num = (Integer) resp;
        // The null check comes first so that unboxing a null response can't throw. Null therefore
        // takes the direct-launch path.
        if (num != null && num == 1) {
            RewardDialog.Companion.create(activity, RewardScene.GAME_RESURRECTION)
                    .setListener(new GameLaunchCallback(this))
                    .show();
        } else {
            GameActivity.Companion.start(GameActivity.companion, activity, gameItem, matchList, user, listener, null, false, 96);
        }
    }

    @Override
    public void onError(int code, String msg) {
        // A null msg goes to Intrinsics.throwParameterIsNullException and then to throw null, so
        // the game is never started for it.
        if (msg == null) {
            Intrinsics.throwParameterIsNullException("msg");
            throw null;
        }
        GameActivity.Companion.start(GameActivity.companion, activity, gameItem, matchList, user, listener, null, false, 96);
    }
}
