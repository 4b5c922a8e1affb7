package com.bytedance.bdtracker

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog

/**
 * Offers a new version: "立即更新" opens the download address in the browser. A forced update
 * cannot be put off; it stays up and has no other way out. An optional one can be closed with
 * "以后再说".
 */
class UpdateDialog private constructor(
    context: Context,
    private val content: String,
    private val url: String,
    private val forced: Boolean
) : AlertDialog(context) {

    init {
        setTitle("发现新版本")
        setMessage(content)
        setCancelable(!forced)
        // Replaced in show() so that a forced dialog is not dismissed by the click.
        setButton(BUTTON_POSITIVE, "立即更新") { _, _ -> }
        if (!forced) {
            setButton(BUTTON_NEGATIVE, "以后再说") { _, _ -> }
        }
    }

    override fun show() {
        super.show()
        getButton(BUTTON_POSITIVE)?.setOnClickListener {
            openDownload()
            if (!forced) {
                dismiss()
            }
        }
    }

    private fun openDownload() {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            ToastUtils.show("没有可以打开下载地址的应用")
        }
    }

    companion object {
        /**
         * forced is true for is_update 1; the dialog is already showing when returned.
         */
        @JvmStatic
        fun show(context: Context, content: String, url: String, forced: Boolean): UpdateDialog {
            val dialog = UpdateDialog(context, content, url, forced)
            dialog.show()
            return dialog
        }
    }
}
