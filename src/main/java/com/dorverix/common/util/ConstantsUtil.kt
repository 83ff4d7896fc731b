package com.dorverix.common.util

/**
 * @description 常量工具类
 * */
object ConstantsUtil {

    /** 图片选择请求码 */
    const val OPEN_GALLERY_REQUEST_CODE = 100

    /** 相机请求码 */
    const val REQUEST_IMAGE_CAPTURE = 101

    /** 读取外部存储权限请求码 */
    const val REQUEST_READ_EXTERNAL_STORAGE_CODE = 1001

    /** 写入外部存储权限请求码 */
    const val REQUEST_WRITE_EXTERNAL_STORAGE_CODE = 1000

}
