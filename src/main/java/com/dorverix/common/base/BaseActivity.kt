/*
 * Abstract activity base that runs a fixed setup sequence: onCreate plays an enter transition,
 * optionally registers with the default EventBus, lets onCreateInit set the content view from
 * getLayoutId, then calls initView, and initData runs once on the first window focus change. It
 * also manages a placeholder view for empty, offline or error states, which setPlaceRootView
 * inserts beside a content view and showPlaceView and hidePlaceView toggle. Subclasses pick
 * EventBus registration, layout, menu and animations by overriding the hook methods.
 */
package com.dorverix.common.base

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorverix.common.R
import com.dorverix.common.util.LanguageUtil
import com.dorverix.common.util.ResourcesUtil

import me.jessyan.autosize.AutoSizeCompat

import org.greenrobot.eventbus.EventBus

abstract class BaseActivity : AppCompatActivity() {
    protected val mContext: Context by lazy { this }

    @JvmName("mContextOf")
    protected fun getMContext(): Context = mContext

    /**
     * Cleared on the first onWindowFocusChanged, so initData runs only once even though focus
     * changes many times.
     */
    private var isFirst = true

    /**
     * Set only when the placeholder sits in a LinearLayout; in other parents showPlaceView changes
     * only the placeholder's visibility and leaves the content visible.
     */
    private var mContentView: View? = null
    private var mPlaceView: View? = null

    override fun getResources(): Resources {
        // 仅在主线程进行屏幕适配的密度转换
        if (Looper.myLooper() === Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        }
        return super.getResources()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.a_go_b_b_enter, R.anim.a_go_b_a_exit)
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this)
        }

        // onCreateInit must come before initView so the content view exists when subclasses look
        // up their views.
        onCreateInit(savedInstanceState)
        initView()
        LanguageUtil.setLanguageListener(object : LanguageUtil.OnChangeLanguageListener {
            override fun onChange(languageName: String) {
            }
        })
    }

    /**
     * 初始化布局,子类可重写(如使用ViewBinding时).
     */
    open fun onCreateInit(savedInstanceState: Bundle?) {
        // A layout id of 0 means the content is set another way, as the binding subclasses do, so
        // setContentView is skipped.
        val layoutId = getLayoutId()
        if (layoutId != 0) {
            setContentView(layoutId)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (isFirst) {
            isFirst = false
            initData()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase))
    }

    override fun finish() {
        super.finish()
        // Applied after super.finish so the exit transition pairs with this activity closing.
        setFinishAnim()
    }

    override fun onDestroy() {
        // Same check as in onCreate, so registration and unregistration stay paired.
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    protected abstract fun getLayoutId(): Int
    protected abstract fun initView()

    open fun initData() {}

    open fun setFinishAnim() {
        overridePendingTransition(R.anim.b_back_a_a_enter, R.anim.b_back_a_b_exit)
    }

    open fun isRegisterEventBus(): Boolean {
        return false
    }

    /**
     * 空数据、无网络、异常 提醒
     */
    open fun getPlaceView(): View {
        // Starts GONE so inserting it into the layout shows nothing until showPlaceView is called.
        return TextView(mContext).apply {
            setBackgroundColor(Color.RED)
            setOnClickListener { onPlaceRefresh() }
            gravity = Gravity.CENTER
            textSize = 20f
            visibility = View.GONE
        }
    }

    /**
     * 在 setContentView 后调用,显示需要的 layout 和 不需要的 layout.可自行重写该方法,一定要重新 add PlaceView
     *
     * @param view 需要替换显示的 View
     */
    open fun setPlaceRootView(view: View) {
        // Created once and reused; any old parent is removed first, so a second call moves the
        // placeholder instead of adding a view that already has a parent.
        if (mPlaceView == null) {
            mPlaceView = getPlaceView()
        }
        if (mPlaceView?.parent != null) {
            (mPlaceView?.parent as ViewGroup).removeView(mPlaceView)
        }
        // The view must already have a ViewGroup parent, which is why this runs after
        // setContentView; a null parent fails this cast.
        val parent = view.parent as ViewGroup
        if (parent is LinearLayout) {
            mContentView = view
            // Inserted right after the content view with the same layout params, so content at
            // index 2 puts the placeholder at 3 and it takes that slot while the content is GONE.
            parent.addView(mPlaceView, parent.indexOfChild(view) + 1, view.layoutParams)
        } else if (parent is ConstraintLayout) {
            mContentView = null
            // The params are copied so the placeholder gets the same constraints without both
            // views holding one params object.
            val copyLayout = view.layoutParams as ConstraintLayout.LayoutParams
            val layoutParams = ResourcesUtil.copyConstraintLayoutParams(copyLayout)
            parent.addView(mPlaceView, layoutParams)
        } else {
            mContentView = null
            parent.addView(mPlaceView, view.layoutParams)
        }
    }

    /**
     * Type 1 or 2 stores "1" or "2" in the placeholder tag; any other type leaves the tag
     * unchanged. Before setPlaceRootView both visibility changes do nothing.
     */
    open fun showPlaceView(type: Int) {
        when (type) {
            1 -> mPlaceView?.tag = "1"
            2 -> mPlaceView?.tag = "2"
        }
        mContentView?.visibility = View.GONE
        mPlaceView?.visibility = View.VISIBLE
    }

    open fun hidePlaceView() {
        mContentView?.visibility = View.VISIBLE
        mPlaceView?.visibility = View.GONE
    }

    /**
     * 刷新
     */
    open fun onPlaceRefresh() {}

    /********** Menu  */

    /**
     * 子类需要重写/覆盖该方法来更改
     * 如果界面不需要menu,返回的menuid写-1(或是不写),则该界面也不需要初始化
     */
    open fun getMenuLayoutId(): Int {
        return -1
    }

    /**
     * 子类需要重写/覆盖该方法来更改
     */
    open fun initMenuLayout(menu: Menu) {}

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // -1 means no menu: nothing is inflated and initMenuLayout is not called.
        val menuLayoutId = getMenuLayoutId()
        if (menuLayoutId != -1) {
            menuInflater.inflate(menuLayoutId, menu)
            initMenuLayout(menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * 子类需要复写/覆盖该方法来更改
     */
    open fun onMenuClickListener(menu: MenuItem) {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The listener cannot consume the event; the result always comes from super.
        onMenuClickListener(item)
        return super.onOptionsItemSelected(item)
    }

    /**
     * 子类需要复写/覆盖该方法来更改
     */
    open fun refreshMenu() {
        invalidateOptionsMenu()
    }
}
