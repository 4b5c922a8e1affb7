package com.bytedance.bdtracker;

/**
 * The listener a game start carries through the revive offer; GameActivity calls onComplete once
 * the game screen has been started.
 */
public interface GameListener extends PageCallback {
}
