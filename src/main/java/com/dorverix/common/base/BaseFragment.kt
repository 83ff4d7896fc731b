/*
 * Base fragment that inflates the layout given by getLayoutId and, once the view exists, runs
 * initView and then initData. Its host must be a BaseActivity.
 */
package com.dorverix.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * 基础Fragment: 视图创建后依次调用initView和initData
 */
abstract class BaseFragment : Fragment() {

    lateinit var mActivity: BaseActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host is not a BaseActivity. mActivity can be
        // used from onAttach on.
        mActivity = context as BaseActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // With the default id 0 no view is created, and the framework then skips onViewCreated, so
        // initView and initData do not run.
        return if (getLayoutId() != 0) inflater.inflate(getLayoutId(), container, false) else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    open fun getLayoutId(): Int = 0

    abstract fun initView()

    open fun initData() {
    }
}
