/*
 * Converts images between Bitmap, Base64 text and content or file URIs, and escapes strings for a
 * WebView page. The URI path runs uriToImageBase64, compressImageByUri and getInputStreamFromUri.
 * compressBySize then downsamples by a factor derived from a 1920 px bound, and compressByQuality
 * re-encodes the result as JPEG under 1 MB, recycling the bitmap. Each public conversion catches
 * its own errors and returns null instead of throwing.
 */
package net.ixronex.util

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

object Base64BitmapUtils {

    /**
     * Base64转Bitmap
     * @param base64Str Base64字符串（支持带前缀如 data:image/png;base64, 或纯Base64）
     * @param opts 可选的图片解码配置
     * @return 解码后的Bitmap，解码失败则返回null
     */
    fun base64ToBitmap(
        base64Str: String?,
        opts: BitmapFactory.Options? = null
    ): Bitmap? {
        if (base64Str.isNullOrEmpty()) return null

        return try {
            // 移除Base64前缀（如果存在）
            val pureBase64 = if (base64Str.contains(",")) {
                // Keeps only the text after the first comma, e.g. data:image/png;base64,iVBOR...
                // gives iVBOR...; if there are further commas, only the second segment is kept.
                base64Str.split(",")[1]
            } else {
                base64Str
            }
            // 解码Base64字符串
            val imgBytes = Base64.decode(pureBase64, Base64.DEFAULT)
            // 转换为Bitmap
            BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.size, opts)
        } catch (e: IllegalArgumentException) {
            // Base64格式错误
            e.printStackTrace()
            // Base64.decode throws IllegalArgumentException for malformed input; text that decodes
            // but is not an image makes decodeByteArray return null instead.
            null
        } catch (e: OutOfMemoryError) {
            // 内存不足
            e.printStackTrace()
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch to end in
            // null.
            null
        } catch (e: Exception) {
            // 其他异常
            e.printStackTrace()
            null
        }
    }

    /**
     * Bitmap转Base64
     * @param bitmap 待转换的Bitmap
     * @param format 图片压缩格式（JPEG/PNG/WEBP）
     * @param quality 压缩质量（0-100，仅JPEG有效）
     * @param addPrefix 是否带Base64前缀（data:image/xxx;base64,）
     * @return Base64字符串，转换失败则返回null
     */
    fun bitmapToBase64(
        bitmap: Bitmap?,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
        quality: Int = 100,
        addPrefix: Boolean = true
    ): String? {
        if (bitmap == null) return null

        return try {
            // With the default PNG format the quality argument has no effect, since PNG is
            // lossless.
            val byteArrayOutputStream = ByteArrayOutputStream()
            // 压缩Bitmap到输出流
            bitmap.compress(format, quality, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            byteArrayOutputStream.close()

            // 转Base64字符串
            val base64Str = Base64.encodeToString(byteArray, Base64.DEFAULT)

            // 添加前缀（可选）
            if (addPrefix) {
                // Any CompressFormat value other than the three listed gets the png prefix.
                val prefix = when (format) {
                    Bitmap.CompressFormat.JPEG -> "data:image/jpeg;base64,"
                    Bitmap.CompressFormat.PNG -> "data:image/png;base64,"
                    Bitmap.CompressFormat.WEBP -> "data:image/webp;base64,"
                    else -> "data:image/png;base64,"
                }
                // The body was encoded with Base64.DEFAULT, which inserts line breaks into long
                // output, unlike the NO_WRAP used by uriToImageBase64.
                prefix + base64Str
            } else {
                base64Str
            }
        } catch (e: IOException) {
            // IO异常
            e.printStackTrace()
            null
        } catch (e: Exception) {
            // 其他异常
            e.printStackTrace()
            null
        }
    }

    /**
     * 将图片URI转换为Base64字符串
     * @param context 上下文
     * @param uri 图片的URI（从相册/相机获取的URI）
     * @param addPrefix 是否带 Base64 前缀（默认true，适配HTML的src使用）
     * @return 图片的Base64字符串（失败返回null）
     */
    fun uriToImageBase64(context: Context, uri: Uri, addPrefix: Boolean = true): String? {
        // compressImageByUri returns null when the image cannot be read or kept under 1 MB;
        // encoding a null array then throws, and the catch turns that into null.
        return try {
            // 第一步：读取URI对应的图片字节数组（核心）
            val imageBytes = compressImageByUri(context, uri = uri)
            // 第二步：将字节数组转换为Base64
            val base64Str = Base64.encodeToString(imageBytes, Base64.NO_WRAP)

            // The MIME type is fixed to image/jpeg because compressByQuality always re-encodes as
            // JPEG, whatever the source format.
            if (addPrefix) {
                // 可选：带前缀，方便直接用在HTML的img src中
                val mimeType = "image/jpeg"
                "data:$mimeType;base64,$base64Str"
            } else {
                base64Str
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 核心方法：根据URI读取图片并压缩为字节数组
     * @param context 上下文
     * @param uri 图片的URI
     * @return 压缩后的图片字节数组（失败返回null）
     */
    fun compressImageByUri(context: Context, uri: Uri): ByteArray? {
        // Returns null in three cases: the URI has an unsupported scheme or cannot be read, the
        // bytes do not decode as an image, or the JPEG output is still above TARGET_SIZE at
        // quality 10.
        return try {
            // 第一步：通过URI获取输入流
            val inputStream: InputStream = getInputStreamFromUri(context, uri)
                ?: return null // 输入流为null，直接返回

            // 第二步：把输入流转换为字节数组
            val imageBytes = inputStream.use { it.readBytes() }
            // 关闭输入流
            inputStream.close()
            // 第三步：按尺寸压缩图片（解决内存溢出）
            val sizeCompressed = compressBySize(imageBytes) ?: return null

            // 第四步：按质量压缩（压到1MB以内）
            compressByQuality(sizeCompressed, TARGET_SIZE)
        } catch (e: Exception) {
            e.printStackTrace()
            null // 异常返回null
        }
    }

    /**
     * 通过URI获取输入流
     * @param context 上下文
     * @param uri 图片的URI
     * @return 输入流（失败返回null）
     */
    private fun getInputStreamFromUri(context: Context, uri: Uri): InputStream? {
        return try {
            // Only content and file schemes are handled; any other scheme, for example http,
            // yields null, which compressImageByUri treats as failure.
            when (uri.scheme) {
                // content:// URI，使用ContentResolver读取
                ContentResolver.SCHEME_CONTENT -> {
                    context.contentResolver.openInputStream(uri)
                }
                // file:// URI，直接读取文件
                ContentResolver.SCHEME_FILE -> {
                    val file = File(uri.path ?: "")
                    FileInputStream(file)
                }
                // 其他URI类型暂不支持
                else -> null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 按尺寸压缩（降采样，核心防内存溢出）
     */
    private fun compressBySize(bytes: ByteArray): Bitmap? {
        // 配置：仅读取图片尺寸，不加载到内存
        val options = BitmapFactory.Options().apply {
            // The first decode only fills outWidth and outHeight and returns no bitmap. For bytes
            // that are not an image these become -1, so the sample size is 1 and the second decode
            // returns null.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)

        // 计算压缩比例（最大尺寸1920*1920）
        options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT)

        // 重置配置，加载压缩后的Bitmap
        options.apply {
            inJustDecodeBounds = false
            // Having no alpha channel loses nothing here, since the bitmap is later encoded as
            // JPEG.
            inPreferredConfig = Bitmap.Config.RGB_565 // 仅占16位（ARGB_8888的一半），进一步省内存
            inPurgeable = true
            inInputShareable = true
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
    }

    /**
     * 计算降采样率
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        maxWidth: Float,
        maxHeight: Float
    ): Int {
        val originalWidth = options.outWidth.toFloat()
        val originalHeight = options.outHeight.toFloat()
        var inSampleSize = 1

        if (originalWidth > maxWidth || originalHeight > maxHeight) {
            val widthRatio = originalWidth / maxWidth
            val heightRatio = originalHeight / maxHeight
            // Example: 4000x3000 gives ratios 2.08 and 1.56, so ceil(2.08) = 3. The decoder may
            // round this down to a power of two, giving a 2000x1500 bitmap. Images within
            // 1920x1920 keep 1.
            inSampleSize = Math.ceil(Math.max(widthRatio, heightRatio).toDouble()).toInt()
        }

        // The result is always at least 1, which the decoder treats as no downsampling.
        return if (inSampleSize > 0) inSampleSize.coerceAtLeast(1) else 1
    }

    /**
     * 按质量压缩（从100开始递减，直到小于目标大小）
     */
    private fun compressByQuality(bitmap: Bitmap, targetSize: Int): ByteArray? {
        val outputStream = ByteArrayOutputStream()
        var quality = 100

        // 初始压缩
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        // 循环递减质量（每次减10，最低到10）
        while (outputStream.toByteArray().size > targetSize && quality > 10) {
            // reset drops the previous attempt so the size check measures only the latest encode.
            outputStream.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        }

        val finalBytes = outputStream.toByteArray()
        // 释放Bitmap内存
        if (!bitmap.isRecycled) {
            // The bitmap is recycled here, so callers must not use it after this call, even when
            // null is returned.
            bitmap.recycle()
        }
        outputStream.close()

        // 仍超过目标大小则返回null
        return if (finalBytes.size > targetSize) null else finalBytes
    }

    // 常量配置
    private const val MAX_WIDTH = 1920f
    private const val MAX_HEIGHT = 1920f
    /**
     * 1,048,576 bytes; compressByQuality returns null for anything larger.
     */
    private const val TARGET_SIZE = 1024 * 1024 // 1MB

    /**
     * 为H5 WebView彻底清洗JSON
     *
     * @param rawJson 原始JSON字符串（可能包含非法字符）
     * @return 移除非法字符后的安全JSON（可直接注入H5）
     */
    fun cleanJsonForH5(rawJson: String): String {
        // Empty input returns the literal {} rather than an escaped empty string.
        if (TextUtils.isEmpty(rawJson)) return "{}"
        // 1. 移除JSON非法的控制符
        var result = rawJson.replace(Regex("[\\x00-\\x1F\\x7F]"), "")
        // 2. 处理JSON合法字符转义（避免语法错误）
        result = result.replace("\\", "\\\\")    // 反斜杠转义
            .replace("\"", "\\\"")  // 双引号转义
            .replace("\n", "\\n")   // 换行转义
            .replace("\r", "\\r")   // 回车转义
        // Backslashes are doubled before quotes are escaped; the reverse order would double the
        // backslashes just added. Example: {"a":1} becomes {\"a\":1} and x\y becomes x\\y.
        return result
    }

}
