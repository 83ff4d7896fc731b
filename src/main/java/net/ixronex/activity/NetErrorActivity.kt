/*
 * Shows the no-network error page; its bound layout needs no setup here.
 */
package net.ixronex.activity

import com.dorverix.common.base.BaseBindingActivity
import net.ixronex.databinding.ActivityNetErrorBinding

/**
 * 无网络错误的页面
 *
 */
class NetErrorActivity : BaseBindingActivity<ActivityNetErrorBinding>() {
    override fun initView() = Unit
}
