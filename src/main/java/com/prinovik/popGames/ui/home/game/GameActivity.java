package com.prinovik.popGames.ui.home.game;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.bdtracker.AdRewardListener;
import com.bytedance.bdtracker.AdScene;
import com.bytedance.bdtracker.AppPrefs;
import com.bytedance.bdtracker.CommonDialog;
import com.bytedance.bdtracker.DialogButtonListener;
import com.bytedance.bdtracker.GameActivityCallback;
import com.bytedance.bdtracker.GameAdsCheckCallback;
import com.bytedance.bdtracker.GameApiClient;
import com.bytedance.bdtracker.GameGoldCallback;
import com.bytedance.bdtracker.GameLoadingView;
import com.bytedance.bdtracker.PageCallback;
import com.bytedance.bdtracker.RewardVideoAd;
import com.bytedance.bdtracker.RewardVideoAdManager;
import com.bytedance.bdtracker.ShareManager;
import com.bytedance.bdtracker.ToastUtils;
import com.prinovik.layagame.BaseGameActivity;
import com.prinovik.layagame.impl.ClientTaskType;
import com.prinovik.layagame.impl.ILoadingView;
import com.prinovik.popGames.bean.GameItemBean;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.bean.game.LocalMatchListBean;
import com.prinovik.popGames.ui.home.MainActivity;
import com.prinovik.popGames.ui.home.ReceiveRewardDialog;
import com.prinovik.popGames.ui.home.mine.MyAssetsActivity;
import com.prinovik.popGames.ui.home.money.WithdrawActivity;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game screen: the LayaAir engine (BaseGameActivity) runs one game project's index.js, with
 * GameLoadingView over it until the game hides its splash. It is started for a result (request 10):
 * 101 after a single-player game, 102 after a multi-player one (match type 1), which GameListFragment
 * reads to offer the next step. The game's own requests arrive through doTask.
 */
public final class GameActivity extends BaseGameActivity {
    public static final int REQUEST_CODE = 10;
    public static final int RESULT_SINGLE = 101;
    public static final int RESULT_MULTI = 102;
    public static final int DEFAULT_PROJECT_ID = 1001;
    private static final int REQUEST_SHARE = 11;

    public static final Companion companion = new Companion();

    private GameLoadingView loadingView;
    private UserBean user;
    private GameItemBean gameItem;
    private LocalMatchListBean matchList;
    private int projectId = DEFAULT_PROJECT_ID;
    private int sceneId = -1;
    private String query;
    private boolean firstHbGame;
    /** Amount of the last gold animation the game asked for; the reward dialog shows it. */
    private int lastGoldNum;

    /**
     * Host of the game scripts: the system property "popgames.game" (runs and tests point it at the
     * stand-in server), else the game host.
     */
    public static String getGameHostUrl() {
        return System.getProperty("popgames.game", "https://res.game.example/");
    }

    public static String gameUrl(int projectId) {
        return getGameHostUrl() + projectId + "/index.js";
    }

    /**
     * Starts the game project projectId for user, opening scene sceneId inside it (-1: its start
     * scene).
     */
    public static void start(Activity activity, UserBean user, int projectId, int sceneId) {
        Intent intent = new Intent(activity, GameActivity.class);
        intent.putExtra("user", user);
        intent.putExtra("projectId", projectId);
        intent.putExtra("sceneId", sceneId);
        Companion.launch(activity, intent, null);
    }

    /**
     * Start forms of the game screen. Each starts it for a result (request 10) and then tells the
     * callback, if any.
     */
    public static final class Companion {
        Companion() {
        }

        /** A game of the list: its project is gameItem.multi_pid; matchList holds the match type. */
        public static void start(Activity activity, GameItemBean gameItem, UserBean user,
                                 LocalMatchListBean matchList, PageCallback callback) {
            start(companion, activity, gameItem, matchList, user, callback, null, false, 0);
        }

        /** A game project by id; null opens the default project. */
        public static void start(Activity activity, UserBean user, Integer projectId, PageCallback callback) {
            Intent intent = new Intent(activity, GameActivity.class);
            intent.putExtra("user", user);
            intent.putExtra("projectId", projectId != null ? projectId : DEFAULT_PROJECT_ID);
            launch(activity, intent, callback);
        }

