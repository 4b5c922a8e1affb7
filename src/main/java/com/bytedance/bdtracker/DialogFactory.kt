package com.bytedance.bdtracker

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

/**
 * The reward-video offers DialogFactory makes: title, message, confirm-button text and the ad
 * manager's scene for the video.
 */
enum class DialogType(val title: String, val message: String, val confirmText: String, val scene: AdScene) {
    TASK_CHECK_IN("双倍领取", "观看一段视频，即可领取双倍奖励", "看视频领双倍", AdScene.TASK_RECEIVE),
    GAME_RESURRECTION("观看视频", "观看一段视频，即可领取奖励", "看视频领取", AdScene.GAME_RESURRECTION)
}

/**
 * Answer to a DialogFactory offer: onConfirm once the reward is earned, onCancel when the offer is
 * closed without it.
 */
interface ConfirmCallback {
    fun onConfirm()
    fun onCancel()
}

/**
 * A reward-video offer: `create(activity, type).setCallback(cb).show()`. Confirming plays the
 * reward video and then calls onConfirm; any other way of closing calls onCancel. An offer shown
 * while its activity is not resumed waits until that activity calls showDialogs from onResume.
 */
class DialogFactory private constructor(val activity: AppCompatActivity, val type: DialogType) {

    private var callback: ConfirmCallback? = null

    // Set when showDialogs shows this offer from the activity's onResume.
    private var resuming = false

    fun setCallback(callback: ConfirmCallback?): DialogFactory {
        this.callback = callback
        return this
    }

    fun show() {
        if (activity.isFinishing) {
            return
        }
        if (!resuming && !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            pending.add(this)
            return
        }
        var confirmed = false
        AlertDialog.Builder(activity)
            .setTitle(type.title)
            .setMessage(type.message)
            .setPositiveButton(type.confirmText) { _, _ ->
                confirmed = true
                playRewardVideo()
            }
            .setNegativeButton("放弃", null)
            // The button's click runs before the dismissal, so a confirmed offer is not cancelled.
            .setOnDismissListener {
                if (!confirmed) {
                    callback?.onCancel()
                }
            }
            .show()
    }

    /**
     * The ad manager (RewardVideoAdManager) plays the reward video for this offer's scene: watched to
     * the end gives onConfirm, anything else onCancel.
     */
    private fun playRewardVideo() {
        val ad = RewardVideoAdManager.createAd(activity, type.scene)
        ad.loadAd()
        ad.setRewardListener(object : AdRewardListener {
            override fun onRewarded() {
                callback?.onConfirm()
            }

            override fun onCancel() {
                callback?.onCancel()
            }
        })
        ad.show()
    }

    companion object {
        private val pending = ArrayList<DialogFactory>()

        @JvmStatic
        fun create(activity: AppCompatActivity, type: DialogType): DialogFactory {
            return DialogFactory(activity, type)
        }

        /**
         * Shows the offers that waited for this activity to resume, in the order they were made.
         */
        @JvmStatic
        fun showDialogs(activity: AppCompatActivity) {
            pending.removeAll { it.activity.isDestroyed }
            val waiting = pending.filter { it.activity === activity }
            pending.removeAll(waiting)
            waiting.forEach {
                it.resuming = true
                it.show()
            }
        }
    }
}
