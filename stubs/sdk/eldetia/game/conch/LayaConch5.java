/*
 * Stand-in for the LayaAir conch engine's LayaConch5 (the engine is a host, served by no registry;
 * the real class runs the game's JS and draws it into its AbsoluteLayout). Here it offers an empty
 * AbsoluteLayout as the game view and logs the game it was asked to open. Nothing is drawn and no
 * script runs.
 */
package eldetia.game.conch;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.util.Log;
import android.widget.AbsoluteLayout;

public class LayaConch5 implements ILayaGameEgine {
    public boolean localizable;

    private Context context;
    private AbsoluteLayout absLayout;
    private String gameUrl;

    public LayaConch5(Context context) {
        this.context = context;
    }

    @Override
    public void setJarFile(String path) {
    }

    @Override
    public void setSoPath(String path) {
    }

    @Override
    public void setSoFile(String path) {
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
    }

    @Override
    public void setDownloadThreadNum(int threadNum) {
    }

    @Override
    public void setAppCacheDir(String dir) {
    }

    @Override
    public void setExpansionZipDir(String zipPath, String password) {
    }

    @Override
    public void setAssetInfo(AssetManager assetManager) {
    }

    @Override
    public void setGameUrl(String url) {
        gameUrl = url;
    }

    @Override
    public void setLayaEventListener(ILayaEventListener listener) {
    }

    @Override
    public void setInterceptKey(boolean interceptKey) {
    }

    @Override
    public void setResolution(int width, int height) {
    }

    @Override
    public void _enableOnLayout(boolean enable) {
    }

    /** The game view; made on first use from the engine's context. */
    @Override
    public AbsoluteLayout getAbsLayout() {
        if (absLayout == null) {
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
    }

    @Override
    public void onCreate() {
        Log.i("LayaConch5", "onCreate " + gameUrl);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onDestroy() {
    }
}
