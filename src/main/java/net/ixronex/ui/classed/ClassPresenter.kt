/*
 * Drives a three-level category screen: a level-one list, an optional row of level-two chips and a
 * paged goods list. Loading the level-one list selects its first entry, which either fetches chips
 * and selects the first of them, or fetches goods directly, so one getOneList call fills all three
 * lists. The lists are public so adapters can share them. The selected ids and the retained calls
 * let late replies that no longer fit the current selection be ignored.
 */
package net.ixronex.ui.classed

import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.R
import net.ixronex.bean.BaseBean
import net.ixronex.bean.GoodBean
import net.ixronex.bean.PageListData
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import retrofit2.Call

class ClassPresenter : BasePresenter<ClassView>() {

    /**
     * Last goods page applied; a load-more request asks for pageNo + 1, so after page 2 it fetches
     * page 3.
     */
    private var pageNo = 1
    val oneList: MutableList<ItemClassBean> = ArrayList()
    val twoList: MutableList<ItemClassBean> = ArrayList()
    val threeList: MutableList<GoodBean> = ArrayList()

    /**
     * oneSelectId is checked against each chip reply in getTwoList, because the level-one item may
     * have changed while that request was pending.
     */
    private var oneSelectId = ""
    private var twoSelectId = ""

    private var callOne: Call<BaseBean<PageListData<ItemClassBean>>>? = null
    fun getOneList() {
        callOne = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getClassOne()
        callOne?.enqueue(object : MyCallBack<PageListData<ItemClassBean>>() {
            override fun onSuccess(data: PageListData<ItemClassBean>?) {
                if (data != null) {
                    oneList.clear()
                    data.list?.also { oneList.addAll(it) }
                    // Selecting entry 0 starts the chip or goods load; an empty list instead
                    // clears both lower lists and ends the refresh as complete.
                    if (oneList.isNotEmpty()) {
                        clickOneItem(0)
                    } else {
                        twoList.clear()
                        threeList.clear()
                        view.notifyAllData(false, false)
                        view.finishGetList(true, true)
                    }
                } else {
                    ToastUtils.show(R.string.net_back_null_tip)
                    view.finishGetList(true, false)
                }
            }

            override fun onError(code: Int, msg: String) {
                view.finishGetList(true, false)
            }
        })
    }

    fun clickOneItem(position: Int) {
        val classOne = oneList[position]
        oneSelectId = classOne.id ?: ""
        view.notifyOneData(oneSelectId)
        // A level-one item with children shows chips first; one without them loads goods by its
        // own id.
        if (classOne.isHasSubordinates()) {
            getTwoList(oneSelectId)
        } else {
            // The chips of the level-one item chosen before do not belong here.
            twoList.clear()
            getThreeList(oneSelectId, true)
        }
    }

    private var callTwo: Call<BaseBean<PageListData<ItemClassBean>>>? = null
    fun getTwoList(id: String) {
        callTwo = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getClassTwo(id)
        callTwo?.enqueue(object : MyCallBack<PageListData<ItemClassBean>>() {
            override fun onSuccess(data: PageListData<ItemClassBean>?) {
                // A reply for a level-one item no longer chosen is dropped.
                if (id != oneSelectId) return
                if (data != null) {
                    twoList.clear()
                    data.list?.also { twoList.addAll(it) }
                    if (twoList.isNotEmpty()) {
                        clickTwoItem(0)
                    } else {
                        getThreeList(id, true)
                    }
                } else {
                    ToastUtils.show(R.string.net_back_null_tip)
                    view.finishGetList(true, false)
                }
            }

            override fun onError(code: Int, msg: String) {
                view.finishGetList(true, false)
            }
        })
    }

    fun clickTwoItem(position: Int) {
        val classTwo = twoList[position]
        twoSelectId = classTwo.id ?: ""
        // Goods are requested by the chip id here, not by the level-one id.
        getThreeList(twoSelectId, true)
        view.notifyTwoData(twoSelectId)
    }

    private var callThree: Call<BaseBean<PageListData<GoodBean>>>? = null
    private var threeSelectId = ""
    /**
     * Callers that omit id page through the id of the last refreshed goods list.
     */
    fun getThreeList(id: String = threeSelectId, isRefresh: Boolean) {
        if (isRefresh) threeSelectId = id
        val page = if (isRefresh) 1 else pageNo + 1
        // Requests 20 goods per page.
        val call = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getCurriculumList(id, page, 20)
        // Storing the call before enqueueing lets both callbacks recognise it as the newest one by
        // identity.
        callThree = call
        call.enqueue(object : MyCallBack<PageListData<GoodBean>?>() {
            override fun onSuccess(data: PageListData<GoodBean>?) {
                // Only the latest request may update the goods.
                if (callThree !== call) return
                pageNo = page
                var isEnd = false
                if (data != null) {
                    if (isRefresh) threeList.clear()
                    // With pageTotal 3, receiving page 3 gives 3 >= 3, so the view is told no
                    // further pages exist.
                    isEnd = pageNo >= data.pageTotal
                    data.list?.also { threeList.addAll(it) }
                }
                // The chip row is shown only when the current level-one item has chips.
                val twoVisible = twoList.isNotEmpty()
                view.notifyAllData(true, twoVisible)
                view.finishGetList(isRefresh, isEnd)
            }

            override fun onError(code: Int, msg: String) {
                if (callThree !== call) return
                view.finishGetList(isRefresh, false)
            }
        })
    }

    /**
     * Cancels each retained request that has not already been canceled.
     */
    override fun onCleared() {
        callOne?.also { if (!it.isCanceled) it.cancel() }
        callTwo?.also { if (!it.isCanceled) it.cancel() }
        callThree?.also { if (!it.isCanceled) it.cancel() }
    }
}
