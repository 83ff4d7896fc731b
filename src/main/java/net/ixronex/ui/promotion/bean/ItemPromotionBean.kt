/*
 * Carries one promotion order row and derives its share-scene label, display state and tip from
 * the raw integer codes.
 */
package net.ixronex.ui.promotion.bean

data class ItemPromotionBean(
    var curriculumName: String? = null,
    var shareScene: Int = 0,
    var createTime: String? = null,
    var commission: String? = null,
    var auditState: Int = 0,
    var orderState: Int = 0,
    var commissionState: Int = 0,
    var orderPrice: String? = null
) {
    /**
     * 分享场景
     */
    fun getShareSceneStr(): String {
        // Codes 7 to 9 and any other unlisted value map to an empty label.
        return when (shareScene) {
            1 -> "直播间"
            2 -> "橱窗"
            3 -> "短视频"
            4 -> "视频号主页"
            5 -> "商品详情页"
            6 -> "带商品的公众号文章"
            10 -> "绑客"
            11 -> "系统商品"
            else -> ""
        }
    }

    /**
     * 审核状态或订单状态为 3 时返回 3（失效），否则返回佣金状态
     */
    fun getStateType(): Int {
        // The invalid state overrides the commission state: auditState 3 with commissionState 2
        // yields 3.
        return if (auditState == 3 || orderState == 3) {
            3
        } else {
            commissionState
        }
    }

    /**
     * 佣金状态: 1 待结算 2 已结算 3 失效
     */
    fun getStateTip(): String {
        // orderState is checked first, so when both states are 3 the cancelled-order text is
        // returned.
        if (orderState == 3) {
            return "订单已取消"
        } else if (auditState == 3) {
            return "订单不支持结算"
        }
        return ""
    }
}
