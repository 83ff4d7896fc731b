/*
 * Holds the view a presenter reports to. bindView must run before view is read, or lateinit
 * throws.
 */
package com.dorverix.common.base

/**
 * 基础Presenter: 持有绑定的View, onCleared时取消请求
 */
abstract class BasePresenter<V : BaseView> {

    lateinit var view: V
        private set

    fun bindView(v: V) {
        view = v
    }

    open fun onCleared() {
    }
}
