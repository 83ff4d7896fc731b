package net.ixronex

import android.view.View
import org.junit.Assert.assertNotNull
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun firstLaunchShowsTheAgreement() {
        val splash = launch(SplashActivity::class.java)
        val root = splash.supportFragmentManager.fragments.first().requireView()
        assertNotNull(findText(root, "同意并接受"))
        tapText(root, "同意并接受")
        val main = startNext()
        settle(2000)
        println(main.javaClass)
        dump(main.window.decorView, "")
    }

    private fun dump(v: View, indent: String) {
        if (v.visibility != View.VISIBLE) return
        if (v is android.widget.TextView && v.text.isNotBlank()) println(indent + v.text)
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent ")
    }
}
