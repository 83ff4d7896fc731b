/*
 * Callbacks for the promotion screen: detail data, the bind entry's visibility and the share
 * dialog.
 */
package net.ixronex.ui.promotion.presenter

import com.dorverix.common.base.BaseView
import net.ixronex.bean.CommonShareBean
import net.ixronex.ui.promotion.bean.PromotionBean

interface PromotionView : BaseView {
    fun setData(promotionBean: PromotionBean)

    fun showBindView(isShow: Boolean)

    fun showShareDialog(shareBean: CommonShareBean)
}
