/*
 * A full-screen dialog shows a reward icon and its amount, then bursts copies of the icon outward.
 * The copies fly to a target view, which is either a badge in the activity or a recharge layout
 * that slides in from the right edge; the dialog then dismisses itself. The Builder looks up the
 * target and can load a remote image with Glide before showing. Every field must be set before
 * show(), because onCreate reads them once. In double mode the animation waits for a button tap.
 * The dialog listens for sticky "UserBean" events on LiveEventBus until it is dismissed.
 */
package com.prinovik.popGames.ui.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bytedance.bdtracker.AppPrefs
import com.bytedance.bdtracker.ActivityUtils
import com.bytedance.bdtracker.BaseDialog
import com.bytedance.bdtracker.ToastUtils
import com.bytedance.bdtracker.formatLargeNumber
import com.bytedance.bdtracker.formatYuan
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.UserBean
import com.prinovik.popGames.databinding.DialogReceiveRewardBinding
import java.util.Random

/**
 * It implements Observer<UserBean> so it can register itself on the event bus, and onChanged
 * pushes each received user into the layout binding.
 */
class ReceiveRewardDialog(context: Context) : BaseDialog(context, R.style.Theme_Transparent),
    Observer<UserBean> {
    companion object {
        /**
         * Fields are set before show() because onCreate reads them on the first show. No anchor is
         * passed, so types 0 and 1 fly to the recharge layout, and other types dismiss without
         * particles.
         */
        fun show(context: Context, type: Int, message: String): ReceiveRewardDialog {
            val dialog = ReceiveRewardDialog(context)
            dialog.type = type
            dialog.message = message
            dialog.show()
            return dialog
        }

        fun showWithNumber(context: Context, type: Int, number: Int): ReceiveRewardDialog {
            // For example, number 5 gives the message "X5".
            return this.show(context, type, "X$number")
        }

    }

    /**
     * Type 0 shows the heart, 1 the coin, 2 the diamond and 3 the armour icon by default. It also
     * picks the hint text and the Builder's badge lookup.
     */
    var type = 0
    /**
     * The icon source is taken in this priority order: imageUrl, then bitmap, then resId, then the
     * default for the type.
     */
    var bitmap: Bitmap? = null
    var resId: Int? = null
    var isDoubleEnabled = false
    /**
     * Set by the double button. It raises the particle count from 10 to 20.
     */
    var isAccepted = false
    var doubleListener: View.OnClickListener? = null
    var notDoubleListener: View.OnClickListener? = null
    var user: UserBean? = null
    /**
     * The view the particles fly to. animateReward measures its screen position and size, and a
     * non-null value also schedules the background fade.
     */
    var flyView: View? = null

    /**
     * Set only by Builder.show, for a non-empty URL that does not start with "http". onCreate then
     * loads it with Glide.
     */
    private var imageUrl: String? = null
    var message: String? = ""
    private var screenSize: Point? = null


    lateinit var binding: DialogReceiveRewardBinding




    /**
     * The sticky observer is registered forever rather than tied to a lifecycle, so only this
     * removal stops updates reaching a closed dialog.
     */
    override fun dismiss() {
        super.dismiss()
        LiveEventBus.get("UserBean", UserBean::class.java).removeObserver(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)





        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_receive_reward, null, false)


        binding = DialogReceiveRewardBinding.bind(view)
        // A sticky subscription delivers the last posted UserBean at once. It is made only when no
        // user was supplied.
        if (user == null) {
            LiveEventBus.get("UserBean", UserBean::class.java).observeStickyForever(this)
        }
        binding.user = user
        binding.rewardType = type
        // Index 0 dismisses on any tap that reaches the inflated root.
        view.setOnClickListener(ButtonClickListener(0, this))
        setContentView(view)

        if (imageUrl != null) {
            Glide.with(context).load(imageUrl).into(binding.rewardIcon)
        } else if (bitmap != null) {
            binding.rewardIcon.setImageBitmap(bitmap)
        } else if (resId != null) {
            binding.rewardIcon.setImageResource(resId!!)
        } else {
            when (type) {
                0 -> {
                    binding.rewardIcon.setImageResource(R.drawable.ic_w_heart)
                }
                1 -> {
                    binding.rewardIcon.setImageResource(R.drawable.ic_w_coin)
                }
                2 -> {
                    binding.rewardIcon.setImageResource(R.drawable.ic_w_diamond)
                }
                3 -> {
                    binding.rewardIcon.setImageResource(R.drawable.ic_w_armour_uncheck)
                }
            }
        }

        when (type) {
            2 -> {
                binding.tvHint.text = context.getText(R.string.god_speed_watering_prefix)
            }
            1 -> {
                binding.tvHint.text = context.getText(R.string.coin_exchange_sharing_prefix)
            }
            else -> {
                binding.tvHint.text = ""
            }
        }

        binding.rewardText.text = message
        // Both dimensions are MATCH_PARENT so the particles can travel across the whole screen.
        window!!.attributes = window!!.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        // Re-applies the stored flag, which defaults to true, to the base dialog.
        setCancelable(isCancelable)

        // With no anchor, coin and heart rewards use the dialog's own imageTop as the target.
        if (flyView == null) {
            if (type == 1 || type == 0) {
                // Without an anchor view, fly towards the image inside the sliding recharge layout
                binding.rechargeLayout.alpha = 1f
                var imageOne = binding.imageTop
                flyView = imageOne
                imageOne.setImageDrawable(binding.rewardIcon.drawable)

                // If the display query throws, point keeps the empty Point(), so the layout is
                // placed at x 0.
                var point: Point? = null
                try {
                    point = Point()
                    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val display = wm.defaultDisplay
                    display.getRealSize(point)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                screenSize = point
                ToastUtils.show("ScreenSize,w:${screenSize!!.x},h:${screenSize!!.y},x:${binding.rechargeLayout.x}")

                // The layout jumps to the screen's right edge in 10 ms, then slides left by its
                // own width over 500 ms. For example, on a 1080 px screen a 300 px layout goes to
                // x 1080, then ends at x 780, flush with the edge.
                binding.rechargeLayout.animate()
                    .x(screenSize!!.x.toFloat())
                    .setDuration(10)
                    .withEndAction(object : Runnable {
                        override fun run() {
                            binding.rechargeLayout.animate()
                                .xBy(-binding.rechargeLayout.measuredWidth.toFloat())
                                .setDuration(500)
                                .start()
                        }

                    })


                    .start()
            }
        }
        // In both branches the single accept button stays GONE. Only double mode waits for a tap;
        // otherwise the animation starts by itself.
        if (isDoubleEnabled) {
            binding.tvBtnDoubleReceive.visibility = View.VISIBLE
            binding.tvBtnNotDouble.visibility = View.VISIBLE
            binding.tvBtnAccept.visibility = View.GONE
            binding.tvBtnDoubleReceive.setOnClickListener(ButtonClickListener(1, this))
            binding.tvBtnNotDouble.setOnClickListener(ButtonClickListener(2, this))
        } else {
            binding.tvBtnDoubleReceive.visibility = View.INVISIBLE
            binding.tvBtnNotDouble.visibility = View.INVISIBLE
            binding.tvBtnAccept.visibility = View.GONE
            // With 700, the background fades at 700 ms and the particles start at 1200 ms.
            animateReward(700)
        }
        // The hint is visible only for coin rewards, even though type 2 also sets hint text.
        if (type == 1) {
            binding.tvHint.visibility = View.VISIBLE
        } else {
            binding.tvHint.visibility = View.GONE
        }

        binding.rootFrame.setOnClickListener(ButtonClickListener(3, this))
    }


    /**
     * Filled from flyView in animateReward. The particles are sized to width and height and fly to
     * location.
     */
    var location: IntArray? = null
    var width = 0;
    var height = 0;
    /**
     * Each copy gets the same drawable and the same gravity as rewardIcon, so it starts where the
     * icon sits, but it takes the target's size. It is added to rootFrame.
     */
    fun createFlyView(): View {
        val imageView = ImageView(context)
        imageView.setImageDrawable(binding.rewardIcon.drawable)

        // The cast requires rewardIcon to sit in a FrameLayout; any other parent throws
        // ClassCastException.
        val params: FrameLayout.LayoutParams =
            binding.rewardIcon
                .layoutParams as  FrameLayout.LayoutParams
        val lp = FrameLayout.LayoutParams(
            width, height
        )
        lp.gravity = params.gravity

        binding.rootFrame.addView(imageView, lp)

        return imageView
    }


    /**
     * Timeline relative to the call: at duration the background fades (when flyView exists); at
     * duration + 500 the particles start; 600 ms later the sound plays; and 1900 ms after the
     * particles start, the closing step runs. With the default of 100, these are at 100, 600, 1200
     * and 2500 ms.
     */
    fun animateReward(duration: Long = 100) {
        binding.root.postDelayed(object : Runnable {
            override fun run() {


                flyView?.let {
                    val loc = IntArray(2);
                    // These are screen coordinates of the top-left corner. Later they are used
                    // directly as the particles' x and y inside the full-screen rootFrame.
                    it.getLocationOnScreen(loc)
                    location = loc;
                    width = it.measuredWidth
                    height = it.measuredHeight
                    ToastUtils.show("x:${location!![0]},y:${location!![1]},w:${width},h:${height}")

                    // Compensate the on-screen y position for this build on API 27
                    if (ActivityUtils.getAppVersion().endsWith("v1730ea") && Build.VERSION.SDK_INT == 27
                    ) {
                        val scale = context.resources.displayMetrics.density
                        location!![1] -= (27 * scale).toInt()
                    }
                }
                    // The player is created before the location check so the early exit below can
                    // release it.
                    val player = if(AppPrefs.isAppMusic()) MediaPlayer.create(context, R.raw.game_reward)  else null

                // location stays null when there is no flyView, such as type 2 or 3 with no
                // anchor. The dialog then closes with no particles.
                if(location==null){
                    player?.release()
                    dismiss()
                    return
                }
                val count = if(isAccepted) 20 else 10

                binding.root.postDelayed(object : Runnable {
                    override fun run() {
                            // The player releases itself once playback completes.
                            player?.setOnCompletionListener { it.release() }
                            player?.start()
                    }
                }, 600)

                // Each particle first bursts by a random offset from -300 to 299 px on each axis
                // over 500 ms. It then flies to location over 600 to 1199 ms and fades for 200 ms.
                // The longest run is 500 + 1199 + 200 = 1899 ms, just under the 1900 ms closing
                // delay below.
                for (index in 1..count) {
                    val imageView: View = createFlyView()
                    val dx = Random().nextInt(600)-300
                    val dy = Random().nextInt(600)-300

                    val scaleX = ObjectAnimator.ofFloat(
                        imageView,
                        "translationX",
                        dx.toFloat()
                    )
                    val scaleY = ObjectAnimator.ofFloat(
                        imageView,
                        "translationY",
                        dy.toFloat()
                    )
                    val animatorSet = AnimatorSet()
                    animatorSet.play(scaleX).with(scaleY)
                    animatorSet.duration = 500;
                    // Adding the listener after start still works, because the set runs on later
                    // frames and reports its end afterwards.
                    animatorSet.start()
                    animatorSet.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)

                            imageView
                                .animate()
                                .x(this@ReceiveRewardDialog.location!![0].toFloat())
                                .y(this@ReceiveRewardDialog.location!![1].toFloat())
                                .setDuration((600 + Random().nextInt(600)).toLong())
                                .setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {

                                        // The fly's listener stays on the view's animator: drop it,
                                        // or each fade's end would start the fade again.
                                        imageView.animate()
                                            .setListener(null)
                                            .alpha(0f)
                                            .setDuration(200)
                                            .start()

                                    }
                                }).start()


                        }
                    })

                }
                // The original icon shrinks to 30% and fades while the copies burst out of it.
                binding.rewardIcon.animate()
                    .alpha(0f)
                    .scaleX(.3f)
                    .scaleY(.3f)
                    .setDuration(300)
                    .start()
                binding.root.postDelayed(object : Runnable {
                    override fun run() {
                        // The recharge layout slides back out by its width, and dismissal waits
                        // for that slide to end.
                        if (flyView == binding.imageTop) {

                            binding.rechargeLayout.animate().xBy(binding.rechargeLayout.measuredWidth.toFloat())
                                .setDuration(500)
                                .setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        this@ReceiveRewardDialog.dismiss()
                                    }
                                }).start()
                        } else {
                            // For coins with a known user, the gold total appears 100 px right of
                            // the target. It slides by 20 px per character of the formatted
                            // amount, so a 4-character string moves 80 px, while fading in over
                            // 800 ms. It then drifts another 100 px and fades out before
                            // dismissal.
                            if (user != null && type == 1) {
                                var amount = formatLargeNumber(user!!.gold_coin.toFloat())
                                binding.tvUserGold.x = location!![0].toFloat() + 100
                                binding.tvUserGold.y = location!![1].toFloat()
                                binding.tvUserGold.text = formatYuan(user!!.gold_coin)
                                binding.tvUserGold.animate().xBy(amount.length * 20f).alpha(1F)
                                    .setDuration(800).setListener(object : AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator) {
                                            binding.tvUserGold.animate().xBy(100f).alpha(0F).setDuration(800)
                                                .setListener(object : AnimatorListenerAdapter() {
                                                    override fun onAnimationEnd(animation: Animator) {
                                                        this@ReceiveRewardDialog.dismiss()
                                                    }
                                                })
                                                .start()
                                        }
                                    }).start()
                            } else {
                                this@ReceiveRewardDialog.dismiss()
                            }
                        }
                    }
                }, 600L + 1300L)

            }
        }, duration + 500);
        // Fading flBg to 0 also makes the index 3 tap check fail later. After this, a background
        // tap dismisses instead of restarting the animation.
        if (flyView != null) {
            binding.root.postDelayed(object : Runnable {
                override fun run() {

                    val animator = ObjectAnimator.ofFloat(binding.flBg, "alpha", 0f)
                    animator.duration = 300
                    animator.start()
                    animator .addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.tvBtnNotDouble.visibility = View.INVISIBLE
                            binding.tvBtnDoubleReceive.visibility = View.INVISIBLE
                        }
                    })
                    binding.imageBottom
                        .animate()
                        .alpha(0f).setDuration(300)
                        .start()


                }
            }, duration )
        }

    }

    /**
     * This is registered only from onCreate, so binding is already initialized when it runs.
     */
    override fun onChanged(t: UserBean?) {
        user = t
        binding.user = user

    }

    /**
     * anchorView is private and assigned only in build, so build looks up a badge for type 0 or 1.
     * If the badge is missing, hidden or fully transparent, the dialog falls back to its recharge
     * layout. Other types get no anchor.
     */
    class Builder(private val activity: Activity) {
        private var message: String? = null
        private var anchorView: View? = null
        private var resId: Int? = null
        private var bitmap: Bitmap? = null
        private var url: String? = null
        var doubleEnabled = false
        var user: UserBean? = null
        /**
         * Coin rewards are the default.
         */
        var type = 1

        fun setUrl(url: String): Builder {
            this.url = url
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        /**
         * build copies every setting into the dialog without showing it, so the caller can still
         * attach listeners before show.
         */
        fun build(): ReceiveRewardDialog {
            val dialog = ReceiveRewardDialog(activity)
            dialog.type = type
            dialog.message = message
            dialog.bitmap = bitmap
            dialog.resId = resId
            dialog.isDoubleEnabled = doubleEnabled
            dialog.user = user
            when (type) {
                0 -> {
                    if (anchorView == null) {
                        anchorView = activity.findViewById(R.id.waterBadge)
                        // If findViewById returns null, visibility is not VISIBLE either, so a
                        // missing badge is also cleared.
                        if (anchorView?.visibility != View.VISIBLE || anchorView!!.alpha <= 0) {
                            anchorView = null
                        }
                    }
                }
                1 -> {
                    if (anchorView == null) {
                        anchorView = activity.findViewById(R.id.coinBadge)
                        if (anchorView?.visibility != View.VISIBLE || anchorView!!.alpha <= 0) {
                            anchorView = null
                        }
                    }
                }
            }
            dialog.flyView = anchorView
            return dialog
        }

        /**
         * An http URL is fetched as a bitmap first, and the dialog shows only once the load ends.
         * Any other non-empty URL is handed to the dialog for onCreate to load. An empty or null
         * URL leaves the default icon.
         */
        fun show(): ReceiveRewardDialog {
            val dialog = build()
            if (!TextUtils.isEmpty(url) && url!!.startsWith("http")) {
                Glide.with(activity)
                    .asBitmap()
                    .load(url)
                    .into(BitmapLoadTarget(dialog))
            } else {
                dialog.imageUrl = if (TextUtils.isEmpty(url)) null else url
                dialog.show()
            }

            return dialog
        }


        /**
         * The target holds the dialog and shows it whether the load succeeds or fails.
         */
        private class BitmapLoadTarget(private val dialog: ReceiveRewardDialog) :
            SimpleTarget<Bitmap>() {

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                dialog.bitmap = resource
                dialog.show()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // Without the bitmap the dialog falls back to its default icon.
                dialog.show()
            }
        }
    }

    /**
     * Keeps a readable copy of the flag. It is written only through setCancelable below.
     */
    val isCancelable: Boolean
        get() = cancelable
    private var cancelable = true

    override fun setCancelable(flag: Boolean) {
        cancelable = flag
        super.setCancelable(flag)
    }

    /**
     * Index 0 dismisses, 1 marks the reward accepted and calls doubleListener, 2 calls
     * notDoubleListener, and 3 handles background taps. owner must be a ReceiveRewardDialog, or
     * the cast throws.
     */
    class ButtonClickListener(private val index: Int, private val owner: Any) :
        View.OnClickListener {
        override fun onClick(view: View) {
            val dialog = owner as ReceiveRewardDialog
            when (index) {
                0 -> {
                    dialog.dismiss()
                }
                1 -> {
                    dialog.isAccepted = true
                    if (dialog.doubleListener != null) {
                        dialog.doubleListener!!.onClick(view)
                    }
                }
                2 -> {
                    if (dialog.notDoubleListener != null) {
                        dialog.notDoubleListener!!.onClick(view)
                    }
                }
                3 -> {
                    if (!dialog.isCancelable) {
                        return
                    }

                    // While the double buttons are still showing and the background is fully
                    // opaque, a background tap plays the normal reward animation (10 particles,
                    // 100 ms delay) instead of closing the dialog.
                    if (dialog.isDoubleEnabled && dialog.binding.tvBtnDoubleReceive.visibility == View.VISIBLE
                        && dialog.binding.flBg.alpha >= 1
                    ) {
                        dialog.animateReward()
                    } else {
                        dialog.dismiss()
                    }

                }
                else -> {
                    // Any index outside 0 to 3 ends up here.
                    throw NullPointerException()
                }
            }
        }
    }
}
