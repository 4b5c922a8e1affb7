/*
 * Shows a share card whose background comes either from a drawable resource or from an image file,
 * passed in intent extras. Both launch overloads store the callback in the base class static field
 * and then start the activity. The base onCreate runs first and calls createShareView, so
 * shareBinding and shareView are ready when this onCreate continues. This onCreate then sets the
 * background and toggles user display with setSelf. It fills the avatar, nickname and id from the
 * sticky "UserBean" event, keeping the bean as user for sharing.
 */
package com.prinovik.popGames.share

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.bytedance.bdtracker.ShareCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.UserBean
import com.prinovik.popGames.databinding.ViewDefaultShareBinding

class DefaultShareActivity : BaseShareActivity() {

    companion object {

        /**
         * This overload sets only "bgImg". Since "imageFile" is absent, onCreate takes the
         * resource branch.
         */
        fun launch(context: Context, @DrawableRes imgRes: Int, callback: ShareCallback?, isShowUser: Boolean) {
            val intent = Intent(context, DefaultShareActivity::class.java)
            intent.putExtra("bgImg", imgRes)
            intent.putExtra("isShowUser", isShowUser)
            BaseShareActivity.shareCallback = callback
            context.startActivity(intent)
        }

        /**
         * In onCreate, "imageFile" wins over any resource. A path that cannot be decoded closes
         * the activity.
         */
        fun launch(context: Context, imageFile: String, callback: ShareCallback?, isShowUser: Boolean) {
            val intent = Intent(context, DefaultShareActivity::class.java)
            intent.putExtra("imageFile", imageFile)
            intent.putExtra("isShowUser", isShowUser)
            BaseShareActivity.shareCallback = callback
            context.startActivity(intent)
        }
    }

    /**
     * Assigned inside createShareView, which the base onCreate calls, so it is initialised by the
     * time super.onCreate returns.
     */
    lateinit var shareBinding: ViewDefaultShareBinding

    override fun createShareView(): View {
        val shareView = LayoutInflater.from(this).inflate(R.layout.view_default_share, null)
        shareBinding = ViewDefaultShareBinding.bind(shareView)

        return shareView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When extras are missing, the defaults are share_default_bg and showing the user.
        val bgRes = intent.getIntExtra("bgImg", R.drawable.share_default_bg)
        val imageFile = intent.getStringExtra("imageFile")
        val isShowUser = intent.getBooleanExtra("isShowUser", true)
        if (imageFile != null) {
            val bitmap = BitmapFactory.decodeFile(imageFile)
            if (bitmap == null) {
                finish()
                return
            }
            // ratio is width over height; a 1080x1920 image gives 0.5625. The new height is the
            // params width divided by the ratio, so a width of 900 gives 1600, matching the
            // image's shape.
            val ratio = bitmap!!.getWidth().toFloat() / bitmap!!.getHeight()
            var params = binding.flContent.layoutParams as FrameLayout.LayoutParams
            params.height = (params.width / ratio).toInt()
            binding.flContent.layoutParams = params;
            shareView!!.setBackground(BitmapDrawable(resources, bitmap));
        } else {

            shareView!!.setBackground(getDrawable(bgRes))
        }
        shareBinding.setSelf(isShowUser)

        // observeSticky immediately delivers the last posted UserBean, if there is one, and later
        // posts while the activity is active. If none was ever posted, user stays null.
        LiveEventBus.get("UserBean", UserBean::class.java)
            .observeSticky(this, { bean ->
                run {
                    user = bean
                    shareBinding.setAvatarUrl(bean.avstar)
                    shareBinding.setNickname(bean.nickname)
                    shareBinding.setUserId(bean.id.toString())
                }
            })
    }
}
