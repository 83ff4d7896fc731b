/*
 * Chooses and applies the app locale from an integer type stored under "language_type" in the
 * "default" SharedPreferences. The object keeps shared state: the cached type (-1 means not yet
 * read), the system locale saved by saveSystemDefaultLanguage, and the cached language name.
 * attachBaseContext and onConfigurationChanged read the type lazily and apply it. setLanguage
 * stores a new type and reapplies it to the application context. The listener is notified of the
 * new name after each application-level update.
 */
package com.dorverix.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import com.dorverix.common.R
import java.util.Locale

/**
 * 首先调用saveSystemDefaultLanguage 保存系统语言 方便后面可以随时切换到系统语言 请在Application中调用
 * 跟随系统语言的 需要在Application中调用 onConfigurationChanged和attachBaseContext
 * BaseActivity的attachBaseContext方法也需要调用attachBaseContext
 */
object LanguageUtil {
    private var mListener: OnChangeLanguageListener? = null
    private val INDONESIA = Locale("in", "ID")
    /**
     * Stays CHINA until saveSystemDefaultLanguage runs, so type 0 resolves to Chinese if that call
     * never happens.
     */
    private var mSystemDefault = Locale.CHINA

    //当前选择的语言类型
    private var mCurrentType = -1

    //当前语言对应的name
    private var mCurrentLanguageName = ""

    /**
     * 获取当前语言名称
     */
    fun getCurrentLanguageName(context: Context): String {
        // The name is read lazily from the language_name string resource and then cached until the
        // next application-level update replaces it.
        if (StringUtil.isEmpty(mCurrentLanguageName)) {
            mCurrentLanguageName = ResourcesUtil.getString(R.string.language_name)
        }

        return mCurrentLanguageName
    }

    /**
     * 保存系统的默认语言 仅在application中调用
     */
    fun saveSystemDefaultLanguage() {
        mSystemDefault = getSystemLocal()
    }

    /**
     * 保存系统的默认语言 配合onConfigurationChanged使用 仅在Application中调用
     *
     * @param newConfig onConfigurationChanged返回的值
     */
    fun saveSystemDefaultLanguage(newConfig: Configuration) {
        mSystemDefault = getSystemLocal(newConfig)
    }

    /**
     * 绑定语言
     */
    fun attachBaseContext(context: Context): Context {
        // -1 means the type has not been read yet; a missing stored value defaults to 0, which
        // follows the system locale.
        if (mCurrentType == -1) {
            val sp = context.getSharedPreferences("default", Context.MODE_PRIVATE)
            mCurrentType = sp.getInt("language_type", 0)
        }
        return updateAllLanguage(context, getLanguageForType(mCurrentType))
    }

    /**
     * 系统配置改变
     */
    fun onConfigurationChanged(context: Context) {
        if (mCurrentType == -1) {
            val sp = context.getSharedPreferences("default", Context.MODE_PRIVATE)
            mCurrentType = sp.getInt("language_type", 0)
        }
        updateApplicationLanguage(context, getLanguageForType(mCurrentType))
    }

    /**
     * 更新应用语言
     * @param type 0: 跟随系统 2:英文 3:中文 其他:印尼语
     */
    fun setLanguage(context: Context, type: Int) {
        val sp = context.getSharedPreferences("default", Context.MODE_PRIVATE)
        // apply writes asynchronously, but mCurrentType is set in memory right away, so later
        // calls already see the new type.
        sp.edit().putInt("language_type", type).apply()
        mCurrentType = type
        context.applicationContext?.let {
            updateApplicationLanguage(it, getLanguageForType(type))
        }
    }

    private fun getLanguageForType(type: Int): Locale {
        // For example, type 2 gives English, 3 gives Locale.CHINA and 0 gives the saved system
        // locale; any other value, such as 1 or -5, falls through to Indonesian.
        return when (type) {
            0 -> {
                mSystemDefault
            }
            2 -> {
                Locale.ENGLISH
            }
            3 -> {
                Locale.CHINA
            }
            else -> {
                INDONESIA
            }
        }
    }


    /**
     * 更新context的语言配置
     */
    private fun updateAllLanguage(context: Context, locale: Locale): Context {
        val currentVersion = Build.VERSION.SDK_INT
        // Above N, a new configuration context is returned; otherwise the existing resources are
        // updated in place and the same context is returned. Because the test is > N, API 24
        // itself takes the in-place path.
        return if (currentVersion > Build.VERSION_CODES.N) {
            updateLanguageApi24(context, locale)
        } else {
            updateLanguage(context, locale)
            context
        }
    }

    private fun updateLanguage(context: Context, locale: Locale) {
        val resources = context.resources
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }


    @SuppressLint("AppBundleLocaleChanges")
    private fun updateLanguageApi24(context: Context, locale: Locale): Context {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        configuration.setLocales(LocaleList(locale))
        return context.createConfigurationContext(configuration)
    }

    @SuppressLint("AppBundleLocaleChanges")
    private fun updateApplicationLanguage(context: Context, locale: Locale) {
        val resources = context.resources

        //获取相关配置对象
        val configuration = resources.configuration
        //为本地配置对象赋值
        configuration.setLocale(locale)
        configuration.setLocales(LocaleList(locale))

        //更新配置
        context.createConfigurationContext(configuration)
        // Updates these resources in place, so strings read afterwards, including language_name,
        // resolve in the new locale.
        resources.updateConfiguration(configuration, resources.displayMetrics)

        //保存当前语言设定值名称
        mCurrentLanguageName = ResourcesUtil.getString(R.string.language_name)
        // The listener fires only from this application-level path, not from attachBaseContext.
        mListener?.onChange(mCurrentLanguageName)
    }

    private fun getSystemLocal(): Locale {
        // On newer API levels, the first entry of the default locale list is taken as the system
        // language.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) LocaleList.getDefault()[0] else Locale.getDefault()
    }

    private fun getSystemLocal(newConfig: Configuration): Locale {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) newConfig.locales[0] else newConfig.locale
    }

    fun getINDONESIA(): Locale {
        return INDONESIA
    }

    interface OnChangeLanguageListener {
        fun onChange(languageName: String)
    }

    fun setLanguageListener(listener: OnChangeLanguageListener) {
        mListener = listener
    }
}
