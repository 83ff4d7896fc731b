/*
 * Drives the user's "mine" screen: a profile header, two icon grids backed by lists the presenter
 * owns, and a horizontal medal row. The lazy adapters wrap the presenter's `mineTwoList` and
 * `mineThreeList` themselves, so any change to those lists shows once the adapter is notified or
 * reattached. `initData` starts the fetches, and the presenter reports back through the `MineView`
 * callbacks implemented below, which fill either the logged-in or the logged-out layout. Most tap
 * targets go through `isLogin`, which opens the login dialog and blocks the action when the user
 * is signed out.
 */
package net.ixronex.ui.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorverix.common.base.BaseBindingFragment2
import com.dorverix.common.manager.GlideManager
import com.dorverix.common.util.StringUtil
import com.dorverix.common.util.visibilityIf
import net.ixronex.MainActivity
import net.ixronex.R
import net.ixronex.activity.HelpCenterActivity
import net.ixronex.activity.MsgCenterActivity
import net.ixronex.activity.SettingsCenterActivity
import net.ixronex.bean.MedalBean
import net.ixronex.bean.UserBean
import net.ixronex.databinding.FragmentMineBinding
import net.ixronex.dialog.ContactCustomerServiceDialog
import net.ixronex.manager.SkipManager
import net.ixronex.ui.mine.adapter.MineMedalAdapter
import net.ixronex.ui.mine.adapter.MineThreeLayoutAdapter
import net.ixronex.ui.mine.adapter.WhiteListAdapter
import net.ixronex.ui.mine.bean.MineThreeLayoutBean
import net.ixronex.ui.mine.bean.MineTwoLayoutBean
import net.ixronex.ui.mine.bean.SignInBean
import net.ixronex.ui.mine.presenter.MineHandlerView
import net.ixronex.ui.mine.presenter.MinePresenter
import net.ixronex.ui.mine.presenter.MineView
import net.ixronex.ui.promotion.PromotionActivity
import net.ixronex.ui.user_info.UserInfoActivity
import net.ixronex.util.DataUtil
import net.ixronex.util.showLoginDialog

