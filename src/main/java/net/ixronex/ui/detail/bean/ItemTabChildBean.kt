package net.ixronex.ui.detail.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description:    Tab子类
 */
@Parcelize
data class ItemTabChildBean(
        var id: Int = 0,
        var name: String? = null,
        var isParent: Int = 0,
        var parentId: Int = 0,
        var indexKey: String? = null,
        var state: Int = 0
) : Parcelable