        /**
         * The full form. query is handed to the game in its launch options; isFirstHbGame marks
         * the player's first red-envelope game. Bit 32 of defaults drops query, bit 64 drops
         * isFirstHbGame.
         */
        public static void start(Companion companion, Activity activity, GameItemBean gameItem,
                                 LocalMatchListBean matchList, UserBean user, PageCallback listener,
                                 String query, boolean isFirstHbGame, int defaults) {
            if ((defaults & 32) != 0) {
                query = null;
            }
            if ((defaults & 64) != 0) {
                isFirstHbGame = false;
            }
            Intent intent = new Intent(activity, GameActivity.class);
            intent.putExtra("user", user);
            intent.putExtra("gameItem", gameItem);
            intent.putExtra("match", matchList);
            intent.putExtra("projectId", gameItem != null ? gameItem.getMulti_pid() : DEFAULT_PROJECT_ID);
            intent.putExtra("query", query);
            intent.putExtra("isFirstHbGame", isFirstHbGame);
            launch(activity, intent, listener);
        }

        public static void start$default(Companion companion, Activity activity, GameItemBean gameItem,
                                         LocalMatchListBean matchList, UserBean user, PageCallback listener,
                                         String query, boolean isFirstHbGame, int defaults) {
            start(companion, activity, gameItem, matchList, user, listener, query, isFirstHbGame, defaults);
        }

        static void launch(Activity activity, Intent intent, PageCallback callback) {
            activity.startActivityForResult(intent, REQUEST_CODE);
            if (callback != null) {
                callback.onComplete();
            }
        }
    }

    @Override
    public ILoadingView getILoadingView() {
        // Asked for by BaseGameActivity.onCreate, before this class reads its extras.
        if (loadingView == null) {
            loadingView = new GameLoadingView(this);
        }
        return loadingView;
    }

    /** Named so, because Context already has a getUser(). */
    public UserBean getUserBean() {
        return user;
    }

    public GameItemBean getGameItem() {
        return gameItem;
    }

