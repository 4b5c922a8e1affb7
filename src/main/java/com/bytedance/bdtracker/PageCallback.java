package com.bytedance.bdtracker;

/**
 * Told once the screen a caller asked for has been started, so the caller can go on (MainActivity
 * opens its saved page under the game).
 */
public interface PageCallback {
    void onComplete();
}
