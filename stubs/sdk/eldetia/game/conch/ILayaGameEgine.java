/*
 * Stand-in for the LayaAir conch engine's ILayaGameEgine (the engine is a host, served by no
 * registry): the engine's set-up and lifecycle calls, as the app's LayaGameEngine implements them.
 */
package eldetia.game.conch;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.widget.AbsoluteLayout;

public interface ILayaGameEgine {
    void setJarFile(String path);

    void setSoPath(String path);

    void setSoFile(String path);

    void setContext(Context context);

    void setLocalizable(boolean localizable);

    void setIsPlugin(boolean isPlugin);

    void setDownloadThreadNum(int threadNum);

    void setAppCacheDir(String dir);

    void setExpansionZipDir(String zipPath, String password);

    void setAssetInfo(AssetManager assetManager);

    void setGameUrl(String url);

    void setLayaEventListener(ILayaEventListener listener);

    void setInterceptKey(boolean interceptKey);

    void setResolution(int width, int height);

    void _enableOnLayout(boolean enable);

    AbsoluteLayout getAbsLayout();

    void onActivityResult(int requestCode, int resultCode, Intent intent);

    void onNewIntent(Intent intent);

    void onKeyEvent(String type, int keyCode);

    void onCreate();

    void onResume();

    void onPause();

    void onStop();

    void onRestart();

    void onDestroy();
}
