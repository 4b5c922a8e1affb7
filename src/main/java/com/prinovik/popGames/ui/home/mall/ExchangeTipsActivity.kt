/*
 * Shows a fixed exchange tips page titled 商品兑换 with a back button and a copy button; the copy
 * button puts the app's name string on the clipboard as plain text and confirms with a toast.
 */
package com.prinovik.popGames.ui.home.mall

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.bytedance.bdtracker.ToastUtils
import com.prinovik.popGames.R

class ExchangeTipsActivity: AppCompatActivity() {
    companion object Launcher {
        /**
         * Takes no extras; the page reads nothing from its intent.
         */
        fun launch(activity: Activity) {
            val intent = Intent(activity, ExchangeTipsActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exchange_tips)
        findViewById<TextView>(R.id.title_text)!!.text = "商品兑换"
        findViewById<AppCompatImageView>(R.id.back_btn)!!.setOnClickListener {
            onBackPressed()
        }
        findViewById<Button>(R.id.copy_btn)!!.setOnClickListener {
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label is null; only the app_name text is copied, replacing whatever the
            // clipboard held.
            cmb.setPrimaryClip(ClipData.newPlainText(null, getString(R.string.app_name)))
            ToastUtils.show("复制成功")
        }
    }
}
