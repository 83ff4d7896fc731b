package net.ixronex.ui.order.bean

/**
 * Int fields default to 0 and String fields to null when a value is absent.
 */
data class ThreeOrderBean(
    var id: String? = null,//主键ID
    var orderSn: String? = null,//订单编号
    var curriculumPhoto: String? = null,//课程图片
    var curriculumIsAlbum: Int = 0,//课程类型
    var productId: String? = null,//课程id
    var productName: String? = null,//课程名称
    var orderPayPrice: String? = null,//支付金额
    var source: Int = 0,//订单类型
    var sourceStr: String? = null,

    )
