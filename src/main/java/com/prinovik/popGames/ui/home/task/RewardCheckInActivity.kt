/*
 * Screen for a reward check-in: on creation it sets the title colour, wires the back and apply
 * buttons, then rolls a random 0–2 and shows a result dialog for outcomes 0 and 1 only. A
 * countdown on the apply button runs through a Handler that re-posts a decremented second count to
 * itself until it reaches zero. A share method builds content and passes it to WXShare with this
 * activity as both context and callback.
 */
package com.prinovik.popGames.ui.home.task

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bytedance.bdtracker.c50
import com.bytedance.bdtracker.hb0
import com.bytedance.bdtracker.z
import com.bytedance.bdtracker.z40
import com.prinovik.popGames.R
import com.prinovik.popGames.databinding.ActivityRewardCheckInBinding
import com.prinovik.popGames.share.WXShare
import com.prinovik.popGames.ui.common.activity.BaseActivity
import com.prinovik.popGames.ui.home.ReceiveRewardDialog
import java.util.Random

class RewardCheckInActivity : BaseActivity<ActivityRewardCheckInBinding>(), z40 {


    override val layoutId: Int
        get() = R.layout.activity_reward_check_in


    override fun a() {
        // Overrides the no-argument z40 method to show a reward dialog with the fixed text "+ 50".
        ReceiveRewardDialog.show(this, 1, "+ 50")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.root.findViewById<TextView>(R.id.tv_title).setTextColor(resources.getColor(R.color.color8A90A9))
        binding.root.findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener { finish() }
        binding.btnApply.setOnClickListener {
            hb0.d.a(this)
        }

        val resultDialog = z(this)
        // nextInt(3) yields 0, 1 or 2; the when has no branch for 2, so in that case no dialog
        // appears.
        val random = Random().nextInt(3)
        when(random){
            0->{
                resultDialog.b.e("打卡失败")
                resultDialog.b.c("很遗憾，由于您的未打卡，本次瓜分奖金为0")
                resultDialog.b.d("")
                resultDialog.b.a(false)
                resultDialog.b.a("取消")
                resultDialog.b.b("再次报名")
                // Replaces the button's click handler so that it dismisses the dialog before
                // calling hb0.d.a(this), the same call the apply button makes.
                resultDialog.b.b.setOnClickListener {
                    resultDialog.dismiss()
                    hb0.d.a(this)
                }
                resultDialog.show()
            }
            1->{
                resultDialog.b.e("打卡成功")
                resultDialog.b.c("恭喜您，在这次瓜分奖金中获得2000金币。")
                resultDialog.b.d("")
                resultDialog.b.a(false)
                resultDialog.b.a("取消")
                resultDialog.b.b("继续报名")
                resultDialog.b.b.setOnClickListener {
                    resultDialog.dismiss()
                    hb0.d.a(this)
                }
                resultDialog.show()
            }
        }
    }

    // 创建 Handler 来处理定时器逻辑
    val countdownHandler = Handler Handler@ { message ->
        val countdownTime = message.obj as Long
        // The count arrives boxed in message.obj, so the cast to Long only holds for messages
        // posted by updateCountdown.
        updateCountdown(countdownTime)
        // Returning false lets the Handler's own handleMessage run after this callback.
        return@Handler false
    }

    // 更新定时器显示
    fun updateCountdown(countdownTime: Long) {
        if (countdownTime > 0) {
            val message = Message.obtain().apply {
                obj = countdownTime - 1
            }
            // Each call schedules the next one a second later with one less second, so the chain
            // stops only when the count reaches 0.
            countdownHandler.sendMessageDelayed(message, 1000)

            // For example, 3725 gives hours 1, minutes (3725 − 3600) / 60 = 2 and seconds 5, shown
            // as 01:02:05.
            val hours = countdownTime / 60 / 60
            val minutes = (countdownTime - hours * 60 * 60) / 60
            val seconds = countdownTime % 60

            // Pads to two digits only; 100 hours or more prints three digits.
            val hoursStr = if (hours < 10) "0$hours" else hours.toString()
            val minutesStr = if (minutes < 10) "0$minutes" else minutes.toString()
            val secondsStr = if (seconds < 10) "0$seconds" else seconds.toString()

            binding.btnApply.text = "开奖倒计时 $hoursStr:$minutesStr:$secondsStr"
            binding.btnApply.isEnabled = false
        } else {
            binding.btnApply.text = "立即报名"
            binding.btnApply.isEnabled = true
        }
    }

    // 分享到微信
    fun shareToWeChat() {
        val shareContent = c50().apply {
            c("webpage")
            d("https://res.games.example/download-free.html")
            b("和我一起玩游戏领红包吧 ")
            a("玩小游戏就能领红包，提现秒到账，点击下载哦！")
        }
        WXShare(1).doShare(this,shareContent,null,this)
    }

    override fun a(error: Exception) {

    }
}
