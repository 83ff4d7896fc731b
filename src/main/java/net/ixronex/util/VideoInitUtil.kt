package net.ixronex.util

import android.app.Application
import com.tencent.rtmp.TXLiveBase

/**
 * Sets up the LiteAV player SDK once the user has agreed to the terms: the licence that
 * playWithModelNeedLicence needs.
 */
object VideoInitUtil {

    private const val LICENCE_URL = "https://license.app.example/player/v_cube.license"
    private const val LICENCE_KEY = "app-player-licence-key"

    fun init(application: Application) {
        TXLiveBase.getInstance().setLicence(application, LICENCE_URL, LICENCE_KEY)
    }
}
