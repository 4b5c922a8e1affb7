/*
 * Runs a standalone spin of an eight-cell lottery: each tap animates a counter, and each counter
 * value is stored modulo 8 in a LiveData that the bound layout shows as the highlighted cell. When
 * the spin ends, a toast shows the cell it stopped on.
 */
package com.prinovik.popGames.ui.home.redenvelope

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import com.prinovik.popGames.R
import com.prinovik.popGames.databinding.ViewNineSpaceLotteryBinding
import com.prinovik.popGames.ui.common.activity.BaseActivity
import com.prinovik.popGames.util.ToastUtil
import kotlin.random.Random

class LotteryActivity : BaseActivity<ViewNineSpaceLotteryBinding>() {

    /**
     * Holds the highlighted cell, always 0 to 7 once set, because every write below takes the
     * counter modulo 8.
     */
    val position = MediatorLiveData<Int>()

    override fun getLayoutId(): Int {
        return R.layout.view_nine_space_lottery
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.positionLiveData = position
        // Without a lifecycle owner the binding would not observe position, so the highlight would
        // not move with the animator.
        binding.lifecycleOwner = this

        binding.iconImage.setOnClickListener {
            // spin about seven rounds over the eight cells, stopping on a random one
            ValueAnimator.ofInt(position.value ?: 0, Random.nextInt(0, 8) + 56).apply {
                duration = 7000
                addUpdateListener {
                    val i = it.animatedValue as Int
                    ToastUtil.log("value:$i")
                    // The counter runs from the current cell (0 to 7) to 56–63, and the modulo
                    // wraps each value to a cell. For example, from cell 3 to a target of 61 it
                    // passes 58 values and stops on 61 % 8 = 5.
                    position.value = i % 8
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        // position now holds the last value written by the update listener, so the
                        // toast shows the cell the spin stopped on.
                        ToastUtil.show(position.value.toString())
                    }
                })
            }.start()
        }
    }

}
