/*
 * Loads a paged, sortable catalogue for one id into allList, expands items that have children on
 * demand, and routes item clicks to playback, the login dialog or a no-permission prompt through
 * CatalogueListView. allListPageNo, allList and mSortOrder are shared by all requests. The view
 * reads allList through getAllList and redraws on notifyData. A sort order set with setMSortOrder
 * is used from the next getAllListData call, and a refresh then replaces the list.
 */
package net.ixronex.dialog

import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BasePresenter
import com.dorverix.common.manager.ActivityManager
import com.dorverix.http.HttpConfig
import net.ixronex.R
import net.ixronex.bean.GoodBean
import net.ixronex.bean.PageListData
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.detail.bean.ItemCatalogueBean
import net.ixronex.util.DataUtil
import net.ixronex.util.showLoginDialog

class CatalogueListPresenter(private val id: String, private val goodBean: GoodBean?) :
    BasePresenter<CatalogueListView>() {
    /**
     * Holds the page of the latest request, counted from 1.
     */
    private var allListPageNo = 1
    private val allList = mutableListOf<ItemCatalogueBean>()
    /**
     * This is sent with every list request and defaults to 1.
     */
    private var mSortOrder = 1
    fun getId() = id
    fun getAllList() = allList
    fun setMSortOrder(sortOrder: Int) { mSortOrder = sortOrder }
    /**
     * A refresh restarts at page 1. Otherwise the page number is bumped before the request and
     * stepped back if that request fails.
     */
    fun getAllListData(isRefresh: Boolean) {
        if (isRefresh) {
            allListPageNo = 1
        } else {
            allListPageNo++
        }
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getDetailList(
            id, allListPageNo,
            sortOrder = mSortOrder
        ).enqueue(
            object : MyCallBack<PageListData<ItemCatalogueBean>>() {
                override fun onSuccess(data: PageListData<ItemCatalogueBean>?) {
                    var isEnd = false
                    data?.let {
                        // Page 1 replaces the list, so a refresh starts clean, while later pages
                        // append to it.
                        if (allListPageNo == 1) {
                            allList.clear()
                        }
                        // For example, page 3 of pageTotal 3 gives isEnd true. Null data leaves
                        // isEnd false, so more loading stays possible.
                        isEnd = allListPageNo >= it.pageTotal
                        it.list?.let { list ->
                            allList.addAll(list)
                        }
                    }
                    view.notifyData()
                    view.notifyLoadState(isEnd)
                }

                override fun onError(code: Int, msg: String) {
                    // A refresh already reset the page to 1, so only a load-more steps back. For
                    // example, a failed page 4 returns the count to 3 and the next attempt asks
                    // for page 4 again.
                    if (!isRefresh) {
                        allListPageNo--
                    }
                    view.notifyLoadState(false)
                }
            })
    }

    /**
     * The position must be a valid index into allList.
     */
    fun clickFirstItem(position: Int) {
        val bean = allList[position]
        // Any hasSubordinates value other than 1 is treated as a playable leaf.
        if (bean.hasSubordinates != 1) {
            clickChildItem(bean)
        } else {
            // 有子集列表
            bean.myChildList?.let {
                bean.myIsOpen = !bean.myIsOpen
                view.notifyData()
                return
            }
            HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getDetailChildList(
                id, bean.id.toString() ?: ""
            ).enqueue(
                object : MyCallBack<PageListData<ItemCatalogueBean>>() {
                    override fun onSuccess(data: PageListData<ItemCatalogueBean>?) {
                        // Null data or a null list shows a toast and leaves the item closed.
                        data?.let {
                            it.list?.run {
                                bean.myChildList = this
                                bean.myIsOpen = true
                                view.notifyData()
                            } ?: let {
                                ToastUtils.show(R.string.net_back_null_tip)
                            }
                        } ?: let {
                            ToastUtils.show(R.string.net_back_null_tip)
                        }
                    }

                    // Errors are ignored, so the item stays closed and the next click fetches
                    // again.
                    override fun onError(code: Int, msg: String) {
                    }
                })
        }
    }

    fun clickChildItem(bean: ItemCatalogueBean) {
        // The item plays when permissionFlag or isFree() is 1. Otherwise a logged-out user gets
        // the login dialog and a logged-in user gets the no-permission dialog.
        if (bean.permissionFlag == 1 || bean.isFree() == 1) {
            // 有权限 或者 免费课 可以直接看
            view.clickVideo(bean.id.toString() ?: "")
        } else {
            // 无权限，判断是否登录
            if (!DataUtil.isLogin()) {
                // The login dialog appears only when there is a current base activity to host it.
                ActivityManager.getInstance().currentBaseActivity?.let { showLoginDialog(it) }
            } else {
                view.showNoPermissionDialog(goodBean)
            }
        }
    }

    override fun onCleared() {
    }
}
