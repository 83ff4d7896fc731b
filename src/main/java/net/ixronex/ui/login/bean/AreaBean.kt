/*
 * Row model whose itemType defaults to 0 when isLatter is true, else 1.
 */
package net.ixronex.ui.login.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class AreaBean (
    var isLatter:Boolean,
    var content:String,
    override val itemType: Int = if (!isLatter) 1 else 0,
):MultiItemEntity
