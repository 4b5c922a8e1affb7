/*
 * Builds a full-screen loading overlay for GameActivity: two counter-rotating rings and a row of
 * three dots that cycle, with fades for showing and hiding. getView inflates the layout once,
 * caches it in loadingRoot and starts the looping animations. showLoading and hideLoading act only
 * on that cached view, so they do nothing until getView has been called. An attach-state listener
 * stops the loops when the overlay leaves its window and restarts them when it returns.
 */
package com.bytedance.bdtracker

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.prinovik.layagame.impl.ILoadingView
import com.prinovik.popGames.R
import com.prinovik.popGames.ui.home.game.GameActivity

class GameLoadingView(private val gameActivity: GameActivity) : ILoadingView {
    /**
     * Null until the first getView call; later calls return this same instance, so the animators
     * and listeners are set up only once.
     */
    private var loadingRoot: View? = null
    override fun getView(): View? {
        if (loadingRoot == null) {
            loadingRoot = LayoutInflater.from(gameActivity)
                .inflate(R.layout.layout_loading_view, null, false)
            var mAnimator1: ObjectAnimator? =
                ObjectAnimator.ofFloat(loadingRoot!!.findViewById(R.id.circle_big), "rotation", 0f, 360f)
            mAnimator1!!.repeatCount = ValueAnimator.INFINITE
            mAnimator1.repeatMode = ValueAnimator.RESTART

            // Runs from 360 to 0, the reverse of the big circle, so the two rings turn in opposite
            // directions.
            val mAnimator2: ObjectAnimator? = ObjectAnimator.ofFloat(
                loadingRoot!!.findViewById(R.id.circle_intermediate),
                "rotation",
                360f,
                0f,
            )
            mAnimator2!!.repeatCount = ValueAnimator.INFINITE
            mAnimator2.repeatMode = ValueAnimator.RESTART

            val animatorSet: AnimatorSet? = AnimatorSet()
            animatorSet!!.interpolator = LinearInterpolator()
            animatorSet.play(mAnimator1).with(mAnimator2)

            // The set passes this 2000 ms duration to both rotations, giving one full turn every
            // two seconds.
            animatorSet.duration = 2000
            animatorSet.start()

            // Steps 0..3 show that many of the three loading dots
            val dotAnim: ValueAnimator? = ValueAnimator.ofInt(0, 4)
            dotAnim!!.repeatCount = ValueAnimator.INFINITE
            dotAnim.repeatMode = ValueAnimator.RESTART
            dotAnim.duration = 2000
            dotAnim.interpolator = LinearInterpolator()
            dotAnim.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    // With a linear interpolator over 2000 ms the value is fraction times 4
                    // truncated, so 0 holds for about the first 500 ms, then 1, 2 and 3 for about
                    // 500 ms each; 4 appears only at fraction 1.0, matches no branch and leaves
                    // the dots as they were.
                    val value = animation.animatedValue as Int
                    when (value) {
                        3 -> {
                            loadingRoot!!.findViewById<ImageView>(R.id.iv_dot1)!!.visibility =
                                View.VISIBLE
                            loadingRoot!!.findViewById<ImageView>(R.id.iv_dot2)!!.visibility =
                                View.VISIBLE
                            loadingRoot!!.findViewById<ImageView>(R.id.iv_dot3)!!.visibility =
                                View.VISIBLE
                        }

                        2 -> {
                            loadingRoot!!.findViewById<ImageView>(R.id.iv_dot1)!!.visibility =
                                View.VISIBLE
                            loadingRoot!!.findViewById<ImageView>(R.id.iv_dot2)!!.visibility =
                                View.VISIBLE
                            loadingRoot!!.findViewById<ImageView>(R.id.iv_dot3)!!.visibility =
                                View.GONE
                        }

                        1 -> {
                            loadingRoot!!.findViewById<ImageView>(R.id.iv_dot1)!!.visibility =
                                View.VISIBLE
                            loadingRoot!!.findViewById<ImageView>(R.id.iv_dot2)!!.visibility =
                                View.GONE
                            loadingRoot!!.findViewById<ImageView>(R.id.iv_dot3)!!.visibility =
                                View.GONE
                        }

                        0 -> {
                            loadingRoot!!.findViewById<ImageView>(R.id.iv_dot1)!!.visibility =
                                View.GONE
                            loadingRoot!!.findViewById<ImageView>(R.id.iv_dot2)!!.visibility =
                                View.GONE
                            loadingRoot!!.findViewById<ImageView>(R.id.iv_dot3)!!.visibility =
                                View.GONE
                        }
                    }
                }
            })
            // Both loops start before the view is attached, and the listener below starts them
            // only if they are not already running.
            dotAnim.start()
            // Looping animations run only while the overlay is attached to a window.
            loadingRoot!!.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The isStarted check prevents a second start on the first attach, which comes
                    // after the start calls above.
                    animatorSet?.let { if (!it.isStarted) it.start() }
                    dotAnim?.let { if (!it.isStarted) it.start() }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Cancelling stops the infinite repeats, and on a later reattach isStarted is
                    // false, so the attach handler starts them again.
                    animatorSet?.cancel()
                    dotAnim?.cancel()
                }
            })
        }
        return loadingRoot
    }

    override fun hideLoading() {
        val view = loadingRoot
        if (view != null) {
            val objectAnimator =
                ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
            // The listener sets GONE only after the 500 ms fade finishes, so the overlay stays
            // VISIBLE while its alpha goes to 0.
            objectAnimator!!.addListener(HideOnAnimationEndListener(view))
            objectAnimator.duration = 500
            objectAnimator.start()
        }
    }

    override fun showLoading(msg: String) {
        val view = loadingRoot
        // Acts only when the overlay is not VISIBLE, such as after hideLoading has finished; msg
        // is not used.
        if (view != null && view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
            val animator = ObjectAnimator.ofFloat(loadingRoot, "alpha", 0f, 1f)
            animator.duration = 500
            animator.start()
            view.findViewById<LinearLayout>(R.id.ll_dotRoot)!!.visibility = View.VISIBLE
        }
    }

    override fun showLoadingProgress(load: Float) {

    }

    override fun getLayoutParams(): FrameLayout.LayoutParams {
        // -1 is MATCH_PARENT, so the overlay fills the host FrameLayout in both directions.
        return FrameLayout.LayoutParams(-1, -1)
    }

    /**
     * Sets the view it was given to GONE when the fade it listens to ends; it holds that view
     * directly instead of reading loadingRoot.
     */
    class HideOnAnimationEndListener(private val loadingView: View) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            loadingView.visibility = View.GONE
        }
    }
}
