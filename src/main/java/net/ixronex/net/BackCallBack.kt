/*
 * Implements a Retrofit callback for BaseBean responses whose success and failure handlers are
 * both empty, so the call's outcome is ignored.
 */
package net.ixronex.net

import net.ixronex.bean.BaseBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 不处理任何返回结果
 */
class BackCallBack<T> : Callback<BaseBean<T>> {
    override fun onResponse(call: Call<BaseBean<T>>, response: Response<BaseBean<T>>) {
    }

    override fun onFailure(call: Call<BaseBean<T>>, t: Throwable) {
    }
}
