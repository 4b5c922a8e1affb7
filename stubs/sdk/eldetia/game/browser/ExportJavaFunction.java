/*
 * Stand-in for the LayaAir conch engine's ExportJavaFunction (the engine is a host, served by no
 * registry; the real class resolves the JS promise of a Java method the game called). Here the
 * answer is only logged.
 */
package eldetia.game.browser;

import android.util.Log;

public class ExportJavaFunction {
    public static void CallBackToJS(Class<?> target, String method, Object value) {
        Log.i("ExportJavaFunction", "CallBackToJS " + target.getName() + "." + method + " -> " + value);
    }
}
