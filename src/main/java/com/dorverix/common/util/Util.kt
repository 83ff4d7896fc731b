/*
 * Holds the Application and a main-thread Handler for posting work. init must run before any other
 * call; otherwise reading a lateinit field throws UninitializedPropertyAccessException.
 */
package com.dorverix.common.util

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Handler
import android.util.Log

object Util {
	@SuppressLint("StaticFieldLeak")
	private lateinit var mApplication: Application
	private lateinit var sMainHandler:Handler


	fun init(application: Application){
		mApplication = application
		// Bound to the main looper, so every posted runnable runs on the main thread.
		sMainHandler = Handler(application.mainLooper)
	}

	@JvmStatic
	fun getApp(): Application = mApplication

	@JvmStatic
	fun getApplicationContext(): Context = mApplication.applicationContext

	@JvmStatic
	fun runMainTask(runnable: Runnable) {
		sMainHandler.post(runnable)
	}

	@JvmStatic
	fun runSafeMainTask(runnable: Runnable) {
		// Only failures from posting are caught; an exception thrown later by the runnable is not
		// caught here.
		try {
			sMainHandler.post(runnable)
		}catch (e: Throwable){
			Log.e("TAG", "runSafeMainTask: ",e )
		}
	}

	/**
	 * time is a delay in milliseconds before the runnable runs on the main thread.
	 */
	fun runMainTaskDelay(time:Long,runnable: Runnable) {
		sMainHandler.postDelayed(runnable,time)
	}

}
