package com.bytedance.bdtracker;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.PopApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 游戏下载器
 */
public final class GameDownloadManager implements DownloadListener {

    /**
     * Where game packages come from: the system property "popgames.games" (runs and tests point it
     * at the stand-in server), else the game host. A package is <base>GameCommon/<id>/update.zip.
     */
    public static String getGamesBaseUrl() {
        return System.getProperty("popgames.games", "https://res.games.example/");
    }

    /** The package every game shares: the system property "popgames.cdn", else the resource host. */
    public static String getCommonPackageUrl() {
        return System.getProperty("popgames.cdn", "https://res.cdn.example/") + "GameCommon/update.zip";
    }

    /** Root folder of the game packages, in the app's files; each game has a folder named by id. */
    public static String getRootDir() {
        return new File(PopApplication.getAppContext().getFilesDir(), "games").getAbsolutePath();
    }

    public GameDownloadManager(){}

    public static final GameDownloadManager instance = new GameDownloadManager();

    /**
     * Maps each active task to its game id. An entry exists from start until onEnd, so
     * containsValue(gameId) means "download in progress". Touched on the main thread only.
     */
    public static HashMap<DownloadTask, Integer> taskIds=new HashMap<>();

    /**
     * Each entry binds one listener to one game id and, optionally, a fragment used for bulk
     * removal.
     */
    public static ArrayList<ListenerEntry> listeners=new ArrayList<>();

    private static final ExecutorService executor = Executors.newFixedThreadPool(2);
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        // Any game id posted on the gameDownload event goes to GameDownloadObserver, which may
        // start its download.
        LiveEventBus.get("gameDownload", Integer.class).observeForever(GameDownloadObserver.instance);
    }

    public static final class ListenerEntry {
        public int gameId;
        public Fragment fragment;
        public DownloadListener listener;

        public ListenerEntry(int gameId, Fragment fragment, DownloadListener listener) {
            this.gameId = gameId;
            this.fragment = fragment;
            this.listener = listener;
        }
    }

    /**
     * Forwards only to listeners bound to this task's game; a task missing from taskIds reaches no
     * one. Called from the download thread, so each report is moved to the main thread.
     */
    @Override
    public void onStart(final DownloadTask task) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : listenersFor(task)) {
                    listener.onStart(task);
                }
            }
        });
    }

    @Override
    public void onProgress(final DownloadTask task, final long currentOffset, final long totalLength) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : listenersFor(task)) {
                    listener.onProgress(task, currentOffset, totalLength);
                }
            }
        });
    }

    /**
     * Finished state is saved before listeners run, so a listener that calls isFinished already
     * sees true. Only COMPLETED sets it.
     */
    @Override
    public void onEnd(final DownloadTask task, final DownloadTask.EndCause cause, final Exception e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Integer gameId = taskIds.get(task);
                if (cause == DownloadTask.EndCause.COMPLETED && gameId != null) {
                    AppPrefs.prefs.setDownloaded(gameId, true);
                }
                if (e != null) {
                    ToastUtils.log("download failed: " + task.url + " " + e);
                }
                for (DownloadListener listener : listenersFor(task)) {
                    listener.onEnd(task, cause, e);
                }
                // Removed after notifying, because listenersFor needs the mapping. Afterwards
                // isDownloading is false, so the same game can be started again.
                taskIds.remove(task);
            }
        });
    }

    /**
     * Returns a fresh list, so a listener may call addListener or removeListener during dispatch
     * without changing the list being iterated.
     */
    public final ArrayList<DownloadListener> listenersFor(DownloadTask task) {
        Integer gameId = taskIds.get(task);
        ArrayList<DownloadListener> list = new ArrayList<>();
        if (gameId != null) {
            int gameId2 = gameId.intValue();
            for (ListenerEntry entry : listeners) {
                if (gameId2 == entry.gameId) {
                    list.add(entry.listener);
                }
            }
        }
        return list;
    }

    /**
     * 开始下载游戏包（可多次调用不影响）
     */
    public final void startGameDownload(int gameId) {
        String url = getGamesBaseUrl() + "GameCommon/" + gameId + "/update.zip";
        // The target directory is the root dir plus the game id; the file inside is always
        // update.zip.
        startDownloadFromUrl(gameId, url, new File(getRootDir(), String.valueOf(gameId)));
    }

    /**
     * 取消下载
     */
    public final void cancelGameDownload(int gameId) {
        // Cancels every mapped task for the game. The mapping itself is removed only when
        // onEnd arrives.
        for (DownloadTask task : new ArrayList<>(taskIds.keySet())) {
            Integer num = taskIds.get(task);
            if (num != null && num.intValue() == gameId) {
                task.cancel();
            }
        }
    }

    public final boolean isDownloading(int gameId) {
        return taskIds.containsValue(gameId);
    }

    /**
     * Reads the flag written in onEnd on COMPLETED; it is independent of taskIds.
     */
    public final boolean isFinished(int gameId) {
        return AppPrefs.prefs.isDownloaded(gameId);
    }

    /**
     * 根据游戏ID，添加对应游戏的下载任务的监听器
     *
     * @param listener 监听器实例
     */
    public final void addListener(int gameId, Fragment fragment, DownloadListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener");
        }
        // A listener is matched by equality, so it is bound to at most one game. Adding it again
        // rebinds it to the new game and fragment.
        ListenerEntry existListener = null;
        for (ListenerEntry entry : listeners) {
            if (listener.equals(entry.listener)) {
                // 事先做判重处理
                existListener = entry;
            }
        }

        if (existListener == null) {
            listeners.add(new ListenerEntry(gameId, fragment, listener));
        } else {
            existListener.gameId = gameId;
            existListener.fragment = fragment;
            existListener.listener = listener;
        }
    }

    /**
     * 根据对应的Fragment实例，解除其绑定的对应游戏的下载任务的监听器关系
     */
    public final void removeListener(Fragment fragment) {
        Iterator<ListenerEntry> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().fragment == fragment) {
                iterator.remove();
            }
        }
    }

    // 创建任务并开始下载: the file is path/update.zip. Call on the main thread.
    public final void startDownloadFromUrl(int gameId, String url, File path) {
        if (url == null) {
            throw new NullPointerException("url");
        }
        if (path == null) {
            throw new NullPointerException("path");
        }
        // Makes repeated calls a no-op while a task for this game is still mapped.
        if (taskIds.containsValue(gameId)) {
            return;
        }
        ToastUtils.show("downloadUrl:" + url);
        final DownloadTask task = new DownloadTask(gameId, url, path, "update.zip");
        // Mapped before the task runs, so its first report already reaches the game's listeners.
        taskIds.put(task, gameId);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                task.execute(client, GameDownloadManager.this);
            }
        });
    }
}
