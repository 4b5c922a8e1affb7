/*
 * Runs the opponent-matching screen for one game and sets it up from the launching intent's
 * extras: the game item, the user, the robot list and the quick-start and music flags. onCreate
 * fetches check-in data, schedules a status check after 500 ms and wires the start button to the
 * same status request; quick start instead calls startMapping after 2500 ms. The matching views,
 * the back button, the matching sound and the delayed start and timeout runnables are switched by
 * showMatching. All delayed work goes through the main-looper handler, so it runs after onCreate
 * has created both media players.
 */
package com.prinovik.popGames.ui.home.game

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.bytedance.bdtracker.AppPrefs
import com.bytedance.bdtracker.CommonDialog
import com.bytedance.bdtracker.DialogButtonListener
import com.bytedance.bdtracker.GameApiClient
import com.bytedance.bdtracker.applyStateTint
import com.bytedance.bdtracker.isNetworkAvailable
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.GameItemBean
import com.prinovik.popGames.bean.RobotUserBean
import com.prinovik.popGames.bean.UserBean
import com.prinovik.popGames.bean.game.LocalMatchListBean
import com.prinovik.popGames.databinding.ActivityMappingBinding
import com.prinovik.popGames.tools.BroadcastManager
import com.prinovik.popGames.ui.common.activity.BaseActivity
import com.prinovik.popGames.ui.common.activity.WebActivity

import popgames.app.core.ui.widget.mapping.CheckMappingCallback
import popgames.app.core.ui.widget.mapping.FinishListener
import popgames.app.core.ui.widget.mapping.MappingCallback
import popgames.app.core.ui.widget.mapping.MappingStatusRunnable
import popgames.app.core.ui.widget.mapping.MatchingStartRunnable
import popgames.app.core.ui.widget.mapping.MatchingTimeoutRunnable
import popgames.app.core.ui.widget.mapping.SignUpCallback

class MappingActivity : BaseActivity<ActivityMappingBinding>() {
    /**
     * Bound to the main looper in onCreate; the matching runnables and the initial status check
     * are queued on it.
     */
    lateinit var handler: Handler
    /**
     * Looping matching sound, created at the end of onCreate; it is stopped in onPause and
     * released in onDestroy.
     */
    lateinit var mappingPlayer: MediaPlayer
    lateinit var successPlayer: MediaPlayer
    /**
     * Taken from the intent and true when the extra is absent; only when it is true does
     * showMatching start the matching sound.
     */
    var openAppMusic : Boolean = true

    var isQuickStart : Boolean = false
    lateinit var gameItemBean: GameItemBean
    var user: UserBean? = null
    var robotUsers: ArrayList<RobotUserBean>? = null

    /**
     * Listener for the tutorial dialog's skip button; its onClick has no body.
     */
    object SkipListener : DialogButtonListener {
        override fun onClick(dialog: CommonDialog) {

        }
    }

    fun checkMappingStatus() {
        // Both user and its token are forced non-null here, so calling this without a user throws.
        GameApiClient.getMappingStatus(user!!.token!!, 2)
            .enqueue(CheckMappingCallback(this, this, this, true, false, false))
    }

    fun startMapping() {
        // When offline, a dialog is built instead of a request being sent. Only on quick start
        // does it get a confirm button with FinishListener and become non-cancelable.
        if (!isNetworkAvailable(this)) {
            val builder = CommonDialog.DialogBuilder(this)
            builder.contentText = "网络已断开！请先连接网络哦！"
            if(isQuickStart){
                builder.setConfirmButton("确定", FinishListener(this))
                    .cancelable = false
            }
            builder.create()
        } else {
            // When user is null, nothing is requested and the screen stays as it is.
            user?.let {
                GameApiClient.getMappingUser(it.token!!, gameItemBean.id, gameItemBean.multi_pid)
                    .enqueue(MappingCallback(this, this, true, true, this))
            }

        }

    }

    // 显示匹配中界面
    fun showMatching() {
        // Swaps the start area for the matching area.
        binding.llAdd.visibility = View.GONE

        binding.llPp.visibility = View.VISIBLE

        // Posts 1 on the "gameLoad" bus channel to any subscribers.
        LiveEventBus.get("gameLoad",Int::class.java).post(1)

        // The back button is hidden while matching runs.
        findViewById<AppCompatImageView>(R.id.back_btn)!!.visibility = View.GONE

        // The start runnable fires at 300 ms and the timeout runnable at 4000 ms, both on the
        // main-looper handler.
        handler.postDelayed(MatchingStartRunnable(this), 300)
        handler.postDelayed(MatchingTimeoutRunnable(this), 1000*4)
        if(openAppMusic){
            mappingPlayer.start()
        }

    }

