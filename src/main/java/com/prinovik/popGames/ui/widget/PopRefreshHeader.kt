/*
 * Draws a SmartRefreshLayout header with a centered logo that grows with the pull, plus eight
 * small icons that fall and fade. The init block adds the icons fully transparent and the logo at
 * zero size. onStateChanged records the layout's state, which onMoving reads to decide when the
 * logo may be resized. When a runs, each icon gets a random x position and, after a random delay,
 * looping fade, fall and spin animators, while the logo bobs and loads a GIF.
 */
package com.prinovik.popGames.ui.widget

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import app.shared.core.ui.widget.AlphaAnimatorListener
import app.shared.core.ui.widget.LogoAnimatorListener
import app.shared.core.ui.widget.RotationAnimatorListener
import app.shared.core.ui.widget.YAnimatorListener
import com.bumptech.glide.Glide
import com.prinovik.popGames.R
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.internal.InternalAbstract
import kotlin.random.Random

class PopRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): InternalAbstract(context, attrs, defStyleAttr), RefreshHeader {

    private val iconViews = ArrayList<View>(10)
    private var animating = false
    private val animDuration = 1200L
    private val iconCount = 8
    private val iconSize = dpToPx(20)
    private val logoSize = dpToPx(40)
    private val logoView = ImageView(context)

    private var state = RefreshState.None

    private fun dpToPx(dp: Int): Int {
        val density: Float = context.resources.displayMetrics.density
        // Rounds to the nearest pixel: at density 2.75, 20 dp gives 55 + 0.5 = 55.5, which
        // truncates to 55.
        return (dp * density + 0.5f).toInt()
    }

    private var headerHeight = dpToPx(100)

    init {
        for (i in 0 until iconCount) {
            val iconParams = RelativeLayout.LayoutParams(iconSize, iconSize)
            val imageView = ImageView(context)
            iconViews.add(imageView)
            imageView.setImageResource(R.drawable.bg_pulldown_icon)
            // Icons start invisible and stay so until the alpha animator in a fades them in.
            imageView.alpha = 0f
            addView(imageView, iconParams)
        }
        logoView.setImageResource(R.drawable.bg_pulldown_logo)
        addView(logoView)
        // addView without params gave the logo default layout params. These are replaced here to
        // center the logo at zero size, and onMoving grows it later.
        val params = logoView.layoutParams as RelativeLayout.LayoutParams
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        params.height = 0
        params.width = 0
        logoView.layoutParams = params
    }


    private fun positionIcon(view: View) {
        with(Random) {
            // nextInt needs a positive bound, so the header must be wider than one icon. At width
            // 1080 and iconSize 55, the start margin falls in 0 to 1024.
            val x = this.nextInt(measuredWidth - iconSize)
            val params = view.layoutParams as RelativeLayout.LayoutParams
            params.marginStart = x
            view.layoutParams = params
        }

    }

    /**
     * Ignores the height passed in and sets the header's own layout height to the 100 dp
     * headerHeight. Nothing happens if there are no layout params yet. run {} makes the expression
     * return Unit.
     */
    override fun onInitialized(kernel: RefreshKernel, maxDragHeight: Int, headerHeight: Int) = layoutParams?.let {
        it.height = this.headerHeight
        layoutParams = it
    }.run {}


    @SuppressLint("ObjectAnimatorBinding")
    override fun a(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {
        // Forwards to the wrapped internal only when it is a different object, so the call never
        // recurses into this header.
        mWrappedInternal?.let { if (it != this) it.a(refreshLayout, height, extendHeight) }
        for (p in 0 until iconCount) {
            val view = iconViews[p]
            positionIcon(view)
            animating = true
            // Each icon starts after a random delay within one animation cycle
            postDelayed({
                // p is captured, so each delayed task animates the same icon that its loop turn
                // positioned.
                val view = iconViews[p]
                // Eight keyframes give seven equal steps of about 171 ms in the 1200 ms cycle. The
                // icon fades in during the first step, stays opaque, and fades out during the
                // last.
                with(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f, 1f, 1f, 1f, 1f, 1f, 0f)) {
                    repeatMode = ObjectAnimator.RESTART
                    repeatCount = ObjectAnimator.INFINITE
                    addListener(AlphaAnimatorListener(this@PopRefreshHeader, view, this))
                    duration = animDuration
                    start()
                }

                // Falls from the top to the bottom edge minus one icon. At a 275 px height and a
                // 55 px icon, the end y is 220.
                val animator = ObjectAnimator.ofFloat(view, "y", 0f, (measuredHeight - iconSize).toFloat() )
                with(animator) {
                    interpolator = LinearInterpolator()
                    repeatMode = ObjectAnimator.RESTART
                    repeatCount = ObjectAnimator.INFINITE
                    addListener(YAnimatorListener(this@PopRefreshHeader, this))
                    duration = animDuration
                    start()
                }

                val objectAnimator = ObjectAnimator.ofFloat(view, "rotationY", 0f, 360f)
                with(objectAnimator) {
                    repeatMode = ObjectAnimator.RESTART
                    repeatCount = ObjectAnimator.INFINITE
                    duration = animDuration
                    // The rotation listener is handed the y animator, not its own.
                    addListener(RotationAnimatorListener(animator))
                    start()
                }
            }, Random.nextInt(animDuration.toInt()).toLong())
        }


        // Each cycle moves the logo down by a fifth of logoSize and back. At 110 px that is 22 px.
        val logoAnimator = ObjectAnimator.ofFloat(logoView, "translationY", 0f, (logoSize / 5).toFloat(), 0f)
        with(logoAnimator) {
            interpolator = LinearInterpolator()
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
            addListener(LogoAnimatorListener(this@PopRefreshHeader, this))
            duration = animDuration
            start()
        }

        // Glide replaces the static logo drawable with the animated GIF in the same view.
        Glide.with(logoView).asGif().load(R.drawable.gift_anim).into(logoView)
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        animating = false
        // The returned 1200 ms equals one animation cycle, and the refresh layout takes it as the
        // delay before the header closes.
        return animDuration.toInt()
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        if (isDragging) {
            // While dragging, the logo is resized only in the two pull states. Its side is
            // logoSize * percent: with logoSize 110 and percent 0.5 that is 55 px, and a percent
            // above 1 makes it larger than logoSize.
            if (state == RefreshState.PullDownToRefresh || state == RefreshState.ReleaseToRefresh) {
                with(logoView.layoutParams as RelativeLayout.LayoutParams) {
                    addRule(RelativeLayout.CENTER_IN_PARENT)
                    this.height = (logoSize * percent).toInt()
                    this.width = (logoSize * percent).toInt()
                    logoView.layoutParams = this
                }
            }
        } else if (state != RefreshState.Refreshing) {
            // When not dragging, the logo follows percent back down, except while Refreshing, when
            // it keeps its size.
            with(logoView.layoutParams as RelativeLayout.LayoutParams) {
                addRule(RelativeLayout.CENTER_IN_PARENT)
                this.height = (logoSize * percent).toInt()
                this.width = (logoSize * percent).toInt()
                logoView.layoutParams = this
            }
        }
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        super.onStateChanged(refreshLayout, oldState, newState)
        // Saved for onMoving, which reads it on every move.
        this.state = newState
        Log.e("rrr", newState.name)
    }

}
