/*
 * Fragment base that ties a reflectively inflated ViewBinding, a presenter and optional EventBus
 * registration to the view lifecycle: onCreateView inflates the binding, gets a presenter from
 * getPresenter and registers when isRegisterEventBus is true; onDestroyView unregisters, calls the
 * presenter's onCleared and drops the binding. onResume reloads data on later resumes when
 * isResumeHaveData is set.
 */
package com.dorverix.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dorverix.common.util.LogUtil

import java.lang.reflect.ParameterizedType

import org.greenrobot.eventbus.EventBus

abstract class BaseBindingFragment2<Binding : ViewBinding, V : BaseView, P : BasePresenter<V>> :
    BaseFragment() {
    var mBinding: Binding? = null
        protected set
    lateinit var mPresenter: P
        protected set

    protected var isFirst = false
    protected var isResumeHaveData = false
    open override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                   savedInstanceState: Bundle?): View? {
        // 通过反射调用泛型Binding的inflate(LayoutInflater)方法创建绑定
        val superClass =
            javaClass.genericSuperclass
        if (superClass is ParameterizedType) {
            try {
                val method =
                    (superClass.actualTypeArguments[0] as Class<*>).getMethod(
                        "inflate",
                        LayoutInflater::class.java
                    )
                method.isAccessible = true
                mBinding = method.invoke(null, inflater) as Binding
            } catch (e: Exception) {
                LogUtil.e(e)
            }
        }
        // A new presenter is taken each time the view is created, matching the onCleared call in
        // each onDestroyView.
        mPresenter = getPresenter()
        if (isRegisterEventBus) {
            EventBus.getDefault().register(this)
        }
        return mBinding?.root
    }

    abstract fun getPresenter(): P
    /**
     * Read in both onCreateView and onDestroyView, so its value must stay the same for the view's
     * lifetime to keep register and unregister paired.
     */
    open val isRegisterEventBus: Boolean
        get() = false

    open override fun onResume() {
        super.onResume()
        // 首次onResume跳过,之后在isResumeHaveData时重新加载数据
        if (isFirst && isResumeHaveData) {
            initData()
        }
        if (!isFirst) {
            isFirst = true
        }
    }

    override fun onDestroyView() {
        if (isRegisterEventBus) {
            EventBus.getDefault().unregister(this)
        }
        mPresenter.onCleared()
        super.onDestroyView()
        // Cleared after super so the binding does not outlive the destroyed view.
        mBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    open override fun getLayoutId(): Int {
        return 0
    }
}
