/*
 * Generic base for game fragments that pairs a view binding with a view and presenter, and
 * supplies an empty initView so subclasses need not override it.
 */
package net.ixronex.ui.games.childfragment

import androidx.viewbinding.ViewBinding

import com.dorverix.common.base.BaseBindingFragment2
import com.dorverix.common.base.BasePresenter
import com.dorverix.common.base.BaseView

abstract class BaseGameFragment<Binding: ViewBinding, V : BaseView, P : BasePresenter<V>>:
    BaseBindingFragment2<Binding, V, P>() {
    override fun initView() {
    }

}