    public int getProjectId() {
        return projectId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        user = (UserBean) intent.getSerializableExtra("user");
        gameItem = (GameItemBean) intent.getSerializableExtra("gameItem");
        matchList = (LocalMatchListBean) intent.getSerializableExtra("match");
        projectId = intent.getIntExtra("projectId", DEFAULT_PROJECT_ID);
        sceneId = intent.getIntExtra("sceneId", -1);
        query = intent.getStringExtra("query");
        firstHbGame = intent.getBooleanExtra("isFirstHbGame", false);
        // Set now, so leaving the game in any way hands it back.
        setResult(isMultiMatch() ? RESULT_MULTI : RESULT_SINGLE);

        int statusBarId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarId > 0) {
            setStatusBarPadding(getResources().getDimensionPixelSize(statusBarId));
        }
        getGameEngine().setGameUrl(gameUrl(projectId));
        initGameEngine();
    }

    private boolean isMultiMatch() {
        return matchList != null && matchList.getType() == 1;
    }

    /** The game hides its splash once it runs; its sound then follows the player's setting. */
    @Override
    public void hideLoading() {
        super.hideLoading();
        getGameEngine().setMusic(AppPrefs.prefs.isGameMusic());
    }

    @Override
    public void onGameReset() {
        getGameEngine().loadGame(gameUrl(projectId));
    }

    /**
     * What the game reads at start: the player's token, the API address, which game of the project
     * to open (p.id), the match type and the scene, and the query of the last toNextGame.
     */
    @Override
    public JSONObject getLaunchOptionsSync() {
        JSONObject options = new JSONObject();
        try {
            options.put("scene", 10002);
            options.put("query", queryObject(query));
            JSONObject extra = new JSONObject();
            if (sceneId != -1) {
                extra.put("to", sceneId);
            }
            // put with a null value leaves the key out.
            extra.put("token", user != null ? user.getToken() : null);
            extra.put("baseURL", GameApiClient.getBaseUrl());
            extra.put("platform", 2);
            extra.put("gameMusic", AppPrefs.prefs.isGameMusic());
            extra.put("isFirstHbGame", firstHbGame);
            JSONObject p = new JSONObject();
            if (gameItem != null) {
                p.put("id", gameItem.getId());
            }
            if (matchList != null) {
                p.put("matchTypeId", matchList.getType());
            }
            extra.put("p", p);
            JSONObject referrerInfo = new JSONObject();
            referrerInfo.put("extraData", extra);
            options.put("referrerInfo", referrerInfo);
        } catch (JSONException e) {
            ToastUtils.log("launch options: " + e);
        }
        return options;
    }

    /**
     * The query as the game reads it: a JSON object as given, or "a=1&b=2" split into keys and
     * values.
     */
    static JSONObject queryObject(String query) {
        JSONObject object = new JSONObject();
        if (query == null || query.trim().isEmpty()) {
            return object;
        }
        try {
            if (query.trim().startsWith("{")) {
                return new JSONObject(query);
            }
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                object.put(Uri.decode(key), Uri.decode(value));
            }
        } catch (JSONException e) {
            ToastUtils.log("launch query: " + e);
        }
        return object;
    }

    @Override
    public String doTask(ClientTaskType task, String data) {
        switch (task) {
            case showVideoAD:
                playRewardVideo(false);
                break;
            case showBannerAD:
            case hideBannerAD:
                // The app places no banner ads.
                break;
            case goMyTaskPage:
                openMainPage(4);
                break;
            case goInvitePage:
                openMainPage(2);
                break;
            case goPaymentPage:
                rechargeFromDialog(this);
                break;
            case goWithdrawPage:
                WithdrawActivity.launcher.start(this);
                break;
            case notEnoughToPlay:
                checkAdsLeft();
                break;
            case showRankInGame:
                showRankBar(data);
                break;
            case hideRankInGame:
                getFlGameRankBar().setVisibility(View.GONE);
                break;
            case shareGameResult:
                shareGameResult(data);
                break;
            case showGoldAnim:
                onGoldEarned(data);
                break;
        }
        return null;
    }

    /** The game's own share: the system share sheet; the game hears of it on return. */
    @Override
    public void doShare(String content, String path, String query) {
        StringBuilder text = new StringBuilder(content != null ? content : "");
        if (path != null && !path.isEmpty()) {
            text.append(' ').append(path);
        }
        if (query != null && !query.isEmpty()) {
            text.append('?').append(query);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        startActivityForResult(Intent.createChooser(send, "分享"), REQUEST_SHARE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SHARE) {
            getGameEngine().onSharedSuccess();
        } else {
            getGameEngine().onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The game deletes its files by path; a bare name is one of the app's private files. */
    @Override
    public boolean deleteFile(String filePath) {
        File file = new File(filePath);
        return file.isAbsolute() ? file.delete() : super.deleteFile(filePath);
    }

    /** Reloads the project with the new query, which the game reads from its launch options. */
    @Override
    public void toNextGame(String query) {
        this.query = query;
        showLoading("");
        getGameEngine().loadGame(gameUrl(projectId));
    }

    private void openMainPage(int page) {
        MainActivity.Companion.openPage(this, page, null);
        finish();
    }

    /** "top" docks the rank bar at the top, "right" at the right edge. */
    private void showRankBar(String place) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getFlGameRankBar().getLayoutParams();
        if ("right".equals(place)) {
            params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.RIGHT;
        } else {
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.TOP;
        }
        getFlGameRankBar().setLayoutParams(params);
        getFlGameRankBar().setVisibility(View.VISIBLE);
    }

    /**
     * data is "userName,userImg,rank,score,name". A single-player card shows the game as it ended:
     * the game's view is saved as share.png, which GameResultShareActivity reads.
     */
    private void shareGameResult(String data) {
        String[] parts = (data != null ? data : "").split(",", -1);
        View view = getGameView();
        if (!isMultiMatch() && view != null && view.getWidth() > 0 && view.getHeight() > 0) {
            Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(picture));
            ShareManager.saveBitmap(this, picture, "share.png");
        }
        Intent intent = new Intent(this, GameResultShareActivity.class);
        intent.putExtra("user", user);
        intent.putExtra("userName", parts.length > 0 ? parts[0] : "");
        intent.putExtra("userImage", parts.length > 1 ? parts[1] : "");
        intent.putExtra("rank", parts.length > 2 ? parts[2] : "");
        intent.putExtra("money", parts.length > 3 ? parts[3] : "");
        intent.putExtra("hint", parts.length > 4 ? parts[4] : "");
        intent.putExtra("isSingle", !isMultiMatch());
        startActivity(intent);
    }

    /** data is "goldNum,type": the coins are fetched again, then the reward is shown. */
    private void onGoldEarned(String data) {
        String[] parts = (data != null ? data : "").split(",", -1);
        try {
            lastGoldNum = Integer.parseInt(parts[0].trim());
        } catch (NumberFormatException e) {
            lastGoldNum = 0;
        }
        String source = parts.length > 1 ? parts[1] : "";
        if (user == null || user.getToken() == null) {
            showRewardDialogFor(this, source);
            return;
        }
        GameApiClient.INSTANCE.updateCoins(user.getToken()).enqueue(new GameGoldCallback(this, source, false));
    }

    /** Out of plays: with videos left today the player may watch one, otherwise invite friends. */
    private void checkAdsLeft() {
        if (user == null || user.getToken() == null) {
            showInviteBeansDialog(this);
            return;
        }
        GameApiClient.INSTANCE.getAppAdsLeft(user.getToken())
                .enqueue(new GameAdsCheckCallback(this, this, this, true, true));
    }

    /**
     * Plays a reward video. Watched to the end, the game is told: as plays earned when forBeans
     * (the not-enough dialog), else as the video the game asked for.
     */
    private void playRewardVideo(final boolean forBeans) {
        RewardVideoAd ad = RewardVideoAdManager.INSTANCE.createAd(this, AdScene.GAME_RESURRECTION);
        ad.setRewardListener(new AdRewardListener() {
            @Override
            public void onRewarded() {
                if (forBeans) {
                    getGameEngine().onReceiveADReward(1);
                } else {
                    getGameEngine().onPlayVideoADSuccess();
                }
            }

            @Override
            public void onCancel() {
            }
        });
        ad.loadAd();
        ad.show();
    }

    /** The coin reward for the game's gold animation (source is the game's reward type). */
    public static void showRewardDialogFor(GameActivity activity, String source) {
        if (activity.isFinishing()) {
            return;
        }
        ToastUtils.log("game reward " + source + " " + activity.lastGoldNum);
        ReceiveRewardDialog.Companion.show(activity, 1, "X" + activity.lastGoldNum);
    }

    /** Out of plays with videos left: watch one for a play, or recharge (GameActivityCallback). */
    public static void showNotEnoughBeansDialog(final GameActivity activity) {
        if (activity.isFinishing()) {
            return;
        }
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setCancelable(true);
        dialog.cancelable = true;
        dialog.title = "温馨提示";
        dialog.contentText = "金币不足，看一段视频即可继续游戏";
        dialog.confirmBtnText = "看视频";
        dialog.confirmListener = new DialogButtonListener() {
            @Override
            public void onClick(CommonDialog d) {
                activity.playRewardVideo(true);
            }
        };
        dialog.cancelBtnText = "去充值";
        dialog.cancelListener = new GameActivityCallback(activity);
        dialog.show();
    }

    public static void showInviteBeansDialog(final GameActivity activity) {
        if (activity.isFinishing()) {
            return;
        }
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setCancelable(true);
        dialog.cancelable = true;
        dialog.title = "温馨提示";
        dialog.contentText = "今天的视频次数已用完，邀请好友可以获得更多金币哦";
        dialog.confirmBtnText = "去邀请";
        dialog.confirmListener = new DialogButtonListener() {
            @Override
            public void onClick(CommonDialog d) {
                activity.openMainPage(2);
            }
        };
        dialog.cancelBtnText = "取消";
        dialog.show();
    }

    /** Opens the coin assets page, where coins are bought. */
    public static void rechargeFromDialog(GameActivity activity) {
        MyAssetsActivity.companion.start(activity);
    }
}
