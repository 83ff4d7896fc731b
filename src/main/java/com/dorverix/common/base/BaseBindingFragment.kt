/*
 * Fragment base whose view is inflated from the ViewBinding type argument through its static
 * inflate(LayoutInflater), with an onResume hook that reloads data on later resumes when a
 * subclass sets isResumeHaveData.
 */
package com.dorverix.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dorverix.common.util.LogUtil

import java.lang.reflect.ParameterizedType

abstract class BaseBindingFragment<Binding : ViewBinding> : BaseFragment() {
    protected var mBinding: Binding? = null
    /**
     * False until the first onResume finishes; true means the fragment has already resumed once.
     */
    protected var isFirst = false
    protected var isResumeHaveData = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // 通过反射调用泛型Binding的inflate(LayoutInflater)方法创建绑定
        val superClass = javaClass.genericSuperclass
        if (superClass is ParameterizedType) {
            try {
                val method = (superClass.actualTypeArguments[0] as Class<*>).getMethod("inflate", LayoutInflater::class.java)
                method.isAccessible = true
                mBinding = method.invoke(null, inflater) as Binding
            } catch (e: Exception) {
                LogUtil.e(e)
            }
        }
        return mBinding?.root
    }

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

    open override fun getLayoutId(): Int {
        return 0
    }
}
