/*
 * Builds a share screen around a card view that each subclass supplies through createShareView.
 * onCreate detaches that view from any parent and centres it inside flContent. Tapping either
 * share option renders the card to a bitmap, wraps it in a ShareContent for WXShare, and also
 * saves a PNG of a fresh render. The static shareCallback is set by launchers before the activity
 * starts. It is called after a successful share and cleared once the finishing activity is
 * destroyed.
 */
package com.prinovik.popGames.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.bdtracker.ShareCallback
import com.bytedance.bdtracker.ShareContent
import com.bytedance.bdtracker.ShareManager
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.UserBean
import com.prinovik.popGames.databinding.ActivityShareBaseBinding
import com.prinovik.popGames.ui.common.activity.BaseActivity

/**
 * 分享
 */
abstract class BaseShareActivity : BaseActivity<ActivityShareBaseBinding>(), ShareCallback {

    companion object {
        /**
         * This is static so a launcher can hand a callback across startActivity. Clearing it only
         * when finishing keeps it alive while the activity is recreated.
         */
        var shareCallback: ShareCallback? = null
    }

    /**
     * This is passed to WXShare.doShare on every share and stays null until a subclass assigns it.
     */
    var user: UserBean? = null

    var shareView: View? = null

    override fun getLayoutId(): Int = R.layout.activity_share_base

    /**
     * Renders shareView as it is currently laid out, at its own width and height, so it must be
     * called after layout. A zero size makes Bitmap.createBitmap throw. Each call allocates a new
     * bitmap.
     */
    fun captureShareView(): Bitmap {
        if (shareView == null) {
            throw RuntimeException("not found shareView")
        }
        val bitmap: Bitmap = Bitmap.createBitmap(
            shareView!!.width, shareView!!.height,
            Bitmap.Config.ARGB_4444
        )
        val canvas = Canvas(bitmap)
        shareView?.draw(canvas)

        return bitmap
    }

    fun buildShareInfo(): ShareContent {
        val shareContent = ShareContent()
        shareContent.type = "image"
        shareContent.title = "泡泡乐园"
        shareContent.description = "泡泡乐园"
        // captureShareView is called once for the icon and again for the image, so they are two
        // separate bitmaps of the same render.
        shareContent.icon = captureShareView()
        shareContent.image = captureShareView()

        return shareContent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        shareView = createShareView()
        val parent = shareView?.parent
        // A view that already has a parent cannot be added to another one, because addView throws
        // IllegalStateException, so it is detached first.
        if (parent is ViewGroup) {
            parent.removeView(shareView)
        }
        binding.flContent.addView(shareView)
        // The cast succeeds only if flContent gives its children FrameLayout.LayoutParams. The
        // params are assigned back so the centre gravity takes effect.
        val params = shareView?.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER
        shareView?.layoutParams = params
        binding.shareOptionsRight.setOnClickListener {
            // The right option passes 2 to WXShare. It shares first and then saves a new capture
            // named from System.currentTimeMillis(), so saves made in different milliseconds get
            // distinct files.
            WXShare(2).doShare(
                this@BaseShareActivity,
                buildShareInfo(),
                user,
                this@BaseShareActivity
            )
            ShareManager.saveBitmap(
                this@BaseShareActivity,
                captureShareView(),
                "${System.currentTimeMillis()}.png",
                true
            )
        }
        binding.shareOptionsLeft.setOnClickListener {
            // Same flow as the right option, but it passes 1 to WXShare.
            WXShare(1).doShare(
                this@BaseShareActivity,
                buildShareInfo(),
                user,
                this@BaseShareActivity
            )
            ShareManager.saveBitmap(
                this@BaseShareActivity,
                captureShareView(),
                "${System.currentTimeMillis()}.png",
                true
            )
        }
        binding.headerLayout.setOnClickListener {
            onBackPressed()
        }
    }

    abstract fun createShareView(): View

    override fun onShareSuccess() {
        // The activity finishes before the callback runs. The static field is still set here
        // because onDestroy clears it only later.
        finish()
        shareCallback?.onShareSuccess()
    }

    override fun onShareError(e: Exception?) {
    }

    override fun onDestroy() {
        if (isFinishing) {
            shareCallback = null
        }
        super.onDestroy()
    }
}
