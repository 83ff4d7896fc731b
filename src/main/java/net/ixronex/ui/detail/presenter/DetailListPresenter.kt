/*
 * Loads a paged catalogue for one item id into a shared list, fetches a parent row's children the
 * first time it is clicked, and decides whether a tapped entry opens the video screen or prompts
 * for login or permission. setGoodData must run before getData so that id, parentId, itemId and
 * isBuy are set. A refresh also asks for the last-watched record when isBuy is true. After each
 * page arrives, currentIndex is taken from parentId or itemId, and that row is either expanded
 * through clickFirstItem or scrolled to once, guarded by isAutoPosition. onCleared cancels
 * whichever of the three requests is still live.
 */
package net.ixronex.ui.detail.presenter

import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BasePresenter
import com.dorverix.common.manager.ActivityManager
import com.dorverix.common.util.LogUtil
import com.dorverix.http.HttpConfig
import net.ixronex.R
import net.ixronex.bean.BaseBean
import net.ixronex.bean.GoodBean
import net.ixronex.bean.PageListData
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.detail.bean.ItemCatalogueBean
import net.ixronex.ui.detail.bean.UpPlayBean
import net.ixronex.util.DataUtil
import net.ixronex.util.showLoginDialog
import retrofit2.Call

class DetailListPresenter : BasePresenter<DetailListView>() {
    /**
     * Each holder keeps only the latest request of its kind so onCleared can cancel it; starting a
     * new request replaces the reference.
     */
    private var call: Call<BaseBean<PageListData<ItemCatalogueBean>>>? = null
    private var childCall: Call<BaseBean<PageListData<ItemCatalogueBean>>>? = null
    private var seeCall: Call<BaseBean<UpPlayBean>>? = null
    /**
     * One-based page counter: it is advanced before a load-more request and rolled back in
     * onError, so a failed page is asked for again next time.
     */
    private var pageNo = 1
    var id: String = ""
    var parentId = 0
    var itemId = 0
    /**
     * Shared with the view, which redraws from it on notifyData; a refresh clears it on success
     * and load-more appends.
     */
    val list = mutableListOf<ItemCatalogueBean>()
    /**
     * Set after each page load; indexOfFirst gives -1 when no entry matches, which clickFirstItem
     * then ignores.
     */
    var currentIndex = 0
    /**
     * Lets the automatic scroll to the target happen only once per presenter.
     */
    var isAutoPosition = true
    var isBuy = false
    private var goodBean: GoodBean? = null

    fun setGoodData(
        id: String,
        parentId: Int,
        itemId: Int,
        goodBean: GoodBean?
    ) {
        this.id = id
        this.parentId = parentId
        this.itemId = itemId
        this.goodBean = goodBean
        // isBuy is overwritten only when a bean is given; a null bean keeps the previous value.
        goodBean?.let {
            isBuy = it.isPay() == 1
        }
    }

    fun setGoodData(
        id: String,
        isBuy: Boolean,
        isCustomerService: Boolean,
        customerService: String
    ) {
        // Only id and isBuy are stored here, so goodBean keeps whatever the other overload set, or
        // null.
        this.id = id
        this.isBuy = isBuy
    }

    fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
            if (isBuy) {
                getSeeRecord()
            }
        } else {
            pageNo++
        }
        // When itemId targets an entry, a page size of 999 fetches the catalogue in one page so
        // indexOfFirst can find the target; otherwise pages hold 20.
        val pageSize = if (itemId == 0) 20 else 999
        call = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .getDetailList(id, pageNo, pageSize)
        call?.enqueue(object : MyCallBack<PageListData<ItemCatalogueBean>>() {
            override fun onSuccess(data: PageListData<ItemCatalogueBean>?) {
                var isEnd = false
                data?.let {
                    if (isRefresh) {
                        list.clear()
                    }
                    // Loading stops once pageNo reaches the server's page total; for example,
                    // pageNo 3 with a total of 3 gives isEnd true.
                    isEnd = pageNo >= it.getPageTotal()
                    it.getList()?.run {
                        list.addAll(this)
                    }
                }
                list.forEach {
                    LogUtil.d("TAG", "ItemCatalogueBean${it.title}---${it.getId()}---parentId$parentId--itemid$itemId")
                }
                LogUtil.d("TAG", "ItemCatalogueBean index ${currentIndex}")
                view.notifyData()
                view.notifyLoadState(isEnd)
                // parentId takes precedence over itemId. With parentId, the matching parent row is
                // opened or expanded; with itemId, the view only scrolls.
                if (parentId != 0) {
                    currentIndex = list.indexOfFirst {
                        it.getId() == parentId
                    }
                    clickFirstItem(currentIndex)
                } else {
                    if (itemId != 0) {
                        currentIndex = list.indexOfFirst {
                            it.getId() == itemId
                        }
                        if (isAutoPosition) {
                            isAutoPosition = false
                            view.scrollToPage()
                        }
                    } else {
                        currentIndex = list.indexOfFirst {
                            it.getId() == parentId
                        }
                        clickFirstItem(currentIndex)
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                if (!isRefresh) pageNo--
                view.notifyLoadState(false)
            }

        })
    }

    fun clickFirstItem(position: Int, isClickPlayBtn: Boolean = false) {
        // Out-of-range positions, including -1 from a failed lookup, do nothing.
        if (position >= list.size || position < 0) return
        val item = list[position]
        // Rows without subordinates are treated as playable entries and go straight to the
        // permission check.
        if (item.hasSubordinates != 1) {
            clickChildItem(item)
            return
        }
        // Children already fetched are cached on the item. A repeat click toggles myIsOpen, or the
        // play button opens the first child, without another request.
        if (item.myChildList != null) {
            if (isClickPlayBtn) {
                item.myChildList?.let {
                    it.firstOrNull()?.run {
                        clickChildItem(this)
                    }
                }
            } else {
                item.myIsOpen = !item.myIsOpen
                view.notifyData()
            }
            return
        }
        // The first click on a parent fetches its children and caches them in myChildList.
        childCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .getDetailChildList(id, item.getId().toString() ?: "")
        childCall?.enqueue(object : MyCallBack<PageListData<ItemCatalogueBean>>() {
            override fun onSuccess(data: PageListData<ItemCatalogueBean>?) {
                data?.getList()?.run {
                    item.myChildList = this
                    this.forEach {
                        LogUtil.d("TAG", "getDetailChildList${it.title}---${it.getId()}")
                    }
                    if (isClickPlayBtn) {
                        firstOrNull()?.let { clickChildItem(it) }
                    } else {
                        item.myIsOpen = true
                        view.notifyData()
                        // When the screen was opened for a parentId, the view scrolls to the newly
                        // opened parent once.
                        if (parentId != 0 && isAutoPosition) {
                            isAutoPosition = false
                            view.scrollToPage()
                        }
                    }
                } ?: kotlin.run {
                    // Shown when the response data or its list is null.
                    ToastUtils.show(R.string.net_back_null_tip)
                }
            }

            override fun onError(code: Int, msg: String) {
            }

        })
    }

    fun clickChildItem(bean: ItemCatalogueBean) {
        // Access needs permissionFlag 1 or isFree 1. Otherwise guests get the login dialog and
        // logged-in users get the no-permission dialog with the stored goodBean.
        if (bean.permissionFlag != 1 && bean.isFree() != 1) {
            if (!DataUtil.isLogin()) {
                ActivityManager.instance.currentBaseActivity?.run {
                    showLoginDialog()
                }
            } else {
                view.showNoPermissionDialog(goodBean)
            }
        } else {
            // Passes the course id and this entry's id to the video screen.
            view.skipVideoActivity(id, bean.getId().toString() ?: "")
        }
    }

    /**
     * Asks for the last-watched entry; showHeaderBtn runs on both success and error, so the header
     * button appears either way.
     */
    private fun getSeeRecord() {
        seeCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getSeeRecord(id)
        seeCall?.enqueue(object : MyCallBack<UpPlayBean>() {
            override fun onSuccess(data: UpPlayBean?) {
                view.showHeaderBtn()
                data?.run {
                    // The run result is discarded; only the setUpPlayId side effect matters.
                    this.curriculumCatalogueId?.run {
                        view.setUpPlayId(this)
                        this
                    }
                    // Empty titles are turned into null, so setSeeRecordData only receives
                    // non-empty text.
                    this.curriculumTitle?.run {
                        if (this.length > 0) {
                            this
                        } else {
                            null
                        }
                    }?.run {
                        view.setSeeRecordData(this)
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                view.showHeaderBtn()
            }

        })
    }

    /**
     * Each request is cancelled only if it exists and is not already cancelled.
     */
    override fun onCleared() {
        call?.run {
            if (isCanceled) {
                null
            } else {
                this
            }
        }?.run {
            cancel()
        }
        childCall?.run {
            if (isCanceled) {
                null
            } else {
                this
            }
        }?.run {
            cancel()
        }
        seeCall?.run {
            if (isCanceled) {
                null
            } else {
                this
            }
        }?.run {
            cancel()
        }
    }
}
