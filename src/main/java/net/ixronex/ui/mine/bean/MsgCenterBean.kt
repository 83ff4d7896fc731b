package net.ixronex.ui.mine.bean

/**
 * @ Description 消息列表
 */
data class MsgCenterBean(
    var pageTotal: Int = 0,//页总数
    var list: List<ItemMsgBean>?=null
)
