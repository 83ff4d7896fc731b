package net.ixronex.ui.detail.bean

/**
 * Description: 是否购买
 */
data class IsBuyBean(
    var id: String? = null,

    /** 课程类型  */
    var sellType: Int = 0,

    /** vip类型  */
    var vipType: String? = null,

    /** 价格  */
    var price: String? = null,

    /** 原价  */
    var originalPrice: String? = null,

    /** 是否购买过 1已购买  */
    var isBuy: Int? = 0,

    /** 是否上架 1:上架  */
    var isShowBuy: Int = 0,

    /** 是否跳转新页面  */
    var isJumpThirdparty: String? = null,

    /** 跳转新页面的路径  */
    var thirdpartyUrl: String? = null,

    /** 是否开启课程付费  */
    var curriculumPaySwitch: Boolean = false,
) {
    /** 是否显示付费按钮 */
    val isShowPay: Boolean get() {
        // All four conditions must hold. A null isBuy counts as not bought, so the pay button
        // still shows when purchase state is missing.
        return curriculumPaySwitch && isShowBuy == 1 && sellType == 2 && isBuy != 1
    }
}
