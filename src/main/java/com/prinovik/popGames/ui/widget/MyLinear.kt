/*
 * Bottom-tab item that animates its icon, title and third child when selection changes, and for
 * the lucky tab runs a countdown fed by LiveEventBus events. Hint events start a CountdownTools
 * run whose listener writes remainingTime and the countdown text. When that countdown finishes, or
 * when remainingTime is at or below zero on deselection, the icon shakes in a repeating loop.
 * cancelShake stops that loop and is called on selection, on new events and on every tick.
 */
package com.prinovik.popGames.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.prinovik.popGames.tools.CountdownTools.CountdownListener as TickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prinovik.popGames.R
import com.prinovik.popGames.tools.CountdownTools

class MyLinear : RelativeLayout {

    /**
     * Non-null only while a shake loop runs; ShakeEndListener checks it to decide whether to
     * repeat.
     */
    private var shakeAnimator: ObjectAnimator? = null
    var icon: ImageView? = null
    var title: TextView? = null
    var other: View? = null
    /**
     * Listener of the current countdown; a replaced listener is switched off rather than removed.
     */
    private var timerListener: CountdownListener? = null
    /**
     * Null until the first hint arrives, and Long.MAX_VALUE after a reset so any later hint counts
     * as shorter.
     */
    private var remainingTime:Long?=null

    constructor(context: Context) : super(context) {
        observeEvents()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        observeEvents()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        observeEvents()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Children are bound lazily by position: child 0 must be an ImageView and child 1 a
        // TextView, or the casts throw.
        if (icon == null) {
            icon = getChildAt(0) as ImageView
        }
        if (title == null) {
            title = getChildAt(1) as TextView
        }
        if (other == null) {
            other = getChildAt(2)
        }
        icon?.isSelected = selected

        if (selected) {
            // The tab id picks the title colour; the lucky tab also hides its countdown text and
            // stops shaking when it is opened.
            val idx = when (this.id) {
                R.id.linear_task -> {
                    R.color.tab_task_color
                }
                R.id.linear_video -> {
                    R.color.tab_video_color
                }
                R.id.linear_coin -> {
                    R.color.tab_coin_color
                }
                R.id.linear_luck -> {
                    other?.visibility = GONE
                    cancelShake()
                    R.color.tab_lucky_color
                }
                else -> {
                    R.color.color_green_wei
                }
            }
            title?.setTextColor(ContextCompat.getColor(context, idx))
            // The selected icon and third child rise 25 px and the title fades in over 200 ms;
            // deselection reverses both.
            ObjectAnimator.ofFloat(icon, "translationY", -25f).setDuration(200).start()
            other?.animate()?.translationY(-25f)?.setDuration(200)?.start()
            ObjectAnimator.ofFloat(title, "alpha", 1f).setDuration(200).start()
        } else {
            // An expired countdown (remainingTime at or below 0) restarts the shake and keeps the
            // icon in its selected look while the tab is not chosen.
            remainingTime?.let {
                if (it<=0){
                    if (shakeAnimator==null){
                        shakeView(icon!!)
                    }
                    icon?.setSelected(true)
                }
            }
            title?.setTextColor(ContextCompat.getColor(context, R.color.color_black1D1E10))
            ObjectAnimator.ofFloat(icon, "translationY", 0f).setDuration(200).start()
            other?.animate()?.translationY(0f)?.setDuration(200)?.start()
            ObjectAnimator.ofFloat(title, "alpha", 0f).setDuration(200).start()
        }
    }

    private fun observeEvents() {
        // Only the lucky tab listens. The id is read during construction, so the one-argument
        // constructor, which has no attributes, never subscribes. The context must be an
        // AppCompatActivity or the cast throws.
        if (id!= R.id.linear_luck){
            return
        }
        val timeObservable = LiveEventBus.get("redEnvelopeHint", Long::class.java)
        timeObservable.observe(context as AppCompatActivity, object : Observer<Long> {
            override fun onChanged(l: Long?) {
                l?.let {
                    // 只在收到更短的剩余时间时重新开始倒计时
                    if (remainingTime==null||it<remainingTime!!) {
                        // The old listener is muted before the new countdown starts, so its step
                        // stops writing remainingTime.
                        timerListener?.setActive(false)
                        cancelShake()
                        remainingTime = it
                        timerListener = CountdownListener()
                        CountdownTools(remainingTime!!, timerListener!!, (context as AppCompatActivity).lifecycle, 0L, 8).start()
                    }
                }
            }
        })
        val resetObservable = LiveEventBus.get("redEnvelopeReset", Long::class.java)
        resetObservable.observe(context as AppCompatActivity, object : Observer<Long> {
            override fun onChanged(l: Long?) {
                // With MAX_VALUE, the next hint of any value restarts the countdown; the muted
                // listener stops updates meanwhile.
                remainingTime = Long.MAX_VALUE
                timerListener?.setActive(false)
                cancelShake()
            }
        })
    }

    inner class CountdownListener : TickListener {

        private var active = true

        fun setActive(active: Boolean) {
            this.active = active
        }

        override fun step(timeLeft: Long): Boolean {
            // A muted listener returns false at once without touching the view.
            if (!active) return active
            cancelShake()
            remainingTime = timeLeft
            // Text appears only when timeLeft is 5*60 or less and the tab is unselected. For
            // example, 299 shows formatMinSec(299), while 301 leaves the text untouched. A hidden
            // third child takes this layout's own visibility.
            if (timeLeft<=5*60&&other is TextView&&!isSelected()) {
                if (other!!.visibility == View.GONE) {
                    other!!.visibility = this@MyLinear.visibility
                }
                (other as TextView).text = CountdownTools.formatMinSec(timeLeft)
            }
            return active
        }

        override fun done() {
            // Completion while the tab is open is ignored. Otherwise the text is hidden, and the
            // icon is highlighted and shaken until the tab is selected or the loop is cancelled.
            if (isSelected) return
            if (other is TextView) {
                other?.visibility = View.GONE
                cancelShake()
                icon?.let {
                    it.setSelected(true)
                    shakeView(it)
                }
            }
        }
    }


    fun shakeView(view: View) {
        // One 900 ms wiggle to ±10 degrees and back to 0; ShakeEndListener chains the repeats.
        shakeAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 10f, -10f, 10f, -10f, 0f)
        shakeAnimator!!.duration = 900
        shakeAnimator!!.start()
        shakeAnimator!!.addListener(ShakeEndListener(view))
    }

    fun cancelShake() {
        // Listeners are removed before cancel because cancel fires onAnimationEnd, which would
        // otherwise schedule another shake. Rotation is reset because cancel leaves the icon
        // mid-angle.
        shakeAnimator?.removeAllListeners()
        icon?.rotation = 0f
        icon?.postInvalidate()
        shakeAnimator?.cancel()
        shakeAnimator = null
    }

    private inner class ShakeEndListener(private val view: View) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Repeats 100 ms after each wiggle while a loop is active and the tab is unselected,
            // so selecting the tab also ends the loop after the current wiggle.
            if (this@MyLinear.shakeAnimator != null && !this@MyLinear.isSelected) {
                view.postDelayed(ShakeRepeatRunnable(), 100)
            }
        }

        private inner class ShakeRepeatRunnable : Runnable {
            override fun run() {
                this@MyLinear.shakeView(view)
            }
        }
    }

}
