/*
 * Glide transformation that center-crops to the target size and then rounds the corners. Cache
 * identity comes from the radius.
 */
package com.dorverix.common.view

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide居中裁剪后圆角变换, radius为像素
 */
class GlideRoundTransform(private val radius: Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), radius.toInt())

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The radius is part of the key, so cached results for different radii do not collide.
        // equals and hashCode agree with this key, as Glide's memory cache needs.
        messageDigest.update("GlideRoundTransform$radius".toByteArray())
    }

    override fun equals(other: Any?) = other is GlideRoundTransform && other.radius == radius

    override fun hashCode() = "GlideRoundTransform".hashCode() + radius.hashCode()
}
