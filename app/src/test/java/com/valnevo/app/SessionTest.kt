package com.valnevo.app

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.widget.TextView
import com.blankj.utilcode.util.EncryptUtils
import androidx.fragment.app.DialogFragment
import com.flyco.tablayout.CommonTabLayout
import com.king.app.dialog.AppDialog
import com.king.app.updater.service.DownloadService
import com.mivovik.assistant.util.Persistence
import com.valnevo.app.ui.activity.AccountSafeActivity
import com.valnevo.app.ui.activity.LoginActivity
import com.valnevo.app.ui.activity.MainActivity
import com.valnevo.app.ui.activity.SettingActivity
import com.valnevo.app.ui.activity.VersionDetailActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(AppTestRunner::class)
class SessionTest {
    @Before
    fun before() = firstRun()

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()

    /** Waits for [a] to start a screen of the app and checks it is [type]. */
    private fun started(a: Activity, type: Class<*>): Intent {
        var i: Intent? = null
        waitUntil { i = startedScreen(a); i != null }
        return i!!.also { assertEquals(type.name, it.component!!.className) }
    }

    /** J8: Mine → Settings → log out → confirm: back on the login screen, the session gone here and on the server. */
    @Test
    fun logOut() {
        loginAs("810000010")
        val token = Persistence.getToken()
        val m = main().openMine()
        m.tap(R.id.rl_setting)
        val s = m.next<SettingActivity>()
        assertEquals(s.getString(R.string.settings), s.title())
        s.tap(R.id.rl_logout)
        assertEquals(s.getString(R.string.logout_tip), s.text(R.id.tv_content))
        s.tap(R.id.rl_sure)
        started(s, LoginActivity::class.java)
        assertEquals("", Persistence.getToken())
        assertNull(Persistence.getUser())
        assertNull(server.store().userFor(token))
    }

    /** J9: Settings → Account and security → delete account → confirm: login screen; the server marks the user deleted. */
    @Test
    fun deleteAccount() {
        val user = loginAs("810000011")
        val s = launch<SettingActivity>().get()
        s.tap(R.id.rl_account_safe)
        val a = s.next<AccountSafeActivity>()
        assertEquals(a.getString(R.string.account_and_security), a.title())
        a.tap(R.id.rl_delete_account)
        assertEquals(a.getString(R.string.title), a.text(R.id.tv_title))
        assertEquals(a.getString(R.string.account_delete_tip), a.text(R.id.tv_content))
        a.tap(R.id.rl_sure)
        started(a, LoginActivity::class.java)
        assertEquals("", Persistence.getToken())
        assertTrue(user.deleted)
    }

    /** J10: the server ends the session; the next call answers 401 and the app goes to the login screen on a fresh task. */
    @Test
    fun expiredSessionLogsOut() {
        loginAs("810000012")
        server.store().logout(Persistence.getToken())
        val m = main().openMine()
        val login = started(m, LoginActivity::class.java)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertEquals("", Persistence.getToken())
        assertEquals(m.getString(R.string.login_status_expired), lastToast())
    }

