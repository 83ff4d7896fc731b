/*
 * Activity base that builds its content from the ViewBinding type argument instead of a layout id:
 * onCreateInit reflectively calls that class's static inflate(LayoutInflater), keeps the result in
 * mBinding and sets its root as the content view before initView runs.
 */
package com.dorverix.common.base

import android.os.Bundle
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.dorverix.common.util.LogUtil

import java.lang.reflect.ParameterizedType

abstract class BaseBindingActivity<Binding : ViewBinding> : BaseActivity() {
    var mBinding: Binding? = null
        protected set

    @JvmName("mBindingOf")
    fun getMBinding(): Binding? = mBinding

    override fun onCreateInit(savedInstanceState: Bundle?) {
        // 通过反射调用泛型Binding的inflate(LayoutInflater)方法创建绑定
        val superClass = javaClass.genericSuperclass
        // Works only when the runtime class directly extends this one with a concrete binding
        // class; otherwise no binding is made or the failure is logged, leaving mBinding null and
        // no content view set.
        if (superClass is ParameterizedType) {
            try {
                val method =
                    (superClass.actualTypeArguments[0] as Class<*>).getMethod(
                        "inflate",
                        LayoutInflater::class.java
                    )
                method.isAccessible = true
                val binding = method.invoke(null, layoutInflater) as Binding
                mBinding = binding
                setContentView(binding.root)
            } catch (e: Exception) {
                LogUtil.e(e)
            }
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }
}
