/*
 * Runs game package downloads and fans their events out to screens. Each started task is mapped in
 * a static table to its game id, and every dispatch call looks up that id and forwards the event
 * to all listener entries registered for the same game. A completed end marks the game downloaded
 * in app preferences, and any end drops the task from the table, so isDownloading turns false and
 * a new start is allowed. Downloads can also be started through the "gameDownload" event bus
 * channel, observed once when the class loads. Listener entries are dropped per fragment.
 */
package com.bytedance.bdtracker;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liulishuo.okdownload.DownloadTask;
import com.prinovik.popGames.PopApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * 游戏下载器
 */
public final class GameDownloadManager extends DownloadListener {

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

    /**
     * The shared manager passed as the download listener for every task it enqueues, and the one
     * the event bus observer calls.
     */
    public static final GameDownloadManager instance = new GameDownloadManager();

    /**
     * Task to game id for downloads in progress; an entry is added right after enqueue and removed
     * in dispatchEnd. Lookups by game id use containsValue, which scans every entry.
     */
    public static HashMap<DownloadTask, Integer> taskIds=new HashMap<>();

    /**
     * Registered listeners, at most one entry per listener object; several entries may share a
     * game id, and each of them gets that game's events.
     */
    public static ArrayList<ListenerEntry> listeners=new ArrayList<>();

    /**
     * Binds a listener to one game id and to the fragment that owns it, so removeListener can drop
     * it by fragment.
     */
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

    static {
        // observeForever ties the observer to no lifecycle, so it is not removed when a screen
        // ends; it is registered when this class is first loaded.
        LiveEventBus.get("gameDownload", int.class).observeForever(GameDownloadObserver.instance);
    }

    @Override
    public void dispatchStart(DownloadTask task, DownloadRecord.DownloadRecordModel model) {
        // Null arguments throw as Kotlin non-null checks do; the throw null after each check is
        // never reached.
        if (task == null) {
            Intrinsics.throwJavaNpe("task");
            throw null;
        }
        if (model == null) {
            Intrinsics.throwJavaNpe("model");
            throw null;
        }

        // Listeners are looked up on every event, so entries added or removed mid-download take
        // effect from the next event.
        for (DownloadListener listener : listenersFor(task)) {
            listener.dispatchStart(task, model);
        }
    }

    @Override
    public void dispatchProgress(DownloadTask task, long increaseBytes, long totalBytes) {
        if (task == null) {
            Intrinsics.throwJavaNpe("task");
            throw null;
        }

        for (DownloadListener listener : listenersFor(task)) {
            listener.dispatchProgress(task, increaseBytes, totalBytes);
        }
    }

    @Override
    public void dispatchBlockProgress(DownloadTask task, int blockIndex, long increaseBytes, long totalBytes) {
        if (task == null) {
            Intrinsics.throwJavaNpe("task");
            throw null;
        }

        for (DownloadListener listener : listenersFor(task)) {
            listener.dispatchBlockProgress(task, blockIndex, increaseBytes, totalBytes);
        }
    }

    @Override
    public void dispatchError(DownloadTask task, DownloadBreakCause cause) {
        if (task == null) {
            Intrinsics.throwJavaNpe("task");
            throw null;
        }
        if (cause == null) {
            Intrinsics.throwJavaNpe("cause");
            throw null;
        }

        for (DownloadListener listener : listenersFor(task)) {
            listener.dispatchError(task, cause);
        }
    }

    @Override
    public void dispatchEnd(DownloadTask task, EndCause cause, Exception exception, DownloadRecord.DownloadRecordModel model) {
        if (task == null) {
            Intrinsics.throwJavaNpe("task");
            throw null;
        }
        if (cause == null) {
            Intrinsics.throwJavaNpe("cause");
            throw null;
        }
        if (model == null) {
            Intrinsics.throwJavaNpe("model");
            throw null;
        }
        if (cause == EndCause.COMPLETED) {
            // Only a task still in the table is recorded as downloaded; one with no id is skipped
            // rather than unboxed.
            if(taskIds.get(task)!=null){
                AppPrefs.prefs.setDownloaded(taskIds.get(task).intValue(), true);
            }
        }
        for (DownloadListener listener : listenersFor(task)) {
            listener.dispatchEnd(task, cause, exception, model);
        }
        // Removed only after the listeners run, because listenersFor needs the task's id; after
        // this, isDownloading is false for the game.
        taskIds.remove(task);
    }

