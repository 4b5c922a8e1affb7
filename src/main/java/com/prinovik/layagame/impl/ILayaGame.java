/*
 * Defines what the game side exposes to the host. It extends ILayaGameEgine with loading,
 * starting, view access, and callbacks for ad rewards, video ads, sharing and music.
 */
package com.prinovik.layagame.impl;

import android.view.View;

import eldetia.game.conch.ILayaGameEgine;

/**
 *LayaGame需要暴露给宿主的统一接口定义
 */
public interface ILayaGame extends ILayaGameEgine {
    void loadGame(String productsJson);

    void startGame();

    void initGameEngine();

    View getGameView();
    void onReceiveADReward(int rewardCount);
    void onPlayVideoADSuccess();
    void onSharedSuccess();
    void setMusic(boolean music);

     /**
      * Static no-op fallbacks that take the instance as $this.
      */
     final class DefaultImpls {

        /**
         * @param rewardCount 广告奖励数
         */
        public static void onReceiveADReward(ILayaGame $this, int rewardCount) {

        }

        /**设置音乐是否播放*/
        public static void setMusic(ILayaGame $this, boolean music) {

        }
    }
}
