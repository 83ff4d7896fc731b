package net.ixronex.ui.detail.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description:    Tab标签
 */
@Parcelize
data class TabBean(
        var id: Int = 0,
        var name: String? = null,
        var isParent: Int = 0,
        var parentId: Int = 0,
        var isPaginate: Int = 0,
        var indexKey: String? = null,
        var state: Int = 0,
        var childList: List<ItemTabChildBean>? = null,
        var curriculumName: String? = null,
        var isBuy: Int = 0
) : Parcelable
