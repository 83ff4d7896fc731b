/*
 * A list screen whose presenter loads a main list, runs keyword or tag searches, and calls back
 * into this activity to switch between three views: the main list, the search-result list and the
 * no-data view. Filter choices come back from GoodListFilterActivity either as an activity result
 * or as an EventBus event, and both paths end in setTabText. setTabText updates three filter chips
 * and asks the presenter to search by tag ids. mCategorizePerusalBean holds the current filter and
 * is sent back to the filter page on the next open.
 */
package net.ixronex.ui.detail

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.util.DoubleUtil
import com.dorverix.common.util.LogUtil
import com.dorverix.common.util.ResourcesUtil
import com.dorverix.common.util.StringUtil
import com.dorverix.common.util.WindowUtil
import com.dorverix.common.view.decoration.LinearItemDecoration
import net.ixronex.R
import net.ixronex.bean.CategorizePerusalBean
import net.ixronex.databinding.ActivityNewGoodListBinding
import net.ixronex.event.EventIds
import net.ixronex.event.EventObj
import net.ixronex.manager.SkipManager
import net.ixronex.ui.detail.adapter.GoodListAdapter
import net.ixronex.ui.detail.adapter.SelectResultAdapter
import net.ixronex.ui.detail.presenter.NewGoodListPresenter
import net.ixronex.ui.detail.presenter.NewGoodListView
import net.ixronex.util.DataUtil
import net.ixronex.util.setTextCenterLine
import net.ixronex.util.showLoginDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own NewGoodListView, so the presenter drives every view change through the override
 * methods below.
 */
