package com.prinovik.popGames.ui.home.mall

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.prinovik.popGames.R
import com.prinovik.popGames.databinding.FragmentMallBinding
import com.prinovik.popGames.ui.common.activity.BaseActivity

/**
 * Host of the mall page (wheel and exchange). The page's buttons reach it through
 * MallTabClickListener.
 */
class MallActivity : BaseActivity<FragmentMallBinding>() {

    var fragment = MallFragment()
        private set

    val spinAnimator: Animator?
        get() = fragment.wheelAnimator

    override fun getLayoutId() = R.layout.fragment_mall

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val restored = supportFragmentManager.findFragmentById(R.id.container) as? MallFragment
        if (restored != null) fragment = restored
        else supportFragmentManager.beginTransaction().add(R.id.container, fragment).commitNow()
    }

    companion object companion {
        @JvmStatic
        fun start(activity: Activity, mode: String) {
            activity.startActivity(Intent(activity, MallActivity::class.java).putExtra("mode", mode))
        }

        @JvmStatic
        fun showWheelEntryDialog(activity: MallActivity) = activity.fragment.checkLotteryCost()
    }
}
