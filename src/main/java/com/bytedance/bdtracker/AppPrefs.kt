/*
 * Wraps ActivityUtils preference reads and writes in typed getters and setters, split across three
 * namespaces: app settings, user identity and token, and per-game state. Each getter passes a
 * default and casts the result, so a key must always be written with the same type its getter
 * casts to. Daily flags build their key from the current user stored in PopUser and today's date.
 * They therefore depend on setCurrentUser having been called, and they lapse when the date
 * changes. First-run handling combines a per-game flag with a shared counter.
 */
package com.bytedance.bdtracker

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * App偏好设置存储类
 * 统一管理应用内偏好设置的读写（命名空间：PopAPP、PopUser、PopGame）
 */
class AppPrefs {
    
    /**
     * This is a named companion object, so members are reached as AppPrefs.x or through
     * AppPrefs.prefs.
     */
    companion object prefs {
        // 主命名空间：PopAPP（应用级别配置）
        private const val NAMESPACE_APP = "PopAPP"
        // 命名空间：PopUser（用户相关配置）
        private const val NAMESPACE_USER = "PopUser"
        // 命名空间：PopGame（游戏相关配置）
        private const val NAMESPACE_GAME = "PopGame"
        
        // Key常量定义
        private const val KEY_APP_MUSIC = "appMusic"
        private const val KEY_GAME_MUSIC = "gameMusic"
        private const val KEY_AGREE_AGREEMENT = "AgreeAgreement"
        private const val KEY_APP_CHANNEL = "appChannel"
        private const val KEY_CURRENT_USER = "currentUser"
        private const val KEY_USER_ID = "userId"
        private const val KEY_USER_PHONE = "userPhone"
        private const val KEY_REFRESH_TOKEN = "refresh_token"
        private const val KEY_INVITE_DIALOG_PREFIX = "inviteDialog_"
        private const val KEY_CHECK_IN_PREFIX = "checkIn"
        private const val KEY_MULTI_GAME_PREFIX = "multiGame"
        private const val KEY_RED_ENVELOPE_PREFIX = "redEnvelope"
        private const val KEY_TASK_PREFIX = "task"
        private const val KEY_SINGLE_GAME_PREFIX = "singleGame"
        private const val KEY_DOWNLOAD_PREFIX = "isDownload"
        private const val KEY_FIRST_PLAY_HB_MATH = "firstPlayHbMathChoose"
        private const val KEY_VIEW_RULES_PREFIX = "isViewRules_"
        private const val KEY_FIRST_RUN_PREFIX = "isFirstRun_"
        /**
         * This has the same text as KEY_FIRST_RUN_PREFIX. The shared run counter is stored under
         * this bare key, while per-game first-run flags combine the prefix with a game id.
         */
        private const val KEY_FIRST_RUN_COUNT = "isFirstRun_"
        private const val KEY_LAST_PLAY_TIME = "lastPlayTime"
        
        // ========== 应用级别配置方法 ==========
        
        /**
         * 设置应用音乐开关
         */
        fun setAppMusic(isOn: Boolean) {
            ActivityUtils.putPref(NAMESPACE_APP, KEY_APP_MUSIC, isOn)
        }
        
        /**
         * 获取应用音乐开关状态
         */
        fun isAppMusic(): Boolean {
            // Defaults to true, so music counts as on until it has been switched off.
            return ActivityUtils.getPref(NAMESPACE_APP, KEY_APP_MUSIC, true) as Boolean
        }
        
        /**
         * 设置游戏音乐开关
         */
        fun setGameMusic(isOn: Boolean) {
            ActivityUtils.putPref(NAMESPACE_APP, KEY_GAME_MUSIC, isOn)
        }
        
        /**
         * 获取游戏音乐开关状态
         */
        fun isGameMusic(): Boolean {
            return ActivityUtils.getPref(NAMESPACE_APP, KEY_GAME_MUSIC, true) as Boolean
        }
        
        /**
         * 设置是否已同意协议
         */
        fun setAgreeAgreement() {
            // Takes no argument and always stores true; this object has no method that writes
            // false to the agreement key.
            ActivityUtils.putPref(NAMESPACE_APP, KEY_AGREE_AGREEMENT, true)
        }
        
        /**
         * 获取是否已同意协议
         */
        fun isAgreeAgreement(): Boolean {
            // Defaults to false, so a fresh install reports the agreement as not accepted.
            return ActivityUtils.getPref(NAMESPACE_APP, KEY_AGREE_AGREEMENT, false) as Boolean
        }
        
        /**
         * 设置应用渠道
         */
        fun setAppChannel(channel: String) {
            ActivityUtils.putPref(NAMESPACE_APP, KEY_APP_CHANNEL, channel)
        }
        
        /**
         * 获取应用渠道
         */
        fun getAppChannel(): String {
            // Returns the default when no channel has been stored.
            return ActivityUtils.getPref(NAMESPACE_APP, KEY_APP_CHANNEL, "") as String
        }
        
        // ========== 用户相关配置方法 ==========
        
        /**
         * 设置当前用户
         */
        fun setCurrentUser(user: String) {
            ActivityUtils.putPref(NAMESPACE_USER, KEY_CURRENT_USER, user)
        }
        
        /**
         * 获取当前用户
         */
        fun getCurrentUser(): String {
            // The value read here is part of every per-day and invite-dialog key below, so
            // switching user switches which flags are visible.
            return ActivityUtils.getPref(NAMESPACE_USER, KEY_CURRENT_USER, "") as String
        }
        
        /**
         * 设置用户ID
         */
        fun setUserId(userId: Long) {
            // Stored as Long; getUserId casts back to Long and uses 0L when unset.
            ActivityUtils.putPref(NAMESPACE_USER, KEY_USER_ID, userId)
        }
        
        /**
         * 获取用户ID
         */
        fun getUserId(): Long {
            return ActivityUtils.getPref(NAMESPACE_USER, KEY_USER_ID, 0L) as Long
        }
        
        /**
         * 设置用户手机号
         */
        fun setUserPhone(phone: String) {
            // This object has no getter that reads KEY_USER_PHONE.
            ActivityUtils.putPref(NAMESPACE_USER, KEY_USER_PHONE, phone)
        }
        
        /**
         * 设置刷新Token
         */
        fun setRefreshToken(token: String) {
            ActivityUtils.putPref(NAMESPACE_USER, KEY_REFRESH_TOKEN, token)
        }
        
        /**
         * 获取刷新Token
         */
        fun getRefreshToken(): String {
            return ActivityUtils.getPref(NAMESPACE_USER, KEY_REFRESH_TOKEN, "") as String
        }
        
        /**
         * 标记已显示邀请对话框（今日）
         */
        fun markInviteDialogShown() {
            // The day is formatted as yyyyMMdd in the default time zone, so the key changes at
            // local midnight and the previous day's flag is no longer read.
            val today = StringUtils2.formatNow(SimpleDateFormat("yyyyMMdd", Locale.getDefault()))
            val userId = getCurrentUser()
            // The key order here is prefix, user, day, unlike the daily flags below, which use
            // prefix, day, user. The mark and check methods must keep the same order to hit the
            // same key.
            val key = StringUtils2.concatThreeStrings(KEY_INVITE_DIALOG_PREFIX, userId, today)
            ActivityUtils.putPref(NAMESPACE_USER, key, true)
        }
        
        /**
         * 检查是否已显示邀请对话框（今日）
         */
        fun isInviteDialogShown(): Boolean {
            val today = StringUtils2.formatNow(SimpleDateFormat("yyyyMMdd", Locale.getDefault()))
            val userId = getCurrentUser()
            val key = StringUtils2.concatThreeStrings(KEY_INVITE_DIALOG_PREFIX, userId, today)
            // Defaults to false, so the dialog counts as not shown on a new day or for a different
            // current user.
            return ActivityUtils.getPref(NAMESPACE_USER, key, false) as Boolean
        }
        
        // ========== 每日标记方法（PopAPP命名空间，按日期和当前用户区分） ==========
        
        /**
         * 标记今日已签到
         */
        fun markCheckedIn() {
            // Every daily flag follows this pattern: build the key from its prefix, today's date
            // and the current user, then store true in PopAPP. Marking again on the same day
            // rewrites the same key.
            val today = StringUtils2.formatNow(SimpleDateFormat("yyyyMMdd", Locale.getDefault()))
            val userId = getCurrentUser()
            val key = StringUtils2.concatThreeStrings(KEY_CHECK_IN_PREFIX, today, userId)
            ActivityUtils.putPref(NAMESPACE_APP, key, true)
        }
        
        /**
         * 检查今日是否已签到
         */
        fun isCheckedInToday(): Boolean {
            val today = StringUtils2.formatNow(SimpleDateFormat("yyyyMMdd", Locale.getDefault()))
            val userId = getCurrentUser()
            val key = StringUtils2.concatThreeStrings(KEY_CHECK_IN_PREFIX, today, userId)
            // Must build the key exactly as markCheckedIn does; any difference in prefix or
            // argument order reads another key and returns the false default.
            return ActivityUtils.getPref(NAMESPACE_APP, key, false) as Boolean
        }
        
        /**
         * 设置今日的多人游戏标记
         */
        fun markMultiGameToday() {
            val today = StringUtils2.formatNow(SimpleDateFormat("yyyyMMdd", Locale.getDefault()))
            val userId = getCurrentUser()
            val key = StringUtils2.concatThreeStrings(KEY_MULTI_GAME_PREFIX, today, userId)
            // Same mark pattern; the multi-game, red-envelope, task and single-game flags differ
            // only in their prefix.
            ActivityUtils.putPref(NAMESPACE_APP, key, true)
        }
        
        /**
         * 检查今日的多人游戏标记
         */
        fun isMultiGameToday(): Boolean {
            val today = StringUtils2.formatNow(SimpleDateFormat("yyyyMMdd", Locale.getDefault()))
            val userId = getCurrentUser()
            val key = StringUtils2.concatThreeStrings(KEY_MULTI_GAME_PREFIX, today, userId)
            return ActivityUtils.getPref(NAMESPACE_APP, key, false) as Boolean
        }
        
        /**
         * 设置今日的红包标记
         */
        fun markRedEnvelopeToday() {
            val today = StringUtils2.formatNow(SimpleDateFormat("yyyyMMdd", Locale.getDefault()))
            val userId = getCurrentUser()
            val key = StringUtils2.concatThreeStrings(KEY_RED_ENVELOPE_PREFIX, today, userId)
            ActivityUtils.putPref(NAMESPACE_APP, key, true)
        }
        
        /**
         * 检查今日的红包标记
         */
        fun isRedEnvelopeToday(): Boolean {
            val today = StringUtils2.formatNow(SimpleDateFormat("yyyyMMdd", Locale.getDefault()))
            val userId = getCurrentUser()
            val key = StringUtils2.concatThreeStrings(KEY_RED_ENVELOPE_PREFIX, today, userId)
            return ActivityUtils.getPref(NAMESPACE_APP, key, false) as Boolean
        }
        
        /**
         * 设置今日的任务标记
         */
        fun markTaskToday() {
            val today = StringUtils2.formatNow(SimpleDateFormat("yyyyMMdd", Locale.getDefault()))
            val userId = getCurrentUser()
            val key = StringUtils2.concatThreeStrings(KEY_TASK_PREFIX, today, userId)
            ActivityUtils.putPref(NAMESPACE_APP, key, true)
        }
        
        /**
         * 检查今日的任务标记
         */
        fun isTaskToday(): Boolean {
            val today = StringUtils2.formatNow(SimpleDateFormat("yyyyMMdd", Locale.getDefault()))
            val userId = getCurrentUser()
            val key = StringUtils2.concatThreeStrings(KEY_TASK_PREFIX, today, userId)
            return ActivityUtils.getPref(NAMESPACE_APP, key, false) as Boolean
        }
        
        /**
         * 设置今日的单人游戏标记
         */
        fun markSingleGameToday() {
            val today = StringUtils2.formatNow(SimpleDateFormat("yyyyMMdd", Locale.getDefault()))
            val userId = getCurrentUser()
            val key = StringUtils2.concatThreeStrings(KEY_SINGLE_GAME_PREFIX, today, userId)
            ActivityUtils.putPref(NAMESPACE_APP, key, true)
        }
        
        /**
         * 检查今日的单人游戏标记
         */
        fun isSingleGameToday(): Boolean {
            val today = StringUtils2.formatNow(SimpleDateFormat("yyyyMMdd", Locale.getDefault()))
            val userId = getCurrentUser()
            val key = StringUtils2.concatThreeStrings(KEY_SINGLE_GAME_PREFIX, today, userId)
            // Like the other daily checks, this returns false until markSingleGameToday has run on
            // the same day for the same current user.
            return ActivityUtils.getPref(NAMESPACE_APP, key, false) as Boolean
        }
        
        // ========== 游戏级别配置方法（PopGame命名空间） ==========
        
        /**
         * 记录游戏下载状态
         */
        fun setDownloaded(gameId: Int, status: Boolean) {
            // The key combines the download prefix with the game id. Status can be written as
            // false as well as true, so a download mark can be undone.
            ActivityUtils.putPref(NAMESPACE_GAME, StringUtils2.concatStringInt(KEY_DOWNLOAD_PREFIX, gameId), status)
        }
        
        /**
         * 检查游戏是否已下载
         */
        fun isDownloaded(gameId: Int): Boolean {
            return ActivityUtils.getPref(NAMESPACE_GAME, StringUtils2.concatStringInt(KEY_DOWNLOAD_PREFIX, gameId), false) as Boolean
        }
        
        /**
         * 清除HbMathChoose首次游玩标记
         */
        fun clearFirstPlayHbMathChoose() {
            // Writes false. The first-play flag reads true by default, and this is the only method
            // here that changes it.
            ActivityUtils.putPref(NAMESPACE_GAME, KEY_FIRST_PLAY_HB_MATH, false)
        }
        
        /**
         * 获取是否首次玩HbMathChoose
         */
        fun isFirstPlayHbMathChoose(): Boolean {
            return ActivityUtils.getPref(NAMESPACE_GAME, KEY_FIRST_PLAY_HB_MATH, true) as Boolean
        }
        
        /**
         * 标记游戏规则已查看
         */
        fun markViewRules(gameId: Int) {
            // One flag per game id; no method in this object clears it.
            ActivityUtils.putPref(NAMESPACE_GAME, StringUtils2.concatStringInt(KEY_VIEW_RULES_PREFIX, gameId), true)
        }
        
        /**
         * 检查游戏规则是否已查看
         */
        fun isViewRules(gameId: Int): Boolean {
            return ActivityUtils.getPref(NAMESPACE_GAME, StringUtils2.concatStringInt(KEY_VIEW_RULES_PREFIX, gameId), false) as Boolean
        }
        
        /**
         * 记录首次运行
         */
        fun recordFirstRun(gameId: Int) {
            // Makes two writes: the game's own first-run flag goes to false, then the shared
            // counter is read and raised by one. Calling it twice for the same game still adds two
            // to the counter.
            ActivityUtils.putPref(NAMESPACE_GAME, StringUtils2.concatStringInt(KEY_FIRST_RUN_PREFIX, gameId), false)
            // The counter is stored as Int, so this cast matches the value written on the next
            // line; it reads 0 before any run.
            val count = ActivityUtils.getPref(NAMESPACE_GAME, KEY_FIRST_RUN_COUNT, 0) as Int
            ActivityUtils.putPref(NAMESPACE_GAME, KEY_FIRST_RUN_COUNT, count + 1)
        }
        
        /**
         * 检查是否应该显示首次运行（总次数少于2次且该游戏尚未首次运行）
         */
        fun shouldShowFirstRun(gameId: Int): Boolean {
            val count = ActivityUtils.getPref(NAMESPACE_GAME, KEY_FIRST_RUN_COUNT, 0) as Int
            // Once two first runs have been recorded across all games, no game shows first-run
            // again. Example: after recordFirstRun(3) and recordFirstRun(7) the count is 2, so
            // shouldShowFirstRun(9) is false.
            if (count >= 2) {
                return false
            }
            // Below the cap, the game's own flag decides: it is true by default and false after
            // recordFirstRun for that game. Example: after only recordFirstRun(3), game 3 returns
            // false and game 4 returns true.
            val isFirst = ActivityUtils.getPref(NAMESPACE_GAME, StringUtils2.concatStringInt(KEY_FIRST_RUN_PREFIX, gameId), true) as Boolean
            return isFirst
        }
        
        /**
         * 获取最后一次玩游戏的时间戳
         */
        fun getLastPlayTime(): Long {
            // Returns 0L when nothing has been stored.
            return ActivityUtils.getPref(NAMESPACE_GAME, KEY_LAST_PLAY_TIME, 0L) as Long
        }

        /**
         * Stores the timestamp as Long, so the cast in getLastPlayTime matches; the value is
         * written as given.
         */
        fun setLastPlayTime(time: Long) {
            ActivityUtils.putPref(NAMESPACE_GAME, KEY_LAST_PLAY_TIME, time)
        }
    }
    
}
