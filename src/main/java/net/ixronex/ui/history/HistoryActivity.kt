/*
 * Hosts the history fragment in a container, under a white status bar with dark status icons set
 * up before the view is built.
 */
package net.ixronex.ui.history

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.dorverix.common.base.BaseBindingActivity
import net.ixronex.R
import net.ixronex.databinding.ActivityHistoryBinding
import net.ixronex.ui.history.fragment.HistoryFragment

class HistoryActivity : BaseBindingActivity<ActivityHistoryBinding>() {

    companion object {
        private const val HISTORY_FRAGMENT_TAG = "history_fragment"
    }

    override fun onCreateInit(savedInstanceState: Bundle?) {
        super.onCreateInit(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView() {
        // The tag lookup stops a second fragment from being added when the activity is recreated
        // and the fragment manager has already restored the first one.
        if (supportFragmentManager.findFragmentByTag(HISTORY_FRAGMENT_TAG) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.historyContainer, HistoryFragment.newInstance(), HISTORY_FRAGMENT_TAG)
                .commit()
        }
    }
}
