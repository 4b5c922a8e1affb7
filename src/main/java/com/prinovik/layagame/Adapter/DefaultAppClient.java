/*
 * A do-nothing IAppClient that can be passed to Platform.init when no host behaviour is needed.
 * Every void method is empty, and every query answers with false, null or 0, so Platform's guarded
 * calls reach it without effect.
 */
package com.prinovik.layagame.Adapter;

import com.prinovik.layagame.impl.ClientTaskType;
import com.prinovik.layagame.impl.IAppClient;

import org.json.JSONObject;

public class DefaultAppClient implements IAppClient {
    @Override
    public void setOrientation(int orientation) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public boolean deleteFile(String filePath) {
        return false;
    }

    @Override
    public void showLoadingProgress(float progress) {

    }

    @Override
    public JSONObject getLaunchOptionsSync() {
        // Platform.getLaunchOptionsSync passes this null straight back to its own caller.
        return null;
    }

    @Override
    public void onGameReset() {

    }

    @Override
    public void onGameExit() {

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public String doTask(ClientTaskType task, String data) {
        // Null comes back for every task type and payload.
        return null;
    }

    @Override
    public int getAPPVersionCode() {
        // Platform.getAPPVersion forwards this value, which is also what it returns when no client
        // is set.
        return 0;
    }

    @Override
    public String getAPPVersionName() {
        return null;
    }

    @Override
    public void onLoadGameSuccess(int type) {

    }

    @Override
    public void onLoadGameFail(int status, String errMsg) {

    }

    @Override
    public void doShare(String content, String path, String query) {

    }

    @Override
    public void toNextGame(String query) {

    }
}