    /** J10: the same user logs in on another device; the socket is kicked, the app asks to log in again and goes to login. */
    @Test
    fun sameUserKick() {
        val phone = "810000013"
        val user = loginAs(phone)
        val token = Persistence.getToken()
        val m = main()
        connectSocket(user)
        val other = server.store().login(phone, md5("123456"))["token"]
        val ws = OkHttpClient().newWebSocket(Request.Builder().url(server.socketUrl()).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
                webSocket.send("""{"cmd":"LOGIN","data":{"type":"ANDROID","token":"$other"}}""")
            }
        })
        try {
            waitUntil { m.findViewById<TextView>(R.id.tv_content)?.isShown == true }
            assertEquals(m.getString(R.string.login_agin_tip), m.text(R.id.tv_content))
            assertNull(server.store().userFor(token))
            m.tap(R.id.rl_sure)
            started(m, LoginActivity::class.java)
            assertEquals("", Persistence.getToken())
        } finally {
            ws.cancel()
            stopSockets()
        }
    }

    /** J11: the language from Login (Thai) and from Mine (back to English): the screen restarts in the chosen language. */
    @Test
    fun changeLanguage() {
        Persistence.saveFirstPolicy(true)
        val login = launch<LoginActivity>().get()
        login.tap(R.id.iv_language)
        login.tap(R.id.tv_thai)
        val th = login.next<LoginActivity>()
        assertTrue(login.isFinishing)
        assertEquals("th", Persistence.getLanguage())
        assertEquals("เข้าสู่ระบบ", th.title())
        val m = main()
        val tabs = m.findViewById<CommonTabLayout>(R.id.bottom_tab_nav)
        m.openMine()
        assertEquals("หน้าแรก", tabs.getTitleView(0).text)
        m.tap(R.id.rl_change_language)
        m.tap(R.id.tv_english)
        assertTrue(m.isFinishing)
        assertEquals("en", Persistence.getLanguage())
        val en = Robolectric.buildActivity(MainActivity::class.java, started(m, MainActivity::class.java)).setup().visible().get()
        val enTabs = en.findViewById<CommonTabLayout>(R.id.bottom_tab_nav)
        waitUntil { enTabs.tabCount > 0 }
        assertEquals("Home", enTabs.getTitleView(0).text)
    }

    /** Lets app-updater bind its download service (Android's part) and gives the file it downloads to. */
    private fun downloads(): File {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(DownloadService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), service.onBind(null))
        return File(app.getExternalFilesDir("apk"), "1.17.0.20250325_minimall.apk")
    }

    /** Confirms the update dialog once it shows its text. */
    private fun confirmUpdate() {
        waitUntil { AppDialog.INSTANCE.dialog?.isShowing == true }
        val d = AppDialog.INSTANCE.dialog
        assertEquals(server.store().appUpgrade("")["updateDesc"], d.findViewById<TextView>(R.id.tvDialogContent).text.toString())
        d.findViewById<android.view.View>(R.id.btnDialogConfirm).tapNow()
    }

    /** J12: a newer version on the server: the dialog on the main screen, then app-updater downloads the file, which passes the MD5 check. */
    @Test
    fun appUpdate() {
        val apk = downloads()
        server.store().offerUpgrade("33", null)
        try {
            val m = main()
            confirmUpdate()
            assertEquals(m.getString(R.string.app_update_tip), lastToast())
            val md5 = server.store().appUpgrade("")["fileId"]
            waitUntil { apk.exists() && EncryptUtils.encryptMD5File2String(apk).lowercase() == md5 } // the file is written as it downloads
            passTime(1000)
            assertEquals(m.getString(R.string.app_update_tip), lastToast())
        } finally {
            server.store().offerUpgrade("32", null)
        }
    }

    /** J12 installed from Google Play: the forced update's button opens the app's Play Store page. */
    @Test
    fun playUpdate() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        server.store().apply { offerUpgrade("33", null); forcedUpgrade = true }
        try {
            val m = main()
            lateinit var dialog: DialogFragment
            waitUntil { m.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.also { dialog = it }?.view != null }
            dialog.requireView().findViewById<android.view.View>(R.id.btnDialogConfirm).tapNow()
            val opened = generateSequence { shadowOf(m).nextStartedActivity }.toList()
            assertTrue(opened.any { it.action == Intent.ACTION_VIEW && it.dataString == "https://play.google.com/store/apps/details?id=${app.packageName}" })
        } finally {
            server.store().apply { offerUpgrade("32", null); forcedUpgrade = false }
        }
    }

    /** J12 from Settings: no newer version gives "latest version"; a newer one whose file fails the MD5 check is refused and deleted; a forced one without a file leaves the screen usable. */
    @Test
    fun checkUpdateFromSettings() {
        val apk = downloads()
        val s = launch<SettingActivity>().get()
        s.tap(R.id.rl_check_update)
        waitUntil { lastToast() == s.getString(R.string.new_version_tip) }
        server.store().offerUpgrade("33", "0".repeat(32))
        try {
            s.tap(R.id.rl_check_update)
            confirmUpdate()
            waitUntil { lastToast() == s.getString(R.string.update_file_corrupted) }
            assertFalse(apk.exists())
            server.store().apply { forcedUpgrade = true; upgradeUrl = false }
            s.tap(R.id.rl_check_update)
            confirmUpdate()
            assertFalse(s.loadDialog.isShowing)
        } finally {
            server.store().apply { offerUpgrade("32", null); forcedUpgrade = false; upgradeUrl = true }
        }
    }

    /** J13: Settings → About shows the installed version. */
    @Test
    fun version() {
        val s = launch<SettingActivity>().get()
        s.tap(R.id.rl_about)
        val v = s.next<VersionDetailActivity>()
        assertEquals("Version 1.17.0.20250325", v.text(R.id.tv_version))
    }
}
