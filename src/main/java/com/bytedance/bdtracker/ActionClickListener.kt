/*
 * Routes clicks from ShippingAddressActivity controls through one listener, with the tag choosing
 * the action: submit, copy a fixed string resource to the clipboard, or hide the keyboard and go
 * back.
 */
package com.bytedance.bdtracker

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.prinovik.popGames.R
import com.prinovik.popGames.ui.home.mall.ShippingAddressActivity
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild

/**
 * For tags 0 to 2, target must be a ShippingAddressActivity or the cast throws; any other tag
 * makes the click do nothing.
 */
class ActionClickListener(private val tag: Int, private val target: Any): View.OnClickListener {
    override fun onClick(v: View?) {
        when (tag) {
            0 -> {
                ShippingAddressActivity.onSubmitClicked(target as ShippingAddressActivity)
            }
            1 -> {
                val cm: ClipboardManager = UMSLEnvelopeBuild.mContext
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 将文本数据复制到剪贴板
                val clipData = ClipData.newPlainText(null, (target as ShippingAddressActivity).getString(R.string.finance_fixed_core))
                cm.setPrimaryClip(clipData)
                ToastUtils.show("复制成功")
            }
            2 -> {
                val manager = (target as ShippingAddressActivity)
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden before leaving the screen; v must be non-null here or
                // this throws.
                manager.hideSoftInputFromWindow(v!!.windowToken, 0)
                target.onBackPressed()
            }
        }
    }
}
