package net.ixronex.ui.detail.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description:    选集结果
 */
@Parcelize
data class SelectResultBean(
        var id: Int = 0,
        var title: String? = null,
        var isPaginate: Int = 0,
        var catalogueList: MutableList<CatalogueChildBean>? = null
) : Parcelable