class NewGoodListActivity :
    BaseBindingActivity2<ActivityNewGoodListBinding, NewGoodListView, NewGoodListPresenter>()
    , NewGoodListView {

    /**
     * 阅读季详情列表
     */
    private val adapter by lazy { GoodListAdapter(mPresenter.result) }

    /**
     * 关联内容
     */
    private val contentAdapter by lazy { SelectResultAdapter(mPresenter.contentList) }

    /**
     * 筛选使用的数据
     */
    private var mCategorizePerusalBean: CategorizePerusalBean? = null

    /**
     * 数据体现状态标识
     */
    var isSearchInfo = false

    /**
     * Binds this activity as the view before anything else and reads the "id" extra, falling back
     * to an empty string; that id is later passed to order confirmation.
     */
    override fun getPresenter(): NewGoodListPresenter {
        return NewGoodListPresenter().apply {
            this.bindView(this@NewGoodListActivity)
            this.id = this@NewGoodListActivity.intent.getStringExtra("id") ?: ""
            this.setIntent(this@NewGoodListActivity.intent)
        }
    }

    override fun initView() {
        mBinding?.let {
            mBinding?.commonTitleText?.text = intent.getStringExtra("title")
            mBinding?.commonBackImg?.setOnClickListener {
                // Mirrors onBackPressed, except that the last branch calls finish() instead of the
                // default back handling.
                if (mPresenter.isTapOpen) {
                    super.onBackPressed()
                } else {
                    // A visible no-data or search-result view counts as being inside a search.
                    // Clearing the input runs the watcher's empty-text branch, which brings the
                    // main list back.
                    if (mBinding?.consNoDataView?.visibility == View.VISIBLE
                        || mBinding?.recyclerViewSearchResult?.visibility == View.VISIBLE
                    ) {
                        clearFilterData()
                        clearEditData()
                    } else {
                        finish()
                    }
                }
            }
            mBinding!!.priceOldText.setTextCenterLine()
            mBinding?.recyclerView?.layoutManager = LinearLayoutManager(mContext)
            mBinding?.recyclerView?.adapter = adapter
            mBinding?.recyclerView?.addItemDecoration(
                LinearItemDecoration(
                    WindowUtil.dp(
                        5
                    ), false
                )
            )
            //内容检索列表
            mBinding?.recyclerViewSearchResult?.layoutManager = LinearLayoutManager(mContext)
            mBinding?.recyclerViewSearchResult?.adapter = contentAdapter
            //清除
            mBinding?.searchClearImg?.setOnClickListener {
                clearEditData()
            }
            //搜索
            mBinding?.searchView?.setOnEditorActionListener { _, actionId, _ ->
                LogUtil.e("------------------:::$actionId")
                //未指定、搜索键或任意动作掩码时触发搜索
                val isActionSearch =
                    (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                            || actionId == EditorInfo.IME_ACTION_SEARCH
                            || actionId == EditorInfo.IME_MASK_ACTION)
                // A search runs only when DoubleUtil.isFirstClick() passes and the action matches.
                // Returning true consumes the editor action; returning false leaves it to the
                // default handling.
                if (DoubleUtil.isFirstClick() && isActionSearch) {
                    setContent()
                    true
                } else {
                    false
                }
            }

            //编辑框变化
            mBinding?.searchView?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Empty text also forces the main list visible and hides both search views;
                    // clearEditData relies on this to leave search mode.
                    if (s.toString().isEmpty()) {
                        mBinding?.searchClearImg?.visibility = View.GONE
                        mBinding!!.consNoDataView.visibility = View.GONE
                        mBinding!!.recyclerView.visibility = View.VISIBLE
                        mBinding!!.recyclerViewSearchResult.visibility = View.GONE
                    } else {
                        mBinding?.searchClearImg?.visibility = View.VISIBLE
                    }
                }
            })
        }

        mBinding?.nowPayBtn?.setOnClickListener {
            // Logged-out users get the login dialog and never reach order confirmation.
            if (!DataUtil.isLogin()) {
                showLoginDialog(this)
                return@setOnClickListener
            }

            SkipManager.gotoOrderConfirmActivity(mContext, mPresenter.id)
        }

        //筛选更多
        mBinding?.selectMore?.setOnClickListener {
            // The "more" button and the three filter chips all open the same filter page.
            openTabPage()
        }
        mBinding?.goodListSearchText?.setOnClickListener {
            openTabPage()
        }
        mBinding?.goodListSearchMotif?.setOnClickListener {
            openTabPage()
        }
        mBinding?.goodListSearchCelebrity?.setOnClickListener {
            openTabPage()
        }
        mBinding?.resetFilterSearch?.setOnClickListener {
            clearFilterData()
            clearEditData()
        }
        // The first load is requested only after every listener is wired.
        mPresenter.getData(true)
    }

    /**
     * 内容搜索
     */
    fun setContent() {
        // Keyword search and filter are mutually exclusive: searching clears the chips and drops
        // the stored filter bean. isSearchInfo is left as it was.
        mPresenter.search(mBinding?.searchView?.text.toString())
        clearFilterData()
    }

    override fun showNoDataView() {
        mBinding?.let {
            mBinding!!.consNoDataView.visibility = View.VISIBLE
            mBinding!!.recyclerView.visibility = View.GONE
            mBinding!!.recyclerViewSearchResult.visibility = View.GONE
        }

    }

    /**
     * Always switches to the main list and reloads the adapter from mPresenter.result.
     * isLoadMoreEnable is not read.
     */
    override fun notifyData(isLoadMoreEnable: Boolean) {
        mBinding?.let {
            mBinding!!.consNoDataView.visibility = View.GONE
            mBinding!!.recyclerView.visibility = View.VISIBLE
            mBinding!!.recyclerViewSearchResult.visibility = View.GONE
        }

        adapter.setList(mPresenter.result)
    }

    override fun notifyContentData(isEnd: Boolean) {
        mBinding?.let {
            mBinding!!.consNoDataView.visibility = View.GONE
            mBinding!!.recyclerView.visibility = View.GONE
            mBinding!!.recyclerViewSearchResult.visibility = View.VISIBLE
        }
        // The content adapter was built over mPresenter.contentList and no new list is set here,
        // so the refresh depends on notifyDataSetChanged. isEnd chooses between loadMoreEnd and
        // loadMoreComplete.
        contentAdapter.setParameterCondition(mPresenter.keyWord, mPresenter.idList)
        if (isEnd) {
            contentAdapter.loadMoreModule.loadMoreEnd()
        } else {
            contentAdapter.loadMoreModule.loadMoreComplete()
        }
        contentAdapter.notifyDataSetChanged()
    }

    override fun showPayBtn(price: String?, originalPrice: String?) {
        mBinding?.let {
            mBinding!!.nowPayGroup.visibility = View.VISIBLE
            // Both prices go through removeNumPoint before they are formatted with money_add_str.
            mBinding!!.priceText.text = ResourcesUtil.getString(R.string.money_add_str, StringUtil.removeNumPoint(price))
            val oldPrice = StringUtil.removeNumPoint(originalPrice)
            // If the cleaned original price is empty, the struck-through old price is hidden
            // rather than shown blank.
            if (oldPrice.isNotEmpty()) {
                mBinding!!.priceOldText.visibility = View.VISIBLE
                mBinding!!.priceOldText.text = ResourcesUtil.getString(R.string.money_add_str, oldPrice)
            } else {
                mBinding!!.priceOldText.visibility = View.GONE
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts. The
     * filter is nested: the "goodListFilter" bundle holds a "CategorizePerusalBean" parcelable,
     * and a null at either step is ignored.
     */
    private val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val bundle = result.data?.getBundleExtra("goodListFilter")
                val categorizePerusal = bundle?.getParcelable<CategorizePerusalBean>("CategorizePerusalBean")

                Log.i("TAG", "goodListFilter${categorizePerusal}")
                if (categorizePerusal != null) {
                    setTabText(categorizePerusal)
                }
            }
        }

    /**
     * Sends the presenter's tab and index-key lists on each open. Both are cast to ArrayList so
     * they can travel as parcelable array lists.
     */
    fun openTabPage() {
        val intent = Intent(mContext, GoodListFilterActivity::class.java)
        intent.putParcelableArrayListExtra("tabList", mPresenter.tabList as ArrayList<out Parcelable>)
        intent.putParcelableArrayListExtra("indexKeyList", mPresenter.indexKeyList as ArrayList<out Parcelable>)

        mCategorizePerusalBean?.let {
            // Only after setTabData has run are the presenter's five positions copied into the
            // stored bean. This changes the bean in place before it is sent, so the filter page
            // reopens at those positions.
            if (isSearchInfo) {
                it.literaryStylePosition = mPresenter.literaryStylePosition
                it.motifTextPosition = mPresenter.motifTextPosition
                it.motifTextMorePosition = mPresenter.motifTextMorePosition
                it.celebrityPosition = mPresenter.celebrityPosition
                it.contactPosition = mPresenter.contactPosition
            }
            intent.putExtra("CategorizePerusalBean", it as Parcelable)
        }
        startForResult.launch(intent)
    }

    /**
     * The presenter supplies an initial filter here. Unlike setTabText, this only updates the
     * chips and stores the bean; it starts no search.
     */
    override fun setTabData(categorizePerusal: CategorizePerusalBean) {
        mBinding?.let {
            LogUtil.d(
                "TAG",
                "11传递参数为${categorizePerusal.literaryStyle}-${categorizePerusal.celebrity}-${categorizePerusal.motifText}-${categorizePerusal.catalogueTagIdList}"
            )
            setTextViewStyle(categorizePerusal.literaryStyle, mBinding!!.goodListSearchText, "文体")
            setTextViewStyle(categorizePerusal.motifText, mBinding!!.goodListSearchMotif, "母题")
            setTextViewStyle(categorizePerusal.celebrity, mBinding!!.goodListSearchCelebrity, "名人")
        }
        isSearchInfo = true
        mCategorizePerusalBean = categorizePerusal
    }

    /**
     * The second return path for filters. Here "goodListFilter" is read directly from paramsData
     * as the parcelable, not as a nested bundle. It runs on the main thread because it touches
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventProcess(obj: EventObj) {
        //筛选结果回传
        if (obj.code == EventIds.GOOD_LIST_FILTER) {
            obj.paramsData?.getParcelable<CategorizePerusalBean>("goodListFilter")?.let {
                setTabText(it)
            }
        }
    }

    /**
     * Needed so eventProcess receives events.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Stores the filter and relabels the chips first. A tag search with an empty keyword runs only
     * when catalogueTagIdList is non-null. The keyword box is then cleared so the typed text does
     * not mix with the filter.
     */
    fun setTabText(categorizePerusal: CategorizePerusalBean) {
        LogUtil.d("TAG", "传递参数为$categorizePerusal")
        mCategorizePerusalBean = categorizePerusal
        mBinding?.let {
            setTextViewStyle(categorizePerusal.literaryStyle, mBinding!!.goodListSearchText, "文体")
            setTextViewStyle(categorizePerusal.motifText, mBinding!!.goodListSearchMotif, "母题")
            setTextViewStyle(categorizePerusal.celebrity, mBinding!!.goodListSearchCelebrity, "名人")
        }
        categorizePerusal.catalogueTagIdList?.let {
            mPresenter.search("", it)
        }
        clearEditData()
    }

    fun clearEditData() {
        //搜索输入框内容置空
        mBinding?.searchView?.setText("")
    }

    /**
     * Resets the chips to their default labels and forgets the filter bean. isSearchInfo and the
     * presenter's positions are not reset.
     */
    fun clearFilterData() {
        mBinding?.let {
            setTextViewStyle("", mBinding!!.goodListSearchText, "文体")
            setTextViewStyle("", mBinding!!.goodListSearchMotif, "母题")
            setTextViewStyle("", mBinding!!.goodListSearchCelebrity, "名人")
        }
        mCategorizePerusalBean = null
    }

    /**
     * text must be non-null because of the !!. A non-empty value shows the chosen label with the
     * checked border; an empty value shows defText, for example "文体", with the plain border and
     * isSelected false.
     */
    private fun setTextViewStyle(text: String?, view: TextView, defText: String) {
        if (text!!.isNotEmpty()) {
            view.text = text
            view.isSelected = true
            view.background =
                ResourcesUtil.getDrawable(mContext, R.drawable.bg_good_list_search_text_border_check)
        } else {
            view.text = defText
            view.isSelected = false
            view.background =
                ResourcesUtil.getDrawable(mContext, R.drawable.bg_good_list_search_text_border)
        }
    }

    /**
     * When isTapOpen is set, back behaves normally. Otherwise a first back press inside search
     * mode only clears the filter and input, and a second press leaves.
     */
    override fun onBackPressed() {
        if (mPresenter.isTapOpen) {
            super.onBackPressed()
        } else {
            if (mBinding?.consNoDataView?.visibility == View.VISIBLE
                || mBinding?.recyclerViewSearchResult?.visibility == View.VISIBLE
            ) {
                clearFilterData()
                clearEditData()
            } else {
                super.onBackPressed()
            }
        }
    }
}
