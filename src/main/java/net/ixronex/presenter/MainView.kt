/*
 * Callbacks the presenter makes on its main screen: the notice and update dialogs, and
 * friend-assist results, where null signals a failed request.
 */
package net.ixronex.presenter

import com.dorverix.common.base.BaseView

import net.ixronex.bean.CheckVersionBean
import net.ixronex.bean.NoticeBean
import net.ixronex.ui.games.bean.FriendAssistHelp
import net.ixronex.ui.games.bean.FriendAssistInit

interface MainView : BaseView {
    fun showNoticeDialog(noticeBean: NoticeBean)

    fun showCheckUpdateDialog(data: CheckVersionBean)

    fun updateFriendAssist(data: FriendAssistInit?, assistCode: String)

    fun confirmFriendAssist(data: FriendAssistHelp?)
}
