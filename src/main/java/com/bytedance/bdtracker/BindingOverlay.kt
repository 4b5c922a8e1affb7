/*
 * Base for an overlay whose layout is inflated into a data binding, added hidden to a parent
 * ViewGroup, shown on demand and removed on hide. Subclasses supply layoutId and bindView. Callers
 * must run inflate2 before attachTo, show or hide, because binding is lateinit. Hooks fire only
 * when the callback implements Callback.
 */
package com.bytedance.bdtracker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.prinovik.popGames.ui.home.MainActivity
import com.prinovik.popGames.ui.home.game.GameListAdapter

abstract class BindingOverlay<T: ViewDataBinding>(
    val context: Context
) {
    lateinit var binding: T

    @JvmField
    var overlayView: View? = null
    var parentView: ViewGroup? = null
    var callback: MarkerInterface? = null

    var dismissOnClick = false

    /**
     * Hooks a callback may take; a callback that is only a MarkerInterface gets none of them.
     */
    interface Callback : MarkerInterface {
        fun onAddTo(parent: ViewGroup) {}
        fun onShow(target: View) {}
        fun onHide(target: View) {}
        fun onRemoveFrom(parent: ViewGroup) {}
    }

    @get:LayoutRes
    abstract val layoutId: Int

    open fun inflate2(): BindingOverlay<T> {
        binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(layoutId, null, false))!!
        binding.root.setOnClickListener {
            if (dismissOnClick) {
                hide()
            }
        }
        return this
    }

    abstract fun bindView(view: View): BindingOverlay<T>

    open fun attachTo(parent: ViewGroup): BindingOverlay<T> {
        // A root that is still in another parent is detached first, because addView throws if the
        // view already has a parent.
        if (binding.root.parent != null) {
            val oldParent = binding.root.parent as ViewGroup
            oldParent.removeView(binding.root)
        }
        parentView = parent
        parent.addView(binding.root)
        binding.root.visibility = View.GONE
        (callback as? Callback)?.onAddTo(parent)
        return this
    }

    open fun show() {
        // show needs attachTo to have run and overlayView to be set; calls while already visible
        // do nothing, so onShow fires once per showing.
        if (parentView == null || binding.root.visibility == View.VISIBLE) {
            return
        }
        if (overlayView == null) {
            return
        }
        binding.root.visibility = View.VISIBLE
        (callback as? Callback)?.onShow(overlayView!!)
        // Any non-null callback must be a GameListAdapter.GuideCallback whose fragment sits in a
        // MainActivity, or these casts throw.
        callback?.let {
            ((it as GameListAdapter.GuideCallback).owner.getFragment().activity as MainActivity).setHomeGuideShown(false)
        }
    }

    open fun hide() {
        binding.root.visibility = View.GONE
        overlayView?.let { (callback as? Callback)?.onHide(it) }
        // parentView is saved first so onRemoveFrom still receives the parent after the field is
        // cleared.
        val oldParent = parentView
        parentView?.removeView(binding.root)
        parentView = null
        oldParent?.let { (callback as? Callback)?.onRemoveFrom(it) }
    }

    open fun dismiss() {
        hide()
    }
}