    public final ArrayList<DownloadListener> listenersFor(DownloadTask task) {
        // A fresh list is built, so listeners may change the shared list while being called
        // without disturbing the caller's loop. An unknown task yields an empty list.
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

        // The in-progress test only asks whether the id is in taskIds; a finished game is not
        // checked here, so the event bus observer checks isFinished first.
        if (taskIds.containsValue(gameId)){
            return;
        }

        // For game 12 the format fills %d to give GameCommon/12/update.zip under the base.
        String url = String.format(getGamesBaseUrl() + "GameCommon/%d/update.zip", gameId);
        Intrinsics.checkExpressionValueIsNotNull(url, "java.lang.String.format(format, *args)");
        ToastUtils.show("downloadUrl:" + url);

        String Ptah = getRootDir();
        String ptah2 = "";
        File file = new File(Ptah, StringUtils2.concatStringInt(ptah2, gameId));
        // The game folder is created with its parents when missing, so the task has a directory to
        // write into.
        if (!file.exists()) {
            file.mkdirs();
        }
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkExpressionValueIsNotNull(absolutePath, "file.absolutePath");
        Uri uri = Uri.fromFile(new File(absolutePath));


        // The file name argument makes the package land as update.zip inside the game folder; the
        // other positional settings are fixed values.
        DownloadTask task = new DownloadTask(url, uri,0, 4096, 16384, 65536, 2000, true, 16, null, "update.zip", false, false, null, null, null);
        Intrinsics.checkExpressionValueIsNotNull(task, "DownloadTask.Builder(\n  …lse)\n            .build()");

        // Events for this task come back to this manager, which routes them by the id stored next.
        task.enqueue(this);
        taskIds.put(task, gameId);
    }

    /**
     * 取消下载
     */
    public final void cancelGameDownload(int gameId) {
        // Cancels every task mapped to the game; the table entry itself is not removed here.
        if (taskIds.containsValue(gameId)) {
            Set<DownloadTask> set = taskIds.keySet();
            for (DownloadTask task : set) {
                Integer num = taskIds.get(task);
                if (num != null) {
                    if (num.intValue() == gameId) {
                        task.cancel();
                    }
                }
            }
        }
    }

    public final boolean isDownloading(int gameId) {
        return taskIds.containsValue(gameId);
    }

    /**
     * Read from app preferences, which dispatchEnd sets on completion, not from the task table.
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
            Intrinsics.throwJavaNpe("listener");
            throw null;
        }
        ListenerEntry existListener = null;
        // Matching is by listener equality, not by game id; if several entries matched, the last
        // one found would be reused.
        for (ListenerEntry entry : listeners) {
            if (Intrinsics.areEqual(listener, entry.listener)) {
                // 事先做判重处理
                existListener = entry;
            }
        }

        if (existListener == null) {
            ListenerEntry entry = new ListenerEntry(gameId, fragment, listener);
            listeners.add(entry);
        } else {
            // An existing listener is moved to the new game and fragment instead of being added
            // again, so it never gets one event twice.
            existListener.gameId = gameId;
            existListener.fragment = fragment;
            existListener.listener = listener;
        }
    }

    /**
     * 根据对应的Fragment实例，解除其绑定的对应游戏的下载任务的监听器关系
     */
    public final void removeListener(Fragment fragment) {
        // The iterator's remove lets entries go while the list is walked; every entry with this
        // fragment is removed, whatever its game.
        Iterator<ListenerEntry> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            if (Intrinsics.areEqual(iterator.next().fragment, fragment)) {
                iterator.remove();
            }
        }
    }


    // 创建任务并开始下载
    public final void startDownloadFromUrl(int gameId, String url, File path) {
        // Like startGameDownload but with a caller-given url and folder; the same per-game guard
        // applies and the file is still named update.zip.
        if (url == null) {
            Intrinsics.throwJavaNpe("url");
            throw null;
        }
        if (path == null) {
            Intrinsics.throwJavaNpe("path");
            throw null;
        }
        if (taskIds.containsValue(gameId)) {
            return;
        }
        String str = "downloadUrl:" + url;
        ToastUtils.show(str);
        Uri uri = Uri.fromFile(path);
        DownloadTask task = new DownloadTask(url, uri, 0, 4096, 16384, 65536, 2000, true, 16, null, "update.zip", false, false, null, null, null);
        Intrinsics.checkExpressionValueIsNotNull(task, "DownloadTask.Builder(\n  …lse)\n            .build()");
        task.enqueue(this);
        taskIds.put(task, gameId);
    }
}
