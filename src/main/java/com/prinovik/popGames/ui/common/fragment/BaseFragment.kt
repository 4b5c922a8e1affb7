/*
 * Wraps each fragment's data-binding layout in the shared status-bar layout, pads the status bar
 * once layout is done, and reports page start and end to Umeng analytics. onCreateView builds the
 * wrapper, the binding and the status bar view. onActivityCreated then decides whether this
 * fragment pads at all, and setStatusBarPadding resizes the view found earlier.
 */
package com.prinovik.popGames.ui.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.bytedance.bdtracker.FragmentCallback
import com.bytedance.bdtracker.ScreenHelper
import com.prinovik.popGames.R
import com.prinovik.popGames.ui.common.activity.BaseActivity
import com.umeng.analytics.MobclickAgent

abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    protected abstract fun getLayoutId(): Int

    open fun needsStatusBarPadding(): Boolean {
        return true
    }

    /**
     * Always false and not open, so subclasses cannot change it.
     */
    fun isTranslucent(): Boolean {
        return false
    }


    lateinit var binding: B
        private set
    private lateinit var statusBarView: View

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A child fragment skips its own padding when both its host BaseActivity and its
        // BaseFragment parent already pad.
        if (context is BaseActivity<*> && (context as BaseActivity<*>).needsStatusBarPadding() && parentFragment is BaseFragment<*> && (parentFragment as BaseFragment<*>).needsStatusBarPadding()) {
            return
        }
        if (needsStatusBarPadding()) {
            ScreenHelper.waitForLayout(activity, FragmentCallback(this))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.layout_status_bar, container, false) as LinearLayout
        val content: FrameLayout = root.findViewById<FrameLayout>(R.id.contentView)!!
        val view = inflater.inflate(getLayoutId(), content, false)
        content.addView(view)
        // The page layout must be a data-binding layout, or the !! throws.
        binding = DataBindingUtil.bind(view)!!

        // the page layout may bring its own status bar view; otherwise use the wrapper's
        statusBarView = view.findViewById<View>(R.id.status_bar_view)
                ?: root.findViewById<View>(R.id.status_bar_view)!!

        return root
    }

    override fun onPause() {
        super.onPause()
        // Uses the subclass's simple class name, so each page is reported under its own name.
        // onResume starts the page and onPause ends it.
        MobclickAgent.onPageEnd(this.javaClass.simpleName)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(this.javaClass.simpleName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setStatusBarPadding(height: Int) {
        // Heights below 1 are ignored. statusBarView is set in onCreateView, so calling this
        // earlier throws.
        if (height < 1) {
            return
        }
        val params = statusBarView.layoutParams
        params.height = height
        statusBarView.layoutParams = params
    }

    /**
     * Pages that cache looked-up views clear that cache here.
     */
    open fun clearViewCache() {
    }

    fun closeFragment() {
        val activity = activity
        if (activity != null) {
            val transaction = activity.supportFragmentManager.beginTransaction()
            // The same bottom enter and exit animations are used for both the forward and the pop
            // transitions.
            transaction.setCustomAnimations(R.anim.activity_open_bottom, R.anim.activity_exit_bottom, R.anim.activity_open_bottom, R.anim.activity_exit_bottom)
            // commitAllowingStateLoss does not throw after the activity has saved its state, and
            // the back stack is popped as well. Nothing happens while the fragment has no
            // activity.
            transaction.remove(this).commitAllowingStateLoss()
            activity.supportFragmentManager.popBackStack()
        }
    }

    companion object {

        @JvmStatic
        fun <B : ViewDataBinding> applyStatusBarPadding(fragment: BaseFragment<B>, height: Int) {
            fragment.setStatusBarPadding(height)
        }
    }
}
