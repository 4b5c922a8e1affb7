/*
 * Wraps a LayaConch5 game core for one BaseGameActivity. It configures and starts the core in
 * initGameEngine, drives the running game by sending JavaScript through ConchJNI, and passes
 * activity lifecycle calls on to the core. It registers itself as the core's event listener, so
 * events from the core reach whatever listener was set through setLayaEventListener. isInit and
 * isCreated record how far initialisation got, and they decide whether getGameView returns a view
 * and whether onDestroy shuts the core down.
 */
package com.prinovik.layagame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.View;
import android.widget.AbsoluteLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.prinovik.layagame.Adapter.Platform;
import com.prinovik.layagame.impl.ILayaGame;

import java.util.Arrays;
import java.util.List;

import eldetia.game.browser.ConchJNI;
import eldetia.game.browser.ExportJavaFunction;
import eldetia.game.conch.ILayaEventListener;
import eldetia.game.conch.LayaConch5;
import kotlin.jvm.internal.Intrinsics;

public final class LayaGameEngine implements ILayaGame, ILayaEventListener, LifecycleObserver {

    /**
     * Format template that loadGame fills with the escaped URL to make the page navigate.
     */
    public final String baseLayaJS = "window.location.href='%s'";

    public LayaConch5 gameCore;

    public BaseGameActivity context;

    public boolean isCreated;

    public boolean isInit;

    public ILayaEventListener layaCallBack;

    /**
     * Default value of gameUrl, which initGameEngine uses unless setGameUrl or loadGame is called
     * first.
     */
    final public static String emptyGameUrl = "https://res.gamehost.example/1001/index.js";

    public String gameUrl;

    public LayaGameEngine(BaseGameActivity context) {
        // Intrinsics.checkNotNullParameter throws on null, so a null context fails here.
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }

        this.gameUrl = emptyGameUrl;
        this.context = context;
        this.gameCore = new LayaConch5(context);
        // Registering as an observer is what lets the activity's ON_DESTROY event reach onDestroy.
        this.context.getLifecycle().addObserver(this);
    }

    // Parent directory of the activity's cache dir, ending with a slash
    private final String getCacheDir() {
        Activity activity = context;
        if (activity != null) {
            String cacheDirPath = activity.getCacheDir().toString();
            Intrinsics.checkExpressionValueIsNotNull(cacheDirPath, "context.cacheDir.toString()");
            int length;
            // The limit of -1 keeps empty pieces, and the loop drops only the last piece. For
            // example, "/data/user/0/pkg/cache" splits into "", "data", "user", "0", "pkg" and
            // "cache", which gives "/data/user/0/pkg/".
            List<String> parts = Arrays.asList(cacheDirPath.split("/", -1));
            String result = "";
            length = parts.size() - 1;
            int i = 0;
            while (i < length) {
                result = result + parts.get(i) + "/";
                i++;
            }
            return result;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
    }

    @Override
    public void setJarFile(String path) {
        gameCore.setJarFile(path);
    }

    @Override
    public void setSoPath(String path) {
        this.gameCore.setSoPath(path);
    }

    @Override
    public void setContext(Context context) {
        gameCore.setContext(context);
    }

    @Override
    public void setLocalizable(boolean localizable) {
        gameCore.localizable = localizable;
    }

    @Override
    public void setIsPlugin(boolean aIsPlugin) {
        gameCore.setIsPlugin(aIsPlugin);

    }

    @Override
    public void setDownloadThreadNum(int threadNum) {
        gameCore.setDownloadThreadNum(threadNum);
    }

    @Override
    public void setAppCacheDir(String tempDir) {
        gameCore.setAppCacheDir(tempDir);
    }

    @Override
    public void setExpansionZipDir(String aZipPath, String aPsw) {
        gameCore.setExpansionZipDir(aZipPath, aPsw);
    }

    @Override
    public void setAssetInfo(AssetManager aAssetMgr) {
        gameCore.setAssetInfo(aAssetMgr);
    }

    @Override
    public AbsoluteLayout getAbsLayout() {
        return gameCore.getAbsLayout();
    }

    @Override
    public void setLayaEventListener(ILayaEventListener callBack) {
        layaCallBack = callBack;
    }

    @Override
    public void setInterceptKey(boolean aInterceptKey) {
        gameCore.setInterceptKey(aInterceptKey);
    }

    @Override
    public void initGameEngine() {
        // Each setting is applied before gameCore.onCreate, so the core starts with this URL,
        // cache directory and listener.
        gameCore.localizable = false;
        gameCore.setIsPlugin(false);
        gameCore.setGameUrl(gameUrl);
        Log.e("layaGame", gameUrl);
        gameCore.setDownloadThreadNum(3);
        gameCore.setAppCacheDir(getCacheDir());
        gameCore.setExpansionZipDir("", "");
        gameCore.setAssetInfo(context.getAssets());
        // The core reports its events to this object, and ExitGame and destory pass them on to
        // layaCallBack.
        gameCore.setLayaEventListener(this);
        gameCore.setInterceptKey(false);
        gameCore._enableOnLayout(true);
        // isInit is set before onCreate and isCreated after it, so if onCreate throws, isCreated
        // stays false and onDestroy skips the core shutdown.
        isInit = true;
        gameCore.onCreate();
        isCreated = true;
    }

    @Override
    public void startGame() {
        ConchJNI.RunJS("window.wx.goGame()");
    }

    @Override
    public void loadGame(String gameUrl) {
        if (gameUrl == null) {
            Intrinsics.checkNotNullParameter(gameUrl, "gameUrl");
            throw null;
        }
        // The stored URL only reaches the core if initGameEngine runs later; loadGame itself
        // navigates the running game.
        this.gameUrl = gameUrl;
        // Escape the URL so it cannot break out of the JS string literal
        String escapedUrl = gameUrl.replace("\\", "\\\\").replace("'", "\\'");
        // Backslashes are doubled before quotes are escaped, so the backslashes added in front of
        // quotes are not doubled again. For example, it's becomes it\'s, which gives
        // window.location.href='it\'s'.
        String message = String.format(baseLayaJS, escapedUrl);
        ConchJNI.RunJS(message);
    }

    @Override
    public void onSharedSuccess() {
        // Each of these callbacks sends the result to the JavaScript side under a method name on
        // Platform.
        ExportJavaFunction.CallBackToJS(Platform.class, "shareAppMessage", "");
    }

    @Override
    public void ExitGame() {
        // This does nothing when no listener has been set.
        if (layaCallBack != null)
            layaCallBack.ExitGame();
    }

    @Override
    public void onPlayVideoADSuccess() {
        ExportJavaFunction.CallBackToJS(Platform.class, "playVideoAD", "");
    }

    @Override
    public void onReceiveADReward(int num) {
        ExportJavaFunction.CallBackToJS(Platform.class, "notEnoughBean", num);
    }

    @Override
    public void setResolution(int width, int height) {
        gameCore.setResolution(width, height);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        gameCore.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onNewIntent(Intent intent) {
        gameCore.onNewIntent(intent);
    }

    @Override
    public void _enableOnLayout(boolean enable) {
        gameCore._enableOnLayout(enable);
    }

    @Override
    public void onKeyEvent(String type, int keyCode) {
        gameCore.onKeyEvent(type, keyCode);
    }

    @Override
    public void destory() {
        if (layaCallBack != null) {
            // This only notifies the listener; the core itself is shut down in onDestroy.
            layaCallBack.destory();
        }
    }

    /**
     * This unregisters the observer so the lifecycle no longer holds this engine, and shuts down
     * the core once it has been created.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        context.getLifecycle().removeObserver(this);
        // gameCore.onDestroy runs only after initGameEngine has set isCreated, or after
        // setCreated(true).
        if (isCreated) {
            gameCore.onDestroy();
        }
    }

    /**
     * This is left empty because the core is created in initGameEngine, not on the lifecycle
     * event.
     */
    @Override
    public void onCreate() {

    }

    @Override
    public void onResume() {
        gameCore.onResume();
    }

    @Override
    public void onPause() {
        gameCore.onPause();
    }

    @Override
    public void onStop() {
        gameCore.onStop();
    }

    @Override
    public void onRestart() {
        gameCore.onRestart();
    }

    @Override
    public View getGameView() {
        // This returns null until initGameEngine, or setInit or setCreated, marks the engine as
        // started.
        return ((isInit || isCreated) ? getAbsLayout() : null);
    }

    public final boolean isInit() {
        return this.isInit;
    }

    public final void setInit(boolean isInit) {
        this.isInit = isInit;
    }

    public final boolean isCreated() {
        return this.isCreated;
    }

    /**
     * Setting this to false makes onDestroy skip gameCore.onDestroy.
     */
    public final void setCreated(boolean isCreated) {
        this.isCreated = isCreated;
    }

    @Override
    public void setGameUrl(String url) {
        // A null URL is ignored, so the previous value, which starts as emptyGameUrl, is kept.
        if (url != null) {
            gameUrl = url;
        }
    }

    @Override
    public void setMusic(boolean open) {
        // Passing false mutes the sound; passing true unmutes it.
        if (!open) {
            ConchJNI.RunJS("Laya.SoundManager.muted=true");
        } else {
            ConchJNI.RunJS("Laya.SoundManager.muted=false");
        }
    }

    @Override
    public void setSoFile(String path) {
        // This does the same as setSoPath.
        this.gameCore.setSoPath(path);
    }

    public final ILayaEventListener getLayaCallBack() {
        return this.layaCallBack;
    }

    public final void setLayaCallBack(ILayaEventListener layaCallBack) {
        this.layaCallBack = layaCallBack;
    }
}