    // 匹配成功动画
    fun animateSuccess(view: ImageView) {
        view.visibility = View.VISIBLE
        // Grows the view from nothing to full size on both axes over 500 ms.
        val animatorSet = AnimatorSet()
        animatorSet.duration = 500
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(view, "scaleX", 0f, 1.0f),
            ObjectAnimator.ofFloat(view, "scaleY", 0f, 1.0f)
        )
        animatorSet.start()
    }

    /** Holds the screen for the answer to the video offer (MappingCancelListener). */
    class MappingBinder(@JvmField val activity: MappingActivity)

    companion object {
        /** The offered video was watched: matching starts. */
        @JvmStatic
        fun handleConfirm(activity: MappingActivity) {
            activity.startMapping()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mapping
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val mainLooper = Looper.getMainLooper()
        handler = Handler(mainLooper)
        // The "gameItem", "match" and "robotUsers" extras are cast to non-null types, so a missing
        // extra throws here. A missing "user" gives null, which the forced access in the check-in
        // request below then rejects.
        gameItemBean = intent.getSerializableExtra("gameItem") as GameItemBean
        val match = intent.getSerializableExtra("match") as LocalMatchListBean
        /*本列表中的机器人数据*/
        robotUsers = intent.getSerializableExtra("robotUsers") as ArrayList<RobotUserBean>
        user = intent.getSerializableExtra("user") as UserBean?
        isQuickStart = intent.getBooleanExtra("isQuickStart",false)
        val isFreeMatch = intent.getBooleanExtra("isFirstHbGame",false)
        openAppMusic = intent.getBooleanExtra("isOpenAppMusic",true)

        // 设置标题
        binding.titleBar.setTitle(gameItemBean.name)

        // The title text and the back arrow are both tinted light_black.
        binding.root.findViewById<TextView>(R.id.left_txt)!!.setTextColor(resources.getColor(R.color.light_black))

        applyStateTint(
            this,
            binding.root.findViewById<ImageView>(R.id.back_btn)!!,
            R.drawable.arrow_left,
            R.color.light_black,
            R.color.light_black
        )
        // Outside quick start, back is visible and simply finishes the screen. On quick start it
        // stays hidden, so matching cannot be left that way.
        if(!isQuickStart){
            binding.root.findViewById<ImageView>(R.id.back_btn)!!.visibility = View.VISIBLE
            binding.root.findViewById<ImageView>(R.id.back_btn)!!.setOnClickListener  {
                finish()
            }
        }else{
            binding.root.findViewById<ImageView>(R.id.back_btn)!!.visibility = View.GONE
        }
        //获取游戏的签到数据
        GameApiClient.getCheckInList(user!!.token!!)
            .enqueue(SignUpCallback(this))
        // The first status check runs 500 ms after creation, once the handler's queue is reached.
        handler.postDelayed(MappingStatusRunnable(this), 500)

        if(!isQuickStart){
            // 开始匹配对手: through the same status check, so past the free matches only a
            // watched video starts matching.
            binding.butAdd.setOnClickListener {
                GameApiClient.getMappingStatus(user!!.token!!, 2)
                    .enqueue(CheckMappingCallback(this, this, this, true, false, false, true))
            }
        }


        // 循环播报通知
        BroadcastManager(this, binding.announcement,user!!,true)
        // 按钮动画效果
        val scaleX = ObjectAnimator.ofFloat(binding.butAdd, "scaleX", 1.0f, 1.1f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(binding.butAdd, "scaleY", 1.0f, 1.1f, 1.0f)
        val alpha = ObjectAnimator.ofFloat(binding.butAdd, "alpha", 1.0f, 0.7f, 1.0f)
        // Each property goes 1.0 → 1.1 → 1.0 (alpha 1.0 → 0.7 → 1.0) and repeats forever.
        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatCount = ObjectAnimator.INFINITE
        alpha.repeatCount = ObjectAnimator.INFINITE
        val animatorSet = AnimatorSet()
        // The set's 1500 ms duration is applied to all three animators, so every pulse takes 1.5
        // s.
        animatorSet.duration = 1500
        animatorSet.playTogether(scaleX, scaleY, alpha)
        animatorSet.start()

        // 快速开始时直接开始匹配
        if (isQuickStart) {
            // Handler() with no looper argument binds to the calling thread's looper. On quick
            // start, startMapping is called after 2500 ms without going through the status check.
            Handler().postDelayed({
                startMapping()
            },2500)

        } else {
            // The tutorial prompt appears only until it has been dismissed once with the checkbox
            // ticked for this game id.
            val viewedRules = AppPrefs.isViewRules(gameItemBean.id)
            if (!viewedRules) {
                val builder = CommonDialog.DialogBuilder(this)
                builder.contentText = "亲爱的游戏用户，查看游戏教程，可得更高分数哦~"
                builder.setConfirmButton("查看", object : DialogButtonListener {
                    override fun onClick(dialog: CommonDialog) {
                        WebActivity.start(
                            this@MappingActivity, gameItemBean.tutorial_url!!, "游戏规则"
                        )
                    }
                })
                builder.setCancelButton("跳过", SkipListener)
                builder.checkboxText = "下次不再提示"
                builder.showCheckbox = true
                val dialog = builder.create()
                val btnDialogCancel = dialog.contentBinding.cancelButton
                btnDialogCancel.setBackground(resources.getDrawable(R.drawable.rect_bg_244c))
                // The rule is saved on any dismissal with the box ticked, whichever button closed
                // the dialog.
                dialog.setOnDismissListener(DialogInterface.OnDismissListener {
                    if (dialog.isChecked) {
                        AppPrefs.markViewRules(gameItemBean.id)
                    }
                })
            }
        }

        // The players are created only after the handler posts above. Those posts run after
        // onCreate returns, so showMatching finds both players ready.
        mappingPlayer = MediaPlayer.create(this,R.raw.matching)
        mappingPlayer.setLooping(true)  // 设置循环播放
        successPlayer = MediaPlayer.create(this,R.raw.matching_success)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Both players are released here, so they must not be used after onDestroy.
        mappingPlayer.release()
        successPlayer.release()
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Stops any sound still playing when the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()

        if(mappingPlayer.isPlaying){
            mappingPlayer.stop()
        }
        if(successPlayer.isPlaying){
            successPlayer.stop()
        }

    }
}
