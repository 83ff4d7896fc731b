/*
 * Saves a bitmap as a full-quality JPEG in the shared Pictures collection through MediaStore, plus
 * a Bitmap extension that calls it.
 */
package com.dorverix.common.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

/**
 * 保存图片到相册
 */
object ImageExt {

    /**
     * @return 保存后的Uri, 失败返回null
     */
    fun saveToAlbum(bitmap: Bitmap, context: Context, fileName: String): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH is a MediaStore column from Android 10 (API 29) onward; it places the
            // file under Pictures.
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        // A null output stream and a false from compress both count as failure; use closes the
        // stream in either case.
        val saved = resolver.openOutputStream(uri)?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        } ?: false
        if (!saved) {
            // Deletes the row inserted above, so a failed save leaves no empty entry in the album.
            resolver.delete(uri, null, null)
            return null
        }
        return uri
    }
}

fun Bitmap.saveToAlbum(context: Context, fileName: String): Uri? = ImageExt.saveToAlbum(this, context, fileName)
