/*
 * Click handler for one red-envelope entry: it opens a dialog showing the entry's description and
 * its complete/target progress, with buttons chosen by the entry's type. Most types go through
 * CommonDialog and a RedEnvelopeAction that reaches back into this listener. Type 2 opens a
 * separate video dialog instead.
 */
package com.bytedance.bdtracker

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.RedEnvelopeInfoBean
import com.prinovik.popGames.ui.home.redenvelope.RedEnvelopePageAdapter

class RedEnvelopeItemClickListener(
    val adapter: RedEnvelopePageAdapter,
    val redEnvelopeInfo: RedEnvelopeInfoBean
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val builder = CommonDialog.DialogBuilder(adapter.context)
        builder.title = "解锁红包"
        builder.setContent(redEnvelopeInfo.desc)
        // Progress reads as complete/target; for example, 3 completed of 5 shows "3/5".
        builder.setSubContent(redEnvelopeInfo.complete.toString() + "/" + redEnvelopeInfo.target)
        // Types 1 and 3 map to action kinds 0 and 1, and type 4 offers invite (kind 2) and play
        // (kind 3). Any other type falls through and shows the dialog with no buttons set here.
        when (redEnvelopeInfo.type) {
            1 -> {
                builder.setConfirmButton("玩游戏赚钱", RedEnvelopeAction(0, this))
                builder.setCancelButton("好的", null)
            }
            3 -> {
                builder.setConfirmButton("去游戏", RedEnvelopeAction(1, this))
                builder.setCancelButton("好的", null)
            }
            2 -> {
                // 确认后调用接口，成功后交给适配器更新该红包
                DialogFactory.create(
                    adapter.redEnvelopeFragment.activity as AppCompatActivity,
                    DialogType.GAME_RESURRECTION
                ).setCallback(object : ConfirmCallback {
                    override fun onConfirm() {
                        // Requires a logged-in user with a token; the !! operators throw if either
                        // is null.
                        val token = adapter.redEnvelopeFragment.user!!.token!!
                        val responseHandler =
                            GameApiClient.doWatchRedEnvelopeVideo(token)
                        responseHandler.enqueue(object : HttpCallback2<Any>(
                            adapter.redEnvelopeFragment, adapter.redEnvelopeFragment.activity as AppCompatActivity, true, true
                        ) {
                            override fun onSuccess(data: Any?) {
                                // Only a successful response updates the entry through the
                                // adapter; no failure handler is overridden here.
                                adapter.handleVideoWatched(redEnvelopeInfo)
                            }
                        })
                    }

                    override fun onCancel() {}
                }).show()
                // Returns before builder.create, so the CommonDialog prepared above is never shown
                // for this type.
                return
            }
            4 -> {
                builder.setConfirmButton("邀请好友", RedEnvelopeAction(2, this))
                builder.setCancelButton("玩游戏赚钱", RedEnvelopeAction(3, this))
            }
        }
        val dialog = builder.create()
        dialog.show()
        dialog.contentBinding.root.setBackgroundResource(R.drawable.bg_dialog_white_radius_8dp)
    }
}
