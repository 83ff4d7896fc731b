/*
 * Dialog base whose view comes from the ViewBinding type argument: onCreateView reflectively calls
 * the binding's static inflate(LayoutInflater), keeps it in mBinding, calls the subclass's
 * no-argument initView and returns the binding root.
 */
package com.dorverix.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dorverix.common.util.LogUtil

import java.lang.reflect.ParameterizedType

abstract class BaseBindingDialog<Binding : ViewBinding> : BaseDialog() {
    protected var mBinding: Binding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // 剥离并获取ViewBinding.class,就可反射出Binding.class的inflate(LayoutInflater)方法实现绑定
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
        // dialog无法使用onCreateInit初始化,需要手动定制
        initView()
        return mBinding?.root
    }

    // 使用ViewBinding,不需要布局id
    override fun getContentView(): Int {
        return 0
    }

    abstract fun initView()

    override fun initView(view: View) {}
}
