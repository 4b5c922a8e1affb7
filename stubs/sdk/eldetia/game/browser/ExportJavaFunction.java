/*
 * Stand-in for the LayaAir conch engine's ExportJavaFunction (the engine is a host, served by no
 * registry; the real class resolves the JS promise of a Java method the game called). Here each
 * answer is kept so the host's calls can be read back.
 */
package eldetia.game.browser;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ExportJavaFunction {
    private static final String TAG = "ExportJavaFunction";

    /** One answer: the exported class, its method name and the value given back to JS. */
    public static final class Callback {
        public final Class<?> target;
        public final String method;
        public final Object value;

        Callback(Class<?> target, String method, Object value) {
            this.target = target;
            this.method = method;
            this.value = value;
        }
    }

    private static final List<Callback> callbacks = new ArrayList<>();

    public static synchronized void CallBackToJS(Class<?> target, String method, Object value) {
        Log.i(TAG, "CallBackToJS " + (target == null ? null : target.getName()) + "." + method + " -> " + value);
        callbacks.add(new Callback(target, method, value));
    }

    public static synchronized List<Callback> getCallbacks() {
        return new ArrayList<>(callbacks);
    }
}
