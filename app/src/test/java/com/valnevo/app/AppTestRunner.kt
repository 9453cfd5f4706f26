package com.valnevo.app

import android.app.Activity
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.TextView
import com.kongzue.dialogx.interfaces.BaseDialog
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer
import java.lang.reflect.Method
import java.time.Duration

/**
 * Runs the app under Robolectric against the stub server, started once in-process on free local ports.
 * The server's classes stay outside Robolectric's sandbox, so tests and the runner share one server.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("stub.server")
            .doNotAcquireClass(AppTestRunner::class.java.name) // one server for the runner and the tests
            .doNotAcquireClass(Companion::class.java.name)
            .build()

    /** Android's animation clock keeps its last time in a thread-local Robolectric does not reset; reading it restarts it with the test's clock. */
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        super.beforeTest(sandbox, method, bootstrappedMethod)
        sandbox.bootstrappedClass<Any>(AnimationUtils::class.java).getMethod("currentAnimationTimeMillis").invoke(null)
    }

    /**
     * The test's windows are closed while its app still runs: a late reply would otherwise lay out a window
     * (and DialogX's listener on it) while the next test's app is being made. DialogX's static list of
     * dialogs is emptied with them, so none stays to hide the next test's dialogs.
     */
    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        val loader = bootstrappedMethod.declaringClass.classLoader
        Class.forName(BaseDialog::class.java.name, true, loader).getMethod("cleanAll").invoke(null)
        val windows = Class.forName("android.view.WindowManagerGlobal", true, loader)
        windows.getMethod("closeAll", Class.forName(IBinder::class.java.name, true, loader), String::class.java, String::class.java)
            .invoke(windows.getMethod("getInstance").invoke(null), null, null, null)
        Class.forName(ShadowLooper::class.java.name, true, loader).getMethod("idleMainLooper").invoke(null)
        super.afterTest(method, bootstrappedMethod)
    }

    companion object {
        // The sandbox loads this class again: both copies take the one server kept in the system properties.
        val server: StubServer by lazy {
            System.getProperties()["app.server"] as StubServer? ?: StubServer.start(0).also {
                System.getProperties()["app.server"] = it
                System.setProperty("app.host", it.url())
                System.setProperty("app.socket", it.socketUrl())
            }
        }

        init {
            server
        }
    }
}

/** The stub server the app talks to. */
val server: StubServer get() = AppTestRunner.server

/** Runs the main looper, letting network replies arrive, until [done] holds or [seconds] pass. */
fun waitUntil(seconds: Long = 30, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (true) {
        ShadowLooper.idleMainLooper()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(20)
    }
}

/** Lets [millis] of app time pass on the main looper (delayed posts, countdowns). */
fun passTime(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

inline fun <reified T : Activity> launch(intent: android.content.Intent? = null): ActivityController<T> =
    Robolectric.buildActivity(T::class.java, intent).setup()

fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

fun Activity.type(id: Int, value: String) {
    findViewById<EditText>(id).setText(value)
    ShadowLooper.idleMainLooper()
}

/** Taps a view the way a user does; taps are debounced by 500 ms in the app, so app time moves on first. */
fun Activity.tap(id: Int) = findViewById<View>(id).tapNow()

fun View.tapNow() {
    passTime(600)
    performClick()
    ShadowLooper.idleMainLooper()
}

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
