/*
 * Base for ViewPager page fragments: it inflates its ViewBinding by reflection, creates the
 * presenter, and holds back initData until the page is both visible and has its view. lazyInitData
 * is the single gate, called from onViewCreated, from setUserVisibleHint and from later onResume
 * calls. The isPrepared and isLoadData flags decide whether it runs once or again. Optional
 * EventBus registration follows the view's lifetime, paired across onCreateView and onDestroyView.
 */
package com.dorverix.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dorverix.common.util.LogUtil
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import org.greenrobot.eventbus.EventBus

/**
 * des:ViewPage Fragment基类
 * eg:
 *
 * ViewPage相关方法:
 *
 *  override fun setUserVisibleHint(isVisibleToUser: Boolean) {}
 *
 * 最标准的Fragment生命周期:onAttach() -> onCreate() -> onCreateView() -> onViewCreated() -> onActivityCreated() -> onStart() -> onResume()
 *
 * ViewPager + Fragment中，setUserVisibleHint() -> onAttach() -> onCreate() > onCreateView() -> onViewCreated() -> onActivityCreated() -> onStart() -> onResume()
 */
abstract class BasePageFragment<Binding : ViewBinding, V : BaseView, P : BasePresenter<V>> : Fragment() {
    lateinit var mPresenter: P
    lateinit var mActivity: BaseActivity
    var mBinding: Binding? = null

    private var isLoadData = false //数据是否请求过一次了
    private var isResumed = false  //第一次onResume

    protected var isResumeInitData: Boolean = false   //可见状态下每次onResume都初始化数据
    protected var isVisibleInitData: Boolean = false  //每次可见时都初始化数据
    private var isPrepared = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not a BaseActivity.
        mActivity = context as BaseActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = activity as BaseActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogUtil.d("----------> onCreateView")
        // Reads the runtime class's direct superclass, so the concrete fragment must extend this
        // class directly, with its binding class as the first type argument.
        val parameterizedType: Type = javaClass.genericSuperclass
        if (parameterizedType is ParameterizedType) {
            try {
                val clazz: Type = parameterizedType.actualTypeArguments[0]
                val method: Method = (clazz as Class<*>).getMethod("inflate", LayoutInflater::class.java)
                method.isAccessible = true
                // Calls the binding class's static inflate(LayoutInflater); on any exception the
                // error is logged, mBinding stays null and onCreateView returns null.
                mBinding = method.invoke(null, inflater) as Binding
            } catch (e: Exception) {
                LogUtil.e(e)
            }
        }
        mPresenter = getPresenter()
        // isRegisterEventBus must give the same answer here and in onDestroyView so that
        // registration and unregistration pair up.
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this)
        }
        return mBinding?.root
    }

    override fun onDestroyView() {
        LogUtil.d("----------> onDestroyView")
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        mPresenter.onCleared()
        super.onDestroyView()
        // Cleared after super so the binding is dropped once the view is gone, while the fragment
        // itself may live on.
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.d("----------> onViewCreated")
        initView()
        // Set after initView, so a visibility hint that arrives before the view exists does
        // nothing; this call then does the first load.
        isPrepared = true
        lazyInitData()
    }

    /**
     * 在这里实现Fragment数据的缓加载.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        lazyInitData()
    }

    override fun onResume() {
        super.onResume()
        LogUtil.d("----------> onResume")
        // Example: the first onResume skips the load and sets isResumed; on later resumes with
        // isResumeInitData true, lazyInitData runs again if the page is visible.
        if (isResumeInitData && isResumed) { //第一次时候onResume不走，之后可见状态会走
            lazyInitData()
        }
        isResumed = true
    }


    private fun lazyInitData() {
        if (userVisibleHint && isPrepared) {
            // With both flags false, initData runs only on the first visible, prepared call,
            // because isLoadData then blocks later calls.
            if (isResumeInitData || isVisibleInitData || !isLoadData) {
                initData()
            }
            isLoadData = true
        }
    }

    abstract fun getPresenter(): P

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()

    open fun isRegisterEventBus(): Boolean = false
}
