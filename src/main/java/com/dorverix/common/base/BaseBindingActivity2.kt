/*
 * Activity base that pairs a reflectively inflated ViewBinding with a presenter: onCreateInit
 * inflates the binding named by the first type argument, sets its root as the content view, then
 * takes the presenter from getPresenter, so both exist before initView runs. The presenter's
 * onCleared runs when the activity leaves through a back press or finish.
 */
package com.dorverix.common.base

import android.os.Bundle
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.dorverix.common.util.LogUtil

import java.lang.reflect.ParameterizedType

abstract class BaseBindingActivity2<Binding : ViewBinding, View : BaseView, Presenter : BasePresenter<View>> :
    BaseActivity() {
    var mBinding: Binding? = null
        protected set
    lateinit var mPresenter: Presenter
        protected set

    /**
     * Limits onCleared to one call, since a back press normally ends in finish and both paths call
     * clearPresenter.
     */
    private var mPresenterCleared = false

    private fun clearPresenter() {
        if (mPresenterCleared) return
        mPresenterCleared = true
        mPresenter.onCleared()
    }

    @JvmName("mBindingOf")
    fun getMBinding(): Binding? = mBinding

    @JvmName("mPresenterOf")
    fun getMPresenter(): Presenter = mPresenter

    override fun onCreateInit(savedInstanceState: Bundle?) {
        // 通过反射调用泛型Binding的inflate(LayoutInflater)方法创建绑定
        val superClass = javaClass.genericSuperclass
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
        // Assigned even when binding inflation fails, so mPresenter is set once onCreate
        // completes.
        mPresenter = getPresenter()
    }

    override fun onBackPressed() {
        clearPresenter()
        super.onBackPressed()
    }

    override fun finish() {
        clearPresenter()
        super.finish()
    }

    abstract fun getPresenter(): Presenter
    override fun getLayoutId(): Int {
        return 0
    }
}
