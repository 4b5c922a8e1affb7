/*
 * Stand-in for the LayaAir conch engine's ConchJNI (the engine is a host, served by no registry; the
 * real class hands the script to the native JS runtime). Here no script runs: it is only logged.
 */
package eldetia.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String script) {
        Log.i("ConchJNI", "RunJS " + script);
    }
}
