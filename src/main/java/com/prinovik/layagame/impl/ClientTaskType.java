/*
 * Names the host-side actions that Platform hands to IAppClient.doTask, each with its own payload
 * string or null.
 */
package com.prinovik.layagame.impl;

/**
 * 交由宿主执行的任务类型
 */
public enum ClientTaskType {
    showVideoAD,
    showBannerAD,
    hideBannerAD,
    goMyTaskPage,
    goPaymentPage,
    goWithdrawPage,
    goInvitePage,
    notEnoughToPlay,
    showRankInGame,
    hideRankInGame,
    shareGameResult,
    showGoldAnim
}
