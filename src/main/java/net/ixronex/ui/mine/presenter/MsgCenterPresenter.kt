/*
 * Loads a paged message list into the shared `list` and marks messages read for the MsgCenterView.
 * `getData` fetches pages of 20 and either replaces or appends to the list, then tells the view
 * whether the last page was reached. `readMsg` marks one entry or every entry read and redraws the
 * view. Both keep their in-flight Call so `onCleared` can cancel it.
 */
package net.ixronex.ui.mine.presenter

import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.mine.bean.ItemMsgBean
import net.ixronex.ui.mine.bean.MsgCenterBean
import net.ixronex.util.DataUtil
import retrofit2.Call

class MsgCenterPresenter : BasePresenter<MsgCenterView>(){
    private var call: Call<BaseBean<MsgCenterBean>>? = null
    private var readCall: Call<BaseBean<Boolean>>? = null
    /**
     * Page of the latest request. It is advanced before the call and rolled back when a load-more
     * fails, so it always names the last page that actually loaded.
     */
    private var pageNo = 1

    val list = mutableListOf<ItemMsgBean>()

    fun getData(isRefresh: Boolean){
        if (isRefresh) pageNo = 1 else pageNo++
        call = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getMsgList(pageNo, 20)
        call?.enqueue(object : MyCallBack<MsgCenterBean>(){
            override fun onSuccess(data: MsgCenterBean?) {
                var isEnd = false
                data?.let {
                    if (isRefresh) list.clear()
                    // With pageTotal 3, pages 1 and 2 give false and page 3 gives true, which
                    // tells the view to stop offering load-more.
                    isEnd = pageNo >= it.pageTotal
                    it.list?.let { arr -> list.addAll(arr) }
                }
                view.notifyData()
                view.finishGetList(isRefresh, isEnd)
            }

            override fun onError(code: Int, msg: String) {
                if (!isRefresh) pageNo--
                view.finishGetList(isRefresh, false)
            }

        })
    }

    /**
     * 设置已读 position==-1 为全部清除
     */
    fun readMsg(position: Int){
        var id = ""
        if (position != -1){
            // Positions at or past the end, and entries already read, send no request.
            if (position >= list.size) return
            if (list[position].isRead == 1) return
            id = list[position].id ?: ""
        }
        val map = mapOf("id" to id)
        readCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).readMsg(map)
        readCall?.enqueue(object : MyCallBack<Boolean>(position == -1, false){
            override fun onSuccess(data: Boolean?) {
                if (position == -1){
                    list.forEach {
                        it.isRead = 1
                    }
                    DataUtil.saveMsgNum(0)
                }else{
                    // Rechecked because a refresh during the request may have shortened the list.
                    if (position < list.size) list[position].isRead = 1
                    DataUtil.saveMsgNum(-1)
                }
                view.notifyData()
            }

            override fun onError(code: Int, msg: String) {
            }

        })
    }

    /**
     * Cancels whichever request is still pending; calls that are already cancelled are skipped.
     */
    override fun onCleared() {
        call?.let {
            if (it.isCanceled) null else it
        }?.cancel()

        readCall?.let {
            if (it.isCanceled) null else it
        }?.cancel()
    }

}
