/*
 * Hosts each screen's data-binding layout inside a shared status-bar wrapper, keeps a lazily
 * created loading dialog, and registers the activity for manager messages while it is started.
 * onCreate inflates the page through setContentView(Int), which looks for a status bar view in the
 * page and then calls setContentView(View) to wrap and bind it. Only after that is the status bar
 * padding requested. Subclasses supply the layout id and may turn the padding off.
 */
package com.prinovik.popGames.ui.common.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bytedance.bdtracker.ActivityUtils
import com.bytedance.bdtracker.LayoutCallback
import com.bytedance.bdtracker.LoadingDialog
import com.bytedance.bdtracker.ManagerConfig
import com.bytedance.bdtracker.ScreenHelper
import com.bytedance.bdtracker.ToastUtils
import com.bytedance.bdtracker.addActivity
import com.bytedance.bdtracker.removeActivity
import com.prinovik.popGames.PopApplication
import com.prinovik.popGames.R
import com.prinovik.popGames.share.DefaultShareActivity

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity(), ManagerConfig.MessageListener {

    /**
     * Set by setContentView(View). Reading it before onCreate has set the content throws, and a
     * page layout that is not a data-binding layout makes the bind call throw.
     */
    lateinit var binding: B
        private set
    private var statusBarView: View? = null

    protected abstract fun getLayoutId(): Int

    open fun needsStatusBarPadding(): Boolean {
        return true
    }

    private var loadingDialog: LoadingDialog? = null

    /**
     * Creates the dialog once and reuses it. setCancelable(false) keeps the back key from closing
     * it, so only hideLoading dismisses it.
     */
    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
            loadingDialog?.setCancelable(false)
        }
        if (loadingDialog!!.isShowing.not()) {
            loadingDialog?.show()
        }

    }

    fun hideLoading() {
        if (loadingDialog == null) {
            return
        }
        if (loadingDialog!!.isShowing) {
            loadingDialog?.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(getLayoutId())

        ActivityUtils.setTranslucentStatusBar(window)
        addActivity(this)
        // Padding is requested only when a status bar view was found, either in the page layout or
        // in the wrapper.
        if (needsStatusBarPadding() && statusBarView != null) {
            ScreenHelper.waitForLayout(this, LayoutCallback(this))
        }
    }

    override fun onDestroy() {
        // Dismissed before the activity is torn down, so the dialog does not outlive its window.
        hideLoading()
        super.onDestroy()
        removeActivity(this)
    }

    override fun onResume() {
        super.onResume()
        hideLoading()
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so onMessage reaches only started
        // activities. A null manager or callback list skips registration.
        PopApplication.instance.manager?.callbacks?.add(this)
    }

    override fun onStop() {
        super.onStop()
        PopApplication.instance.manager?.callbacks?.remove(this)
    }


    override fun setContentView(view: View) {
        val content = LayoutInflater.from(this).inflate(R.layout.layout_status_bar, null, false)
        // A status bar view already found in the page layout wins over the wrapper's own.
        if (statusBarView == null) {
            statusBarView = content.findViewById(R.id.status_bar_view)
        }
        val contentLayout = content.findViewById<View>(R.id.contentView) as FrameLayout
        contentLayout.addView(view)
        binding = DataBindingUtil.bind<B>(view)!!
        super.setContentView(content)
    }

    override fun setContentView(layoutResID: Int) {
        val contentView = LayoutInflater.from(this).inflate(layoutResID, null, false)
        statusBarView = contentView.findViewById(R.id.status_bar_view)
        setContentView(contentView)
    }


    fun setStatusBarPadding(height: Int) {
        // Heights below 1 are ignored. Otherwise a status bar view must already be set, or the !!
        // throws.
        if (height < 1) {
            return
        }
        val params = statusBarView!!.layoutParams
        params.height = height
        statusBarView!!.layoutParams = params
    }

    fun setStatusBarView(v: View?) {
        statusBarView = v
    }

    /**
     * Shows a toast with the message and, when the message is not null, opens the share screen
     * with it.
     */
    override fun onMessage(msg: String?) {
        ToastUtils.show("监听到截屏：$msg")
        if (msg != null) {
            DefaultShareActivity.launch(this, msg, null, false)
        }
    }

    companion object {

        @JvmStatic
        fun <B : ViewDataBinding> applyStatusBarPadding(activity: BaseActivity<B>, height: Int) {
            activity.setStatusBarPadding(height)
        }
    }
}
