package com.valnevo.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import com.flyco.tablayout.CommonTabLayout
import com.valnevo.app.ui.activity.MainActivity
import com.valnevo.app.ui.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start, played as Android would: the stub server runs, the launcher intent starts the splash,
 * the splash hands over to MainActivity, and each screen shown is saved as a PNG in the folder named
 * by -Dscreens.dir (default app/target/screens). Not part of the test suite: run it as the README says.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartExample {
    private val dir = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }

    @Test
    fun start() {
        println("stub server at ${server.url()}")
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.valnevo.app", SplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().visible().get()
        settle()
        save(splash, "1-splash")
        passTime(1600)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
            .setup().visible().get()
        val tabs = main.findViewById<CommonTabLayout>(R.id.bottom_tab_nav)
        for (tab in 0 until tabs.tabCount) {
            ((tabs.getChildAt(0) as android.view.ViewGroup).getChildAt(tab)).performClick()
            settle()
            save(main, "${tab + 2}-main-tab$tab")
        }
    }

    /** Lets replies and images arrive for a few seconds. */
    private fun settle() {
        val end = System.currentTimeMillis() + 3000
        waitUntil(5) { passTime(100); System.currentTimeMillis() > end }
    }

    private fun save(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${File(dir, "$name.png").absolutePath}")
    }
}
