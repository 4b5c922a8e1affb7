/*
 * Builds the path of an init.pid file under the app's files directory. a() creates that file when
 * b() returns false, ignoring any IOException. b() passes the path to u3.b, and returns false when
 * the path is null.
 */
package com.igexin.sdk.a;

import android.content.Context;

import com.bytedance.bdtracker.u3;

import java.io.File;
import java.io.IOException;

public class b {
    public String a;

    public b(Context context) {
        if (context == null) {
            return;
        }
        a = context.getFilesDir().getPath() + "/init.pid";
    }

    public void a() {
        if (!b()) {
            File pidFileObj;
            if (a != null) {
                pidFileObj = new File(a);
                try {
                    pidFileObj.createNewFile();
                } catch (IOException e) {
                    // ignored
                }
             }
        }
    }

    public boolean b() {
        if (a != null) {
            return u3.b(a);
        }
        return false;
    }
}
