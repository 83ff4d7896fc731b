/*
 * Callbacks through which AudioPresenter fills the audio screen's image, title and description and
 * opens its purchase and list dialogs.
 */
package net.ixronex.presenter

import com.dorverix.common.base.BaseView
import net.ixronex.bean.GoodBean

interface AudioView : BaseView {

    fun setAudioImg(url: String)

    fun setAudioTitle(title: String)

    fun setAudioDesc(desc: String)
    fun showNoPermissionDialog(goodBean: GoodBean?)

    fun showFloatListDialog(isNewDialog: Boolean, keChengId: String, muLuId: String, title: String, goodBean: GoodBean?)

}
