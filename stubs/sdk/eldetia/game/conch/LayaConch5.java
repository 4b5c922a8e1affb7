/*
 * Stand-in for the LayaAir conch engine's LayaConch5 (the engine is a host, served by no registry;
 * the real class runs the game's JS and draws it into its AbsoluteLayout). Here it keeps the
 * settings the host gives it, offers an empty AbsoluteLayout as the game view, and on onCreate
 * opens the game URL as ConchJNI's current page. Nothing is drawn and no script runs.
 */
package eldetia.game.conch;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.util.Log;
import android.widget.AbsoluteLayout;

import eldetia.game.browser.ConchJNI;

public class LayaConch5 implements ILayaGameEgine {
    private static final String TAG = "LayaConch5";

    public boolean localizable;

    private Context context;
    private AbsoluteLayout absLayout;
    private ILayaEventListener listener;
    private String gameUrl;
    private String jarFile;
    private String soPath;
    private boolean isPlugin;
    private int downloadThreadNum;
    private String appCacheDir;
    private String expansionZipDir;
    private AssetManager assetManager;
    private boolean interceptKey;
    private boolean enableOnLayout;
    private int width;
    private int height;
    private boolean created;
    private boolean paused;

    public LayaConch5(Context context) {
        this.context = context;
    }

    @Override
    public void setJarFile(String path) {
        jarFile = path;
    }

    @Override
    public void setSoPath(String path) {
        soPath = path;
    }

    @Override
    public void setSoFile(String path) {
        soPath = path;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void setLocalizable(boolean localizable) {
        this.localizable = localizable;
    }

    @Override
    public void setIsPlugin(boolean isPlugin) {
        this.isPlugin = isPlugin;
    }

    @Override
    public void setDownloadThreadNum(int threadNum) {
        downloadThreadNum = threadNum;
    }

    @Override
    public void setAppCacheDir(String dir) {
        appCacheDir = dir;
    }

    @Override
    public void setExpansionZipDir(String zipPath, String password) {
        expansionZipDir = zipPath;
    }

    @Override
    public void setAssetInfo(AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    @Override
    public void setGameUrl(String url) {
        gameUrl = url;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public String getAppCacheDir() {
        return appCacheDir;
    }

    @Override
    public void setLayaEventListener(ILayaEventListener listener) {
        this.listener = listener;
    }

    public ILayaEventListener getLayaEventListener() {
        return listener;
    }

    @Override
    public void setInterceptKey(boolean interceptKey) {
        this.interceptKey = interceptKey;
    }

    @Override
    public void setResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void _enableOnLayout(boolean enable) {
        enableOnLayout = enable;
    }

    /** The game view; made on first use from the engine's context. */
    @Override
    public AbsoluteLayout getAbsLayout() {
        if (absLayout == null && context != null) {
            absLayout = new AbsoluteLayout(context);
        }
        return absLayout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onKeyEvent(String type, int keyCode) {
        Log.i(TAG, "onKeyEvent " + type + " " + keyCode);
    }

    @Override
    public void onCreate() {
        getAbsLayout();
        created = true;
        ConchJNI.setCurrentPage(gameUrl);
        Log.i(TAG, "onCreate " + gameUrl + " cache " + appCacheDir);
    }

    public boolean isCreated() {
        return created;
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    public void onResume() {
        paused = false;
    }

    @Override
    public void onPause() {
        paused = true;
    }

    @Override
    public void onStop() {
        paused = true;
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onDestroy() {
        created = false;
        listener = null;
    }
}
