/*
 * Keeps a process-wide record of live activities and of whether the app is in the foreground. All
 * of it comes from the lifecycle callbacks that registerCallBack installs on the Application, so
 * nothing is reported until that call has been made. Activities are pushed when created and
 * removed when destroyed, so the top of the stack is the most recently created activity still
 * alive. A counter of starts minus stops drives the two foreground flags.
 */
package com.dorverix.common.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.dorverix.common.base.BaseActivity
import java.util.Stack

class ActivityManager private constructor() {

    private var isAppAfter = false

    private var isAppBefore = false

    private var showActivityCount = 0

    private val activityStack = Stack<Activity>()

    companion object {

        @get:JvmName("instance")
        val instance: ActivityManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ActivityManager()
        }

        // Gives Java callers a static getInstance() alongside the instance() getter renamed by
        // JvmName.
        @JvmStatic
        fun getInstance() = instance
    }

    /**
     * 将activitylifecycle的回调方法注册到application中
     */
    fun registerCallBack(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activityStack.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                // For example, A starts (1) and B starts (2), then A stops (1) and the foreground
                // flags stay set; when B stops (0), isAppAfter becomes true.
                showActivityCount++
                isAppBefore = true
                isAppAfter = false
            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {
                showActivityCount--
                if (showActivityCount == 0) {
                    isAppBefore = false
                    isAppAfter = true
                } else {
                    isAppBefore = true
                    isAppAfter = false
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                activityStack.remove(activity)
            }
        })


    }

    val currentBaseActivity: BaseActivity? get() {
        val activity = currentActivity
        // Returns null when there is no activity or when the top one is not a BaseActivity.
        if (activity != null && activity is BaseActivity) {
            return activity
        }
        return null
    }

    val currentActivity: Activity? get() {
        return if (activityStack.size == 0) {
            null
        } else {
            activityStack.lastElement()
        }
    }

    /**
     * 结束所有Activity 退出app
     */
    fun appExit(context: Context?) {
        // This only calls finish; entries leave the stack later through onActivityDestroyed.
        for (activity in activityStack) {
            activity.finish()
        }
    }

    fun clear() {}

}
