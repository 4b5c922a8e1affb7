package com.bytedance.bdtracker

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.prinovik.popGames.bean.UserBean
import com.prinovik.popGames.share.WXShare
import java.io.File
import java.io.FileOutputStream

/**
 * Shares content to WeChat friends and saves share pictures.
 */
object ShareManager {

    @JvmStatic
    @JvmOverloads
    fun share(context: Context, content: ShareContent, user: UserBean?, callback: ShareCallback? = null) {
        WXShare(1).doShare(context, content, user, callback)
    }

    /**
     * Writes the bitmap to the app's pictures folder under fileName (JPEG for a .jpg/.jpeg name,
     * else PNG) and returns its file Uri, or null when it cannot be written. With toGallery the
     * picture is also added to the system gallery.
     */
    @JvmStatic
    @JvmOverloads
    fun saveBitmap(
        context: Context,
        bitmap: Bitmap,
        fileName: String,
        toGallery: Boolean = false,
        quality: Int = 100
    ): Uri? {
        val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir, "share")
        if (!dir.isDirectory && !dir.mkdirs()) {
            return null
        }
        val file = File(dir, fileName)
        val lower = fileName.lowercase()
        val format = if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) Bitmap.CompressFormat.JPEG
        else Bitmap.CompressFormat.PNG
        try {
            FileOutputStream(file).use { out ->
                if (!bitmap.compress(format, quality, out)) {
                    return null
                }
            }
        } catch (e: Exception) {
            ToastUtils.log("saveBitmap $fileName failed: $e")
            return null
        }
        if (toGallery) {
            try {
                MediaStore.Images.Media.insertImage(context.contentResolver, file.absolutePath, fileName, null)
            } catch (e: Exception) {
                ToastUtils.log("saveBitmap $fileName not added to gallery: $e")
            }
        }
        return Uri.fromFile(file)
    }
}
