package net.ixronex.one_login_config

/**
 * Set-up of the one-click login auth page: configAuthPage before the page opens, release after it
 * closed.
 */
interface AuthPageConfig {
    fun configAuthPage()

    fun release()
}
