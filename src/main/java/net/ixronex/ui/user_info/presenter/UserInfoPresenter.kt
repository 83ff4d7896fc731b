/*
 * Loads the cached user on start, shows it on the view, and sends profile edits to the server.
 * Each setter builds the full set of four fields, taking the changed one from its argument and the
 * rest from the cached user. When no user is cached, the other fields are sent as empty strings,
 * or "0" for sex. A successful reply replaces the cached user, saves it through DataUtil,
 * refreshes the view and shows a toast.
 */
package net.ixronex.ui.user_info.presenter

import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.bean.UserBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.util.DataUtil

class UserInfoPresenter: BasePresenter<UserInfoView>() {

    /**
     * Null until start finds saved data; after that it holds the last successful server reply.
     */
    private var userBean: UserBean? = null

    fun start(){
        userBean = DataUtil.getUserData()
        userBean?.let { view.setData(it) }
    }

    fun setAvatar(avatar : String) {
        setUserInfo(mapOf(
            Pair("avatar", avatar),
            Pair("nickname", userBean?.nickname ?: ""),
            Pair("birthday", userBean?.birthday ?: ""),
            Pair("sex", userBean?.sex ?: "0")
        ))
    }

    fun setName(name : String) {
        setUserInfo(mapOf(
            Pair("avatar", userBean?.avatar ?: ""),
            Pair("nickname", name),
            Pair("birthday", userBean?.birthday ?: ""),
            Pair("sex", userBean?.sex ?: "0")
        ))
    }

    fun setBirthday(birthday : String) {
        setUserInfo(mapOf(
            Pair("avatar", userBean?.avatar ?: ""),
            Pair("nickname", userBean?.nickname ?: ""),
            Pair("birthday", birthday),
            Pair("sex", userBean?.sex ?: "0")
        ))
    }

    fun setSex(sex : String) {
        var sexInt = "0"
        // Maps the displayed labels to codes: 男 to 1, 女 to 2, and anything else to 0.
        if (sex == "男") {
            sexInt = "1"
        } else if (sex == "女") {
            sexInt = "2"
        }
        setUserInfo(mapOf(
            Pair("avatar", userBean?.avatar ?: ""),
            Pair("nickname", userBean?.nickname ?: ""),
            Pair("birthday", userBean?.birthday ?: ""),
            Pair("sex", sexInt)
        ))
    }

    private fun setUserInfo(map: Map<String, String>) {
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java).updateUserInfo(map)
            .enqueue(object : MyCallBack<UserBean>(true) {
                override fun onError(errorCode: Int, msg: String) {

                }

                override fun onSuccess(data: UserBean?) {
                    // A null reply leaves the cached user and the view unchanged.
                    data?.let {
                        userBean = it
                        DataUtil.saveUserData(it)
                        view.setData(it)
                        ToastUtils.show("修改成功")
                    }
                }
            })
    }

    override fun onCleared() {

    }
}
