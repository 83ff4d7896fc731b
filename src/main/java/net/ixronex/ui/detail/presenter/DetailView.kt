/*
 * Contract that DetailPresenter fills with item details, pay prices, the content page index and
 * share data.
 */
package net.ixronex.ui.detail.presenter

import com.dorverix.common.base.BaseView
import net.ixronex.bean.CommonShareBean
import net.ixronex.bean.GoodBean

interface DetailView : BaseView {
    fun setGoodBean(goodBean: GoodBean)
    /**
     * Receives 0 or 1, as chosen in DetailPresenter.getData.
     */
    fun showContent(index: Int)
    fun showPayBtn(price: String?, originalPrice: String?)
    fun showShareDialog(shareBean: CommonShareBean)
}
