/*
 * getData starts two independent requests: one for the user's medal summary, the other for the
 * full medal list. The summary sets the level and medal count. It then picks one of four layouts
 * from mUserMedalCount and the size of mMedalList. The list goes straight to setMedalList. The two
 * responses can arrive in either order, and onCleared cancels both calls.
 */
package net.ixronex.ui.mine.presenter

import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.bean.MedalBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.mine.bean.MineMedalBean
import retrofit2.Call

class MedalPresenter : BasePresenter<MedalView>() {
    private var call: Call<BaseBean<MineMedalBean>>? = null
    private var listCall: Call<BaseBean<List<MedalBean>>>? = null
    fun getData(){
        call = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getMineMedal()
        call?.enqueue(object : MyCallBack<MineMedalBean>() {
            override fun onSuccess(data: MineMedalBean?) {
                data?.let {
                    view.setNumData(data.level, data.medalNum)
                    // Branches are tried in order. Count 2 with 2 medals takes the two-medal
                    // layout, count 3 with 3 medals takes the three-medal one, and count 1 with
                    // only 1 medal falls through to else.
                    when {
                        data.mUserMedalCount == 1 && data.mMedalList.size >= 2 -> {
                            view.setOneMedalDataUi(data.mMedalList[0], data.mMedalList[1])
                        }
                        data.mUserMedalCount == 2 && data.mMedalList.size == 2 -> {
                            view.setMaxMedalDataUi(data.mMedalList[0], data.mMedalList[1])
                        }
                        data.mUserMedalCount >= 2 && data.mMedalList.size >= 3 -> {
                            view.setMedalDataUi(data.mMedalList[0], data.mMedalList[1], data.mMedalList[2])
                        }
                        else -> {
                            // getOrNull passes null when mMedalList is empty instead of throwing.
                            view.setNoMedalDataUi(data.mMedalList.getOrNull(0))
                        }
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
            }

        })
        listCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getMineMedalList()
        listCall?.enqueue(object : MyCallBack<List<MedalBean>>(){
            override fun onSuccess(data: List<MedalBean>?) {
                data?.let {
                    view.setMedalList(it)
                }
            }

            override fun onError(code: Int, msg: String) {
            }

        })

    }
    override fun onCleared() {
        call?.takeIf {
            it.isCanceled.not()
        }?.cancel()
        listCall?.takeIf {
            it.isCanceled.not()
        }?.cancel()
    }

}
