/*
 * Holds string constants and fixed web and API addresses shared across the app, with small
 * functions that return some of them. getTextUrl switches between the test and release H5 base
 * according to AppConfig.isDebug(). The HTTP base constants are only declared here; this object
 * does not choose between them.
 */
package net.ixronex.manager

import com.dorverix.common.config.AppConfig

object ConstantsManager {
    const val MSG_POINT_NUM = "msgPointNum"//消息未读通知数

    private const val TEXT_URL_RELEASE = "http://pc.app.example/h5/index.html#/"
    private const val TEXT_URL_TEST = "http://test.pc.app.example/h5/index.html#/"

    /**
     * Appends the query after the base's "#/" route, so id and type travel in the fragment. For
     * example, type "a" and id "5" add "?id=5&type=a" to the selected base.
     */
    fun getTextUrl(type: String, id: String): String {
        return if (AppConfig.isDebug()) {
            "${TEXT_URL_TEST}?id=$id&type=$type"
        } else {
            "${TEXT_URL_RELEASE}?id=$id&type=$type"
        }
    }


    const val webAIUrl = "https://pc.app.example/ai/"
    /**
     * Function accessors that return the same values as the constants.
     */
    fun getWebAIUrl() = webAIUrl

    const val webAIUrlTest = "https://pc.app.example/aitest/"
    fun getWebAIUrlTest() = webAIUrlTest


    const val IS_LOGIN = "isLogin"
    const val USER_TOKEN = "userToken"
    const val USER_BEAN = "userBean"

    const val WX_MINI_PROGRAM_OPEN_TYPE = "wx_mini_program_open_type"

    const val CUSTOMER_PHONE = "4000000000"

    const val USER_BIND_PHONE = "userBindPhone"

    const val SEARCH_HISTORY = "searchHistory"

    const val USER_LEVEL = "userLevel"

    const val LAST_OPEN_BOOK_ID = "last_open_book_id"


    /**
     * Release and test API base addresses.
     */
    const val HTTP_URL_RELEASE = "https://prod-api.app.example/"
    const val HTTP_URL_TEST = "http://test-api.app.example/"


    const val PC_URL = "http://pc.app.example/index.html#/"

    const val Customer_Service_Mini_Program_URL = "https://pc.app.example/openMiniprogram/"


    const val COMMON_CUSTOMER_SERVICE_PIC = "universalCustomerService"

    const val SERVICE_URL = "https://www.app.example/privacy.html?open_in_browser=true"

    const val AGREEMENT_URL = "https://www.app.example/privacyPolicyInfoXm.html"

    const val IS_SHOW_AI_TEACHER = "is_show_ai_teacher"//返回首页是否显示AI老师

    const val IS_SHOW_AI_TEACHER_TIP = "is_show_ai_teacher_tip"//返回首页是否显示AI老师的教学视频

    const val IS_SHOW_TEACHER_RED_POINT = "is_show_teacher_red_point"

    const val IS_FIRST_SHOW_AI_TAB = "isFirstShowAITab"//首次进入是否打开了ai老师tab

    const val IS_FIRST_SHOW_VIDEO_TAB = "isFirstShowVideoTab"//首次进入首页是否打开了视频tab

    const val AGREEMENT = "agreement"//是否同意隐私条款

}
