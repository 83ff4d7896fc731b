/*
 * Application class that passes its base context through LanguageUtil at attach time, hands each
 * configuration change to LanguageUtil before and after the framework handles it, and initializes
 * Util with the application in onCreate.
 */
package com.dorverix.common

import android.app.Application
import android.content.Context
import android.content.res.Configuration

import com.dorverix.common.util.LanguageUtil
import com.dorverix.common.util.Util

class CommonApp: Application() {
    override fun attachBaseContext(base: Context) {
        LanguageUtil.saveSystemDefaultLanguage()
        super.attachBaseContext(LanguageUtil.attachBaseContext(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        LanguageUtil.saveSystemDefaultLanguage(newConfig)
        super.onConfigurationChanged(newConfig)
        LanguageUtil.onConfigurationChanged(applicationContext)
    }

    override fun onCreate() {
        super.onCreate()
        Util.init(this)
    }
}