class MineFragment : BaseBindingFragment2<FragmentMineBinding, MineView, MinePresenter>(), View.OnClickListener,
    MineHandlerView, MineView {

    /**
     * Built on first access, which is in `initView`, so `mPresenter` must already exist by then;
     * the adapter holds the presenter's list, not a copy made here.
     */
    private val whiteListAdapter: WhiteListAdapter by lazy {
        val adapter = WhiteListAdapter(mPresenter.mineTwoList)
        adapter.setItemClickListener(object : WhiteListAdapter.OnItemClickListener {

            override fun onItemClick(position: Int, item: MineTwoLayoutBean) {
                // Every item in this grid needs a login; a signed-out tap only raises the login
                // dialog.
                if (!isLogin()) {
                    return
                }
                // Ids at 10000 and above belong to this grid: 10000 opens the exchange screen,
                // 10001 the order list, and any other id does nothing.
                when (item.id) {
                    10000 -> {
                        startActivity(Intent(mActivity, ExchangeActivity::class.java))
                    }

                    10001 -> {
                        SkipManager.gotoOrderListActivity(mActivity)
                    }
                }
            }
        })
        return@lazy adapter
    }
    private val mineThreeAdapter: MineThreeLayoutAdapter by lazy {
        val adapter = MineThreeLayoutAdapter(mPresenter.mineThreeList)
        adapter.setItemClickListener(object : MineThreeLayoutAdapter.OnItemClickListener {

            override fun onItemClick(position: Int, item: MineThreeLayoutBean) {
                // Ids 1 to 3 (settings, help, customer service) work without login; 4 and 5 check
                // login first.
                when (item.id) {
                    1 -> {
                        //设置中心
                        startActivity(Intent(mActivity, SettingsCenterActivity::class.java))
                    }

                    2 -> {
                        //帮助中心
                        val intent = Intent(mActivity, HelpCenterActivity::class.java)
                        startActivity(intent)
                    }

                    3 -> {
                        //客服
                        ContactCustomerServiceDialog().apply {
                            // Shown through `childFragmentManager`, so the dialog is tied to this
                            // fragment's lifecycle rather than the activity's.
                            show(this@MineFragment.childFragmentManager, "service")
                        }
                    }

                    4 -> {
                        if (isLogin()) {
                            val intent = Intent(mActivity, CustomerFeedBackActivity::class.java)
                            startActivity(intent)
                        }
                    }

                    5 -> {
                        if (isLogin()) {
                            startActivity(Intent(mActivity, PromotionActivity::class.java))
                        }
                    }
                }
            }
        })
        return@lazy adapter
    }
    private var medalAdapter: MineMedalAdapter? = null

    /**
     * Binds the view while creating the presenter, so its callbacks reach this fragment from the
     * first request on.
     */
    override fun getPresenter(): MinePresenter = MinePresenter().apply {
        bindView(this@MineFragment)
    }

    override fun initView() {
        isResumeHaveData = true
        mBinding?.let {
            // Columns follow the item count: 1 item gives 1 column, 2 or 3 give 3, and 0 or 4 and
            // up give 4. For example, 5 items lay out as two rows of 4 and 1.
            val gridPerColumn: Int = if (mPresenter.mineTwoList.size == 1) {
                1
            } else {
                if (mPresenter.mineTwoList.size in 2..3) {
                    3
                } else {
                    4
                }
            }
            val layoutManager = GridLayoutManager(context, gridPerColumn)
            it.whiteListLayout.layoutManager = layoutManager
            it.whiteListLayout.adapter = whiteListAdapter

            // The bottom grid always uses 4 columns, whatever its list holds.
            it.mineThreeRecyclerView.layoutManager = GridLayoutManager(context, 4)
            it.mineThreeRecyclerView.adapter = mineThreeAdapter
        }
        initEvent()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When a hidden fragment is shown again (for example on a tab switch), it refetches so the
        // page reflects changes made on other screens.
        if (!hidden) {
            initData()
        }
    }

    override fun initData() {
        // The safe cast skips the host refresh when the activity is not a `MainActivity`; the
        // fragment's own requests run only when signed in.
        val mainActivity = (mActivity as? MainActivity)
        mainActivity?.getRealPresenter()?.getData(mActivity)
        if (DataUtil.isLogin()) {
            mPresenter.getData()
            mPresenter.getWhiteList()
        }
    }

    private fun initEvent() {
        mBinding?.let {
            it.userHeader.setOnClickListener(this)
            it.changePhoneBtn.setOnClickListener(this)
            it.loginBtn.setOnClickListener(this)
            it.loginLayout.setOnClickListener(this)
            it.signImg.setOnClickListener(this)
            it.msgImg.setOnClickListener(this)
            it.mineIntegralLayout.setOnClickListener(this)
            it.mineDbLayout.setOnClickListener(this)
            it.mineMedalLayout.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.userHeader -> {
                if (isLogin()) {
                    startActivity(Intent(mActivity, UserInfoActivity::class.java))
                }
            }

            R.id.changePhoneBtn -> {
                //修改手机号
                SkipManager.gotoChangePhoneActivity(mActivity)
            }

            R.id.loginLayout -> {
                startActivity(Intent(mActivity, UserInfoActivity::class.java))
            }

            // Called only for its side effect: signed out, it opens the login dialog; signed in,
            // it does nothing.
            R.id.loginBtn -> {
                isLogin()
            }

            // Both the sign icon and the points block start the same sign-in request through the
            // presenter.
            R.id.signImg, R.id.mineIntegralLayout -> {
                //签到
                if (isLogin()) {
                    mPresenter.clickSign()
                }
            }

            R.id.msgImg -> {
                //消息中心
                if (isLogin()) {
                    startActivity(Intent(mActivity, MsgCenterActivity::class.java))
                }
            }

            R.id.mineMedalLayout -> {
                //我的勋章
                if (isLogin()) {
                    startActivity(Intent(mActivity, MyMedalActivity::class.java))
                }
            }
        }
    }

    /**
     * Pass `showLogin = false` to test the login state without the dialog appearing.
     */
    private fun isLogin(showLogin: Boolean = true): Boolean {
        if (!DataUtil.isLogin()) {
            if (showLogin) {
                showLoginDialog(mActivity)
            }
            return false
        }
        return true
    }

    /**
     * `isShow` is not read; the grid simply rebinds from `mineThreeList` as it is now.
     */
    override fun showPushView(isShow: Boolean) {
        mineThreeAdapter.notifyDataSetChanged()
    }

    override fun skipSign(data: SignInBean) {
        //跳转签到界面
        SkipManager.gotoIntegralActivity(mActivity, data)
    }

    override fun showWhiteList(isShow: Boolean) {
        if (isShow) {
            // Visibility changes first, then the column count is recomputed, because the list size
            // may have changed with the new data.
            mBinding?.whiteListLayout?.visibilityIf(true)
            whiteListAdapter.notifyDataSetChanged()
        } else {
            mBinding?.whiteListLayout?.visibilityIf(false)
        }

        mBinding?.let {
            val gridPerColumn: Int = if (mPresenter.mineTwoList.size == 1) {
                1
            } else {
                if (mPresenter.mineTwoList.size in 2..3) {
                    3
                } else {
                    4
                }
            }
            // A new layout manager is needed for a new span count, and reattaching the adapter
            // rebuilds the grid from the list's current contents.
            val layoutManager = GridLayoutManager(context, gridPerColumn)
            it.whiteListLayout.layoutManager = layoutManager
            it.whiteListLayout.adapter = whiteListAdapter
        }
    }

    override fun setLoginData(userBean: UserBean) {
        mBinding?.let {
            GlideManager.loadCircleImage(mActivity, it.userHeader, userBean.avatar)
            it.userName.text = userBean.nickname

            // A null phone is passed as an empty string, so `encryptPhone` never receives null.
            it.userPhone.text = StringUtil.encryptPhone(userBean.phone ?: "")
            // The signed-in block replaces the login button; `setNoLoginData` reverses both.
            it.loginLayout.visibilityIf(true)
            it.loginBtn.visibilityIf(false)

            it.mineIntegralNumText.text = StringUtil.removeNumPoint(userBean.integral, "0")
            it.mineDbNumText.text = StringUtil.removeNumPoint(userBean.readingCurrency, "0")
        }
    }

    override fun setNoLoginData() {
        mBinding?.let {
            GlideManager.loadResImage(mActivity, it.userHeader, R.drawable.ic_default_header)
            it.loginLayout.visibilityIf(false)
            it.loginBtn.visibilityIf(true)
            it.msgPoint.visibilityIf(false)
            it.signPoint.visibilityIf(false)

            it.mineIntegralNumText.setText(R.string.mine_unLogin_num)
            it.mineDbNumText.setText(R.string.mine_unLogin_num)

            // Removes every entry below id 10000, leaving only the exchange and order-style
            // entries for a signed-out user; `!!` throws if any id is null.
            mPresenter.mineTwoList.removeIf { bean ->
                bean.id!! < 10000
            }
            // Recomputed after the removal, e.g. a list reduced from 4 entries to 1 switches to a
            // single column.
            val gridPerColumn: Int = if (mPresenter.mineTwoList.size == 1) {
                1
            } else {
                if (mPresenter.mineTwoList.size in 2..3) {
                    3
                } else {
                    4
                }
            }
            val layoutManager = GridLayoutManager(context, gridPerColumn)
            it.whiteListLayout.layoutManager = layoutManager
            it.whiteListLayout.adapter = whiteListAdapter


            // Keeps ids 1 to 4 and drops 5 (promotion) and above, so the bottom grid shrinks for
            // signed-out users; the list itself is changed, so the entries stay gone until the
            // presenter refills it.
            mPresenter.mineThreeList.removeIf { bean ->
                bean.id!! > 4
            }
            mineThreeAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setLevelData(level: Int) {
        // A level of 3 shows as "Lv3".
        mBinding?.userLevelText?.text = "Lv$level"
    }

    override fun setMedalListData(list: MutableList<MedalBean>?) {
        mBinding?.let {
            // The adapter and its horizontal layout manager are created once and reused after
            // that; later calls only swap in the new list.
            if (!list.isNullOrEmpty()) {
                it.userMedalRecycler.visibilityIf(true)
                if (medalAdapter != null) {
                    medalAdapter?.setNewInstance(list)
                } else {
                    val layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
                    it.userMedalRecycler.layoutManager = layoutManager
                    medalAdapter = MineMedalAdapter(list)
                    it.userMedalRecycler.adapter = medalAdapter
                }
                // The count is updated only for a non-empty list; on null or empty the row is
                // hidden and the previous count text stays.
                it.mineMedalNumText.text = list.size.toString()
            } else {
                it.userMedalRecycler.visibilityIf(false)
            }
        }
    }

    override fun showExchangeCode(isShow: Boolean) {
        mBinding?.let {
            // Checks for the exchange entry (id 10000) so the presenter's add runs only when the
            // entry is missing and its remove only when it is present, which keeps repeated calls
            // from changing the list twice.
            val have = mPresenter.mineTwoList.any { bean ->
                bean.id == 10000
            }
            if (isShow) {
                if (!have) {
                    mPresenter.addMineTwoLayoutBean()
                }
            } else {
                if (have) {
                    mPresenter.removeMineTwoLayoutBean()
                }
            }
            // Same column rule as `initView`. For example, adding the exchange entry to 1 existing
            // item makes 2 items and 3 columns.
            val gridPerColumn: Int = if (mPresenter.mineTwoList.size == 1) {
                1
            } else {
                if (mPresenter.mineTwoList.size in 2..3) {
                    3
                } else {
                    4
                }
            }
            val layoutManager = GridLayoutManager(context, gridPerColumn)
            it.whiteListLayout.layoutManager = layoutManager
            it.whiteListLayout.adapter = whiteListAdapter
        }
    }

    override fun showLevelAndMedal(isShow: Boolean) {
        mBinding?.let {
            // Signed out, level and medals are hidden whatever `isShow` says.
            if (DataUtil.isLogin()) {
                if (isShow) {
                    it.userLevelText.visibilityIf(true)
                    // The medal block switches between VISIBLE and INVISIBLE, not GONE, so it
                    // keeps its space in the layout while hidden.
                    it.mineMedalLayout.visibility = View.VISIBLE
                } else {
                    it.userLevelText.visibilityIf(false)
                    it.mineMedalLayout.visibility = View.INVISIBLE
                }
            } else {
                it.userLevelText.visibilityIf(false)
                it.mineMedalLayout.visibility = View.INVISIBLE
            }
        }
    }

    override fun showSignPoint(isShow: Boolean) {
        // The red-dot badges are set directly from the presenter's flag; `setNoLoginData` also
        // clears both badges.
        mBinding?.signPoint.visibilityIf(isShow)
    }

    override fun showMsgPoint(isShow: Boolean) {
        mBinding?.msgPoint.visibilityIf(isShow)
    }
}
