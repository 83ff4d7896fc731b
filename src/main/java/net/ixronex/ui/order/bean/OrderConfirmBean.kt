/*
 * Holds one mutable record of a goods list, contact text, price strings and integer amounts; every
 * property has a default, so an instance can be built without arguments.
 */
package net.ixronex.ui.order.bean

import net.ixronex.bean.GoodBean

/**
 * Equality and hashing compare all eleven properties, and the goods list may be null rather than
 * empty.
 */
data class OrderConfirmBean(
    var curriculumDetailVos: List<GoodBean>? = null,
    var nickName: String? = null,
    var phone: String? = null,
    var productTotalPrice: String? = null,
    var totalPrice: String? = null,
    var integral: Int = 0,
    var orderPayPrice: String? = null,
    var deductionPrice: Int = 0,
    var actualDeductionPrice: Int = 0,
    var isShowAddress: Int = 0,
    var customerService: String? = null,
)
