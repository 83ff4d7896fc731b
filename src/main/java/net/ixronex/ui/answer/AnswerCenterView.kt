/*
 * Screen contract that receives album information for the answer center.
 */
package net.ixronex.ui.answer

import com.dorverix.common.base.BaseView

interface AnswerCenterView : BaseView {
    fun showAnswerCenterAlbumInfo(data: AnswerCenterAlbumInfoData)
}
