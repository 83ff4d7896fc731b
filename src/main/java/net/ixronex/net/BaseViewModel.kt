/*
 * Gives view models a request-finished flag, starting false, that owners observe through
 * observeLoadFinish, plus a Retrofit call slot that subclasses fill and that is cancelled when the
 * view model is cleared.
 */
package net.ixronex.net

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import retrofit2.Call

abstract class BaseViewModel<T> : ViewModel() {

    /**
     * postNetFinish
     * * 观察数 据是否请求完毕网络
     */
    protected val postNetFinish = MutableLiveData<Boolean>(false)

    protected var call: Call<T>? = null
    fun observeLoadFinish(owner: LifecycleOwner, observer: Observer<Boolean>) {
        postNetFinish.observe(owner, observer)
    }

    override fun onCleared() {
        super.onCleared()
        call?.cancel()
    }
}
