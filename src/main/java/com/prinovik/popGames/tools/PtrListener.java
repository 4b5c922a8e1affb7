/*
 * Callback interface with two hooks, one for resetting the UI and one for preparing a refresh.
 */
package com.prinovik.popGames.tools;

public interface PtrListener {
    void onUIReset();
    void onUIRefreshPrepare();
}
