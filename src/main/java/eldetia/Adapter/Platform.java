/*
 * Static bridge from the game's JavaScript into native code, sharing state through public static
 * fields. Session fields are set from outside and read by getLaunchOptionsSync to build the launch
 * JSON, so they must be set before that call. UI requests go to gameInterface and are dropped
 * while it is null. reset and startGame switch games by running JavaScript through ConchJNI.RunJS
 * that sets window.location.href.
 */
package eldetia.Adapter;

import android.util.Log;

import java.io.File;

import eldetia.game.browser.ConchJNI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS 调用 Native 的延伸
 */
public class Platform {
    public static String baseURL;
    public static String token;
    /**
     * A value of -1 means unset for id, sceneid, joinLadderId and matchTypeId;
     * getLaunchOptionsSync leaves out the key of any field still at -1.
     */
    public static int id = -1;
    public static int sceneid = -1;
    public static int joinLadderId = -1;
    public static int matchTypeId = -1;
    public static GameInterface gameInterface;

    /**
     * Example: sceneid 5, id 7 and the others at -1 give extraData with to 5, token, baseURL,
     * platform 2 and p {id:7}. A null token or baseURL drops that key, since org.json's put
     * removes the mapping for null.
     */
    public static JSONObject getLaunchOptionsSync() {
        JSONObject object = new JSONObject();
        try {
            // 自定义属性
            object.put("scene", 10002);
            JSONObject query = new JSONObject();
            object.put("query", query);
            JSONObject referrerInfo = new JSONObject();
            JSONObject extra = new JSONObject();
            if (sceneid != -1) {
                extra.put("to", sceneid);
            }
            extra.put("token", token);
            extra.put("baseURL", baseURL);
            extra.put("platform", 2);
            JSONObject p = new JSONObject();
            if(matchTypeId != -1)
                p.put("matchTypeId", matchTypeId);
            if(joinLadderId != -1)
                p.put("joinLadderId", joinLadderId);
            if(id != -1)
                p.put("id", id);
            extra.put("p", p);
            referrerInfo.put("extraData", extra);
            object.put("lauchOpts", new JSONObject());
            object.put("referrerInfo", referrerInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("D:", object.toString());
        return object;
    }

    public static void exitMiniProgram() {
        reset();
    }

    /**
     * Unlike exitMiniProgram and onBackPressed, which both reset, this hands back handling to the
     * host.
     */
    public static void exit() {
        if (gameInterface != null) {
            gameInterface.onMyBackPressed();
        }
    }

    /**
     * The outcome is only logged; callers get no result.
     */
    public static void deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) { // 判断文件是否存在
            if (file.delete()) {
                Log.d("D:", "file at:" + path + "has been delete");
            } else {
                Log.d("D:", "file at:" + path + "don`t exist");
            }
        } else {
            Log.d("D:", "file at:" + path + "don`t exist");
        }
    }

    public static void onBackPressed() {
        reset();
    }

    public static void showLoading(String content) {
        Log.d("H:", "show loading start");
        Log.d("H:", content);
    }

    public static void hideLoading() {
        Log.d("H:", "hide loading start");
    }

    public static void showModal(String content) {
        if (gameInterface != null) {
            gameInterface.showDialog(content);
        }
    }

    public static void showToast(String string) {

    }

    public static void hideSplash() {
        if (gameInterface != null) {
            gameInterface.hideSplash();
        }
    }

    public static void hideToast() {

    }

    public static void showLoadingProgress(float f) {
        if (gameInterface != null) {
            gameInterface.showLoadingProgress(f);
        }
    }

    public static void shareAppMessage(String title,String desc,String imgurl) {
        if (gameInterface != null) {
            gameInterface.share(title,desc,imgurl);
        }
    }

    /**
     * Shows the splash before navigating, so it covers the page while the fixed 1001 address
     * loads, the same one startGame(1001) builds.
     */
    public static void reset() {
        if (gameInterface != null) {
            gameInterface.showSplashDialog();
        }
        ConchJNI.RunJS("window.location.href='https://assets.example/1001/index.js'");
    }

    public static void startGame(int id) {
        // Example: id 42 gives an address ending in /42/index.js; id is not range-checked.
        ConchJNI.RunJS("window.location.href='https://assets.example/" + id + "/index.js'");
    }

    public static void showActionSheet(String itemlist) {

    };
}
