package com.dorverix.common.provider

import androidx.core.content.FileProvider

/**
 * @description 公共库内容提供器，主要用于清单中的文件提供器
 * */
class CommonProvider : FileProvider()
