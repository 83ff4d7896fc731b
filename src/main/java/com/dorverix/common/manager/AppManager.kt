/*
 * Tracks activities in a stack that callers fill and empty themselves through addActivity and
 * removeActivity, since nothing here listens to lifecycle events. Lookups match exact classes, and
 * the current activity is the last one added. Each finish helper removes the activity from the
 * stack before calling finish on it. appExit finishes everything and then ends the process.
 */
package com.dorverix.common.manager

import android.app.Activity
import android.content.Context
import java.util.Stack
import kotlin.system.exitProcess

class AppManager private constructor() {

    private val activityStack = Stack<Activity>()

    companion object {

        @JvmStatic
        val instance: AppManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppManager()
        }
    }

    /**
     * 添加Activity到堆栈
     */
    fun addActivity(activity: Activity) {
        activityStack!!.add(activity)
    }

    /**
     * 从堆栈中移除Activity
     */
    fun removeActivity(activity: Activity?) {
        if (activity != null && activityStack!!.contains(activity)) {
            activityStack!!.remove(activity)
        }
    }

    /**
     * 获取指定的Activity
     */
    fun getActivity(cls: Class<*>): Activity? {
        if (activityStack != null)
            for (activity in activityStack!!) {
                // The comparison is on the exact class, so subclasses do not match, and the oldest
                // matching entry wins.
                if (activity.javaClass == cls) {
                    return activity
                }
            }
        return null
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    fun currentActivity(): Activity? {
        if (activityStack == null || activityStack!!.size == 0) {
            return null
        }
        return activityStack!!.lastElement()
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    fun finishActivity() {
        if (activityStack != null && activityStack!!.size != 0) {
            finishActivity(activityStack!!.lastElement())
        }
    }

    /**
     * 结束指定的Activity
     */
    fun finishActivity(activity: Activity?) {
        // An activity that is not in the stack is neither removed nor finished.
        if (activity != null && activityStack!!.contains(activity)) {
            activityStack!!.remove(activity)
            activity.finish()
        }
    }

    /**
     * 结束指定类名的Activity
     */
    fun finishActivity(cls: Class<*>) {
        for (activity in activityStack!!) {
            if (activity.javaClass == cls) {
                finishActivity(activity)
                // Stopping right after the removal keeps the stack's fail-fast iterator from
                // advancing over a modified stack, so only the oldest instance of the class is
                // finished.
                break
            }
        }
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        // finishActivity removes from the stack, so walk a copy
        val activities = ArrayList(activityStack!!)
        var i = 0
        val size = activities.size
        while (i < size) {
            if (null != activities[i]) {
                finishActivity(activities[i])
            }
            i++
        }
        activityStack!!.clear()
    }

    /**
     * 退出应用程序
     */
    fun appExit(context: Context?) {
        try {
            finishAllActivity()
        } catch (e: Exception) {
            // A failure while finishing is only printed, so the process is still killed.
            e.printStackTrace()
        }

        //退出JVM,释放所占内存资源
        android.os.Process.killProcess(android.os.Process.myPid())
        exitProcess(0)

    }

}
