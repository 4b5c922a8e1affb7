/*
 * Lists what a host must provide to the game. Platform calls most of these on the main thread for
 * actions, and on the caller's thread for orientation, launch options and version code.
 */
package com.prinovik.layagame.impl;

import org.json.JSONObject;

/**
 *宿主需要做的，进行统一定义
 */
public interface IAppClient {
    void setOrientation(int oritation);

    void showLoading(String title);

    void hideLoading();

    void showToast(String msg);

    boolean deleteFile(String filePath);
    void showLoadingProgress(float progress);
    JSONObject getLaunchOptionsSync();
    void onGameReset();
    void onGameExit();
    void onBackPressed();
    /**
     * Platform ignores the returned string.
     */
    String doTask(ClientTaskType task, String data);
    int getAPPVersionCode();
    String getAPPVersionName();
    void onLoadGameSuccess(int type);
    void onLoadGameFail(int status, String errMsg);
    void doShare(String content, String path, String query);
    void toNextGame(String query);
}
