/*
 * Stand-in for the LayaAir conch engine's ConchJNI (the engine is a host, served by no registry; the
 * real class hands the script to the native JS runtime). Here no script runs: each one is kept in
 * order so the host's calls can be read back, and a page change by window.location.href is noted
 * as the current page.
 */
package eldetia.game.browser;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ConchJNI {
    private static final String TAG = "ConchJNI";
    private static final String HREF = "window.location.href='";

    private static final List<String> scripts = new ArrayList<>();
    private static String currentPage;

    public static synchronized void RunJS(String script) {
        Log.i(TAG, "RunJS " + script);
        scripts.add(script);
        if (script != null && script.startsWith(HREF) && script.endsWith("'")) {
            currentPage = script.substring(HREF.length(), script.length() - 1);
        }
    }

    /** The scripts handed over so far, oldest first. */
    public static synchronized List<String> getScripts() {
        return new ArrayList<>(scripts);
    }

    /** The page the last location change (or the engine's start) pointed at. */
    public static synchronized String getCurrentPage() {
        return currentPage;
    }

    /** Set by the engine when it opens its start page. */
    public static synchronized void setCurrentPage(String page) {
        currentPage = page;
    }
}
