/*
 * Holds one refund request on an order and builds its display text: getAfterTxt picks the wording
 * by state and fills in the stored times, amounts and rejection reason.
 */
package net.ixronex.ui.order.bean

data class AfterOrderBean(
        var state: Int = 0, //1：待处理  2:退款成功  3:退款失败 4:商家取消
        var createTime: String? = null,//申请时间
        var afterPrice: String? = null, //退款金额
        var afterIntegerPrice: Int = 0, //退款积分 积分*500
        var reason: String? = null,//商家拒绝的原因
        var updateTime: String? = null, //商家操作时间
) {
    /**
     * Any state other than 1 to 4 returns an empty string. payMode is placed straight before the
     * refund amount. Null fields show up as the text null.
     */
    fun getAfterTxt(payMode: String): String {
        var loadText = ""
        when (this.state) {
            1 -> {
                //退款单状态（1：待处理  2:退款成功  3:退款失败 4：商家取消）
                loadText = "退款申请：待处理" + "\n申请时间：" + createTime
            }
            2 -> {
                val sb = StringBuffer()
                sb.append("退款申请：已退款" + "\n申请时间：" + createTime)
                sb.append("\n")
                sb.append("退卡金额：$payMode" + afterPrice + "元")
                // The points part is added only when nonzero; for example, afterIntegerPrice 2 is
                // shown as 1000 points.
                if (this.afterIntegerPrice != 0) {
                    sb.append("，")
                    sb.append("积分" + afterIntegerPrice * 500 + "分")
                }
                sb.append("\n")
                sb.append("退款时间：" + this.updateTime)
                loadText = sb.toString()
            }
            3 -> {
                val sb = StringBuffer()
                sb.append("退款申请：已驳回" + "\n申请时间：" + createTime)
                // The reason line is added only when a reason is present, so null and empty
                // reasons both skip it.
                if (reason.isNullOrEmpty()) {
                } else {
                    sb.append("\n")
                    sb.append("驳回理由：$reason")
                }
                sb.append("\n")
                sb.append("驳回时间：$updateTime")
                loadText = sb.toString()
            }
            4 -> {
                loadText = "退款申请：已取消" + "\n申请时间：" + this.createTime + "\n取消时间：" + this.updateTime
            }
        }


        return loadText
    }
}
