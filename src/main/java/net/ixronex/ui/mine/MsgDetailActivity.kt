/*
 * Shows one message passed in the launching intent as an ItemMsgBean under the key data, and its
 * go button leads on by message type. Types 1 and 2 open the jump link or the course detail, and
 * type 4 opens the question page. The go button is hidden for type 3.
 */
package net.ixronex.ui.mine

import com.dorverix.common.base.BaseBindingActivity
import com.dorverix.common.util.visibilityIf
import net.ixronex.databinding.ActivityMsgDetailBinding
import net.ixronex.manager.SkipManager
import net.ixronex.ui.mine.bean.ItemMsgBean
import net.ixronex.ui.video.flow.QuestionScene

/**
 * @description 消息详情
 */
class MsgDetailActivity : BaseBindingActivity<ActivityMsgDetailBinding>() {
    override fun initView() {
        // With no bean in the intent nothing is filled and the button gets no handler.
        intent.getParcelableExtra<ItemMsgBean>("data")?.apply {
            setData(this)
            mBinding?.apply {
                msgGoBtn.setOnClickListener {
                    //消息类型1、2：有跳转链接时按链接跳转，否则进入课程详情；4：课程提问回复，进入提问页
                    when (msgType) {
                        "1", "2" -> {
                            // The link wins over the course; a missing course id is passed as an
                            // empty string.
                            if (!jumpLink.isNullOrEmpty()) {
                                SkipManager.jumpInToSkip(mContext, jumpLink!!)
                            } else {
                                SkipManager.gotoDetailActivity(mContext, curriculumId ?: "")
                            }
                        }
                        "4" -> {
                            SkipManager.gotoQuestionActivity(
                                context = mContext,
                                scene = QuestionScene.MessageDetail(
                                    curriculumCatalogueId ?: "",
                                    createDate ?: ""
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setData(data: ItemMsgBean) {
        mBinding?.apply {
            msgTitleText.text = data.title
            msgTimeText.text = data.createDate
            msgDetailText.text = data.content
            // Type 3 has no target, so its button is hidden; any type other than 1, 2 or 4 keeps
            // the button but the click does nothing.
            msgGoBtn.visibilityIf(data.msgType != "3")
        }
    }
}
