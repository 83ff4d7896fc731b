/*
 * Shows the details of one feedback entry. MsgFeedBackPresenter is bound here and reads the intent
 * parameters in getPresenter. initView asks it to load the data, and it hands the result back
 * through setData, which fills the text fields and the photo list.
 */
package net.ixronex.ui.mine

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorverix.common.base.BaseBindingActivity2
import net.ixronex.databinding.ActivityMsgFeedBackBinding
import net.ixronex.ui.mine.adapter.MsgFeedBackImgAdapter
import net.ixronex.ui.mine.bean.MsgFeedBackBean
import net.ixronex.ui.mine.presenter.MsgFeedBackPresenter
import net.ixronex.ui.mine.presenter.MsgFeedBackView

/**
 * @description 反馈详情
 */
class MsgFeedBackActivity :
    BaseBindingActivity2<ActivityMsgFeedBackBinding, MsgFeedBackView, MsgFeedBackPresenter>(),
    MsgFeedBackView {
    override fun getPresenter(): MsgFeedBackPresenter {
        return MsgFeedBackPresenter().apply {
            bindView(this@MsgFeedBackActivity)
            setParamData(intent)
        }
    }

    override fun initView() {
        mPresenter.getData()
    }

    /**
     * Each call sets a new layout manager and a new adapter for the photo list, so repeated calls
     * replace the previous list rather than adding to it.
     */
    override fun setData(data: MsgFeedBackBean) {
        mBinding?.apply {
            feedBackEndText.text = data.remark
            feedBackTypeText.text = data.typeStr
            feedBackPhoneText.text = data.userPhone
            remarkText.text = data.opinionContent
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            recyclerView.adapter = MsgFeedBackImgAdapter(data.opinionPhoto)
        }
    }
}
