package com.valnevo.app

import android.content.Intent
import android.net.Uri
import android.view.View
import com.flyco.tablayout.CommonTabLayout
import com.valnevo.app.ui.activity.MainActivity
import com.valnevo.app.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class StartTest {
    /** The launcher intent starts the splash, which hands over to MainActivity on the Home tab with what the server sent. */
    @Test
    fun launcherOpensHomeWithServerContent() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.valnevo.app", SplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        passTime(1600)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        val products = main.homeProducts()
        waitUntil { (products.adapter?.itemCount ?: 0) > 0 }
        assertEquals(server.store().mallProducts().size, products.adapter!!.itemCount)
    }

    /** A weipan://tce/MyFragment link opens the main screen on the Mine tab, once the tabs are built. */
    @Test
    fun profileLinkOpensMine() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("weipan://tce/MyFragment")))
            .setup().visible().get()
        settle { main.findViewById<View>(R.id.rl_setting)?.isShown == true }
        assertEquals(4, main.findViewById<CommonTabLayout>(R.id.bottom_tab_nav).currentTab)
    }
}
