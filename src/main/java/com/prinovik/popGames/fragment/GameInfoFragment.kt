/*
 * Shows a game's guide screen: a title made from the GameItem name plus a suffix, and an image
 * whose address is built from the item's id. The image is loaded through Fresco and resized to the
 * full screen width, keeping its aspect ratio, once the final image arrives. showFragemt removes
 * any earlier GameInfoFragment tagged "gameinfo" and adds a new one with the item stored as "data"
 * on the back stack. The back button removes this fragment and pops the back stack.
 * initStatusHeight makes a spacer as tall as the status bar.
 */
package com.prinovik.popGames.fragment

import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.AppCompatImageView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.prinovik.popGames.R
import com.prinovik.popGames.model.GameItem
import com.prinovik.popGames.tools.Util

class GameInfoFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.gameinfo2, null)


        val btnBack = view.findViewById<AppCompatImageView>(R.id.imageView7)
        btnBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Removes this fragment with the slide animations, then pops the back stack entry
                // that showFragemt pushed.
                activity?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right)?.remove(this@GameInfoFragment)?.commitAllowingStateLoss()
                activity?.supportFragmentManager?.popBackStack()
            }
        })

        Util.setTintSrc(context, btnBack, R.drawable.ico_back_white, R.color.black, R.color.black)

        // Must run after inflation because it looks up the spacer in this view.
        initStatusHeight(view)

        val textView = view.findViewById<TextView>(R.id.textView)
        val img = view.findViewById<SimpleDraweeView>(R.id.gameinfo_img)

        // showFragemt must have stored a non-null GameItem; otherwise this cast throws.
        val gameItem = arguments?.getSerializable("data") as GameItem
        textView.text = gameItem.name + "攻略"

        val listener = object : BaseControllerListener<ImageInfo>() {
            // Only the final image resizes the view. The intermediate and failure callbacks below
            // do nothing, so the view keeps its inflated size in those cases.
            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, anim: Animatable?) {
                imageInfo ?: return

                // The cast requires the image's parent to be a LinearLayout.
                val params = img.layoutParams as LinearLayout.LayoutParams

                // Height over width. For example, a 750x1500 image gives 2.0, so on a 1080px-wide
                // screen the height becomes 2160px.
                val radio = imageInfo.height.toFloat() / imageInfo.width.toFloat()

                params.width = LinearLayout.LayoutParams.MATCH_PARENT
                params.height = (resources.displayMetrics.widthPixels * radio).toInt()
                params.gravity = Gravity.CENTER_HORIZONTAL

                img.layoutParams = params
            }

            override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {}
            override fun onFailure(id: String?, throwable: Throwable?) {}

        }

        val controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(listener)
                .setUri(Uri.parse("http://assets.example/hall/game/help/"+gameItem.id+".png"))
                .build()
        img.controller = controller

        return view
    }


    fun initStatusHeight(view: View) {
        val statusHeight = Util.getStatusBarHeight(context)
        val spaceView = view.findViewById<View>(R.id.space)
        // The cast requires the spacer's parent to be a ConstraintLayout.
        val params = spaceView.layoutParams as ConstraintLayout.LayoutParams
        params.height = statusHeight
        spaceView.layoutParams = params
    }
    companion object {
        fun showFragemt(parent: FragmentActivity, data: GameItem?): GameInfoFragment {

            //首先判断是否已经有兴起的详情或者历史战绩弹窗
            val oldFragment = parent.supportFragmentManager.findFragmentByTag("gameinfo")
            if (oldFragment != null) {
                if (oldFragment is GameInfoFragment) {
                    // Only an existing GameInfoFragment under the tag is removed before the new
                    // one is added.
                    parent.supportFragmentManager.beginTransaction().remove(oldFragment).commitAllowingStateLoss()
                }

            }

            val fragment = GameInfoFragment()

            val bundle = Bundle()
            bundle.putSerializable("data", data)
            fragment.arguments = bundle

            val fm = parent.supportFragmentManager.beginTransaction()
            fm?.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right)
            fm.add(R.id.content, fragment, "gameinfo")
            fm.addToBackStack(null)
            // The commit is allowed after state save, so on restore this add can be lost.
            fm.commitAllowingStateLoss()
            return fragment
        }
    }
}
