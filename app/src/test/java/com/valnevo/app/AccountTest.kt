package com.valnevo.app

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.view.View
import android.text.style.ClickableSpan
import android.widget.TextView
import com.blankj.utilcode.util.EncryptUtils
import com.mivovik.assistant.util.Persistence
import com.mivovik.assistant.util.UserManager
import com.v.base.widget.AnimCheckBox
import com.valnevo.app.config.Config
import com.valnevo.app.config.Version
import com.valnevo.app.ui.activity.ForgetPasswordActivity
import com.valnevo.app.ui.activity.LoginActivity
import com.valnevo.app.ui.activity.MainActivity
import com.valnevo.app.ui.activity.RegActivity
import com.valnevo.app.ui.activity.UserAgreementAndPolicyActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.security.Permission

const val PWD = "abcd1234"

fun md5(pwd: String): String = EncryptUtils.encryptMD5ToString(pwd).lowercase()

/** Registers [phone] on the server as a user does (SMS code, then register) and returns the session. */
fun registered(phone: String, pwd: String = PWD): Map<String, Any> {
    server.store().genSmsCode(phone)
    return server.store().register(phone, md5(pwd), server.store().smsCode(phone))
}

/** The next screen of the app that was started (other intents, such as the permission request, are skipped), or null. */
fun startedScreen(a: Activity): Intent? {
    while (true) {
        val i = shadowOf(a).nextStartedActivity ?: return null
        if (i.component != null) return i
    }
}

/** The screen this one started next, checked to be [T], created and shown. */
inline fun <reified T : Activity> Activity.next(): T {
    val intent = startedScreen(this)!!
    assertEquals(T::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(T::class.java, intent).setup().visible().get()
}

fun Activity.title(): String = text(com.v.base.R.id.tvTitle)

/** Taps the [n]th link in a text of links (the agreement links). */
fun TextView.tapLink(n: Int) = (text as Spanned).getSpans(0, text.length, ClickableSpan::class.java)[n].onClick(this)

/** Taps the last bottom tab (Mine) once the tabs are built, and waits for the Mine page. */
fun MainActivity.openMine(): MainActivity {
    openTab(4)
    waitUntil { findViewById<View>(R.id.rl_setting)?.isShown == true }
    return this
}

/**
 * The app's stores live in objects that outlive a test, so each test starts from a first run with no session;
 * the default EventBus is dropped too, with the screens of earlier tests still subscribed to it.
 */
fun firstRun() {
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    UserManager.logout()
    Persistence.saveFirstPolicy(false)
    Persistence.saveUserPolicy(false)
    Persistence.savePhone(null)
}

/** Fills phone, code and password, checks [button] is enabled only when all three hold text, taps it and expects the toast [msg]. */
private fun Activity.expectRefused(button: Int, msg: Int, phone: String, code: String, pwd: String) {
    type(R.id.et_phone, phone)
    type(R.id.et_code, code)
    type(R.id.et_password, pwd)
    assertEquals(phone.isNotEmpty() && code.isNotEmpty() && pwd.isNotEmpty(), findViewById<View>(button).isEnabled)
    tap(button)
    assertEquals(getString(msg), lastToast())
}

@RunWith(AppTestRunner::class)
class AccountTest {
    @Before
    fun before() = firstRun()

    private fun login(): LoginActivity {
        Persistence.saveFirstPolicy(true)
        return launch<LoginActivity>().get()
    }

    /** The area code [screen] shows in the Vietnamese build (Config.VERSION is set at run time). */
    private fun viAreaCode(screen: () -> Activity): String {
        Config.VERSION = Version.Vi
        try {
            return screen().text(R.id.tv_area_code)
        } finally {
            Config.VERSION = Version.Th
        }
    }

    /** J1: on first run the login screen shows the privacy dialog; agreeing is saved and ticks the agreement box. */
    @Test
    fun privacyPolicyAgreeIsSaved() {
        val a = launch<LoginActivity>().get()
        passTime(100)
        assertTrue(a.text(R.id.tv_content).startsWith(a.getString(R.string.privacy_policy_tip_1)))
        assertFalse(a.findViewById<AnimCheckBox>(R.id.checkbox).isChecked)
        a.tap(R.id.rl_agree)
        assertTrue(Persistence.getFirstPolicy() && Persistence.getUserPolicy())
        assertTrue(a.findViewById<AnimCheckBox>(R.id.checkbox).isChecked)
        assertFalse(launch<LoginActivity>().get().window.decorView.findViewById<TextView>(R.id.tv_content_2)?.isShown == true)
    }

    /** J1: disagreeing closes every screen and exits the app. */
    @Test
    fun privacyPolicyDisagreeExits() {
        val a = launch<LoginActivity>().get()
        passTime(100)
        var status: Int? = null
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(s: Int) {
                status = s
                throw SecurityException("exit")
            }
        })
        try {
            a.tap(R.id.rl_disagree)
        } catch (e: SecurityException) {
        } finally {
            System.setSecurityManager(null)
        }
        assertEquals(0, status)
        assertTrue(a.isFinishing)
        assertFalse(Persistence.getFirstPolicy())
    }

    /** J2: the agreement links open their page; each mode shows its title and bundled page in the app language. */
    @Test
    fun agreementPagesOpen() {
        val a = login()
        a.findViewById<TextView>(R.id.tv_privacy).tapLink(1)
        val page = a.next<UserAgreementAndPolicyActivity>()
        assertEquals(a.getString(R.string.privacy_policy_2), page.title())
        assertEquals("file:///android_asset/privacy_policy_en.html", shadowOf(page.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)
        val titles = listOf(R.string.user_service_agreement_2, R.string.privacy_policy_2, R.string.about_tce, R.string.logistics_service)
        val pages = listOf("user_service_agreement", "privacy_policy", "about", "logistics_service")
        for (lang in listOf("th", "zh", "en")) for (mode in 1..4) {
            Persistence.saveLanguage(lang)
            val p = launch<UserAgreementAndPolicyActivity>(Intent().putExtra("Mode", mode)).get()
            val url = shadowOf(p.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl
            val file = pages[mode - 1] + mapOf("th" to "_th", "zh" to "", "en" to "_en")[lang] + ".html"
            assertEquals("file:///android_asset/$file", url)
            assertEquals(p.getString(titles[mode - 1]), p.title())
            assertTrue(p.assets.open(file).reader().readText().contains("<h1>"))
        }
    }

    /** J3 + J4: register from the login screen: a code with its countdown, the form, the agreement; the server holds the user. */
    @Test
    fun register() {
        val phone = "810000001"
        val login = login()
        login.tap(R.id.tv_to_reg)
        val a = login.next<RegActivity>()
        assertEquals("+66", a.text(R.id.tv_area_code))
        assertEquals("+84", viAreaCode { launch<RegActivity>().get() })
        a.type(R.id.et_phone, phone)
        a.tap(R.id.tv_getCode)
        waitUntil { a.text(R.id.tv_getCode) == "60s" }
        assertFalse(a.findViewById<View>(R.id.tv_getCode).isEnabled)
        a.type(R.id.et_code, server.store().smsCode(phone))
        a.type(R.id.et_password, PWD)
        a.type(R.id.et_inviters, "AB123456")
        assertTrue(a.findViewById<View>(R.id.rl_reg).isEnabled)
        a.tap(R.id.checkbox)
        assertTrue(Persistence.getUserPolicy())
        a.tap(R.id.rl_reg)
        waitUntil { a.isFinishing }
        assertEquals(a.getString(R.string.registration_successful), lastToast())
        assertEquals(MainActivity::class.java.name, startedScreen(a)!!.component!!.className)
        assertEquals(listOf(phone, "AB123456"), server.store().userFor(Persistence.getToken()).run { listOf(phoneNumber, inviter) })
        assertEquals(phone, Persistence.phone)
        server.store().login(phone, md5(PWD))
        passTime(60_000)
        assertEquals(a.getString(R.string.get_verification_code), a.text(R.id.tv_getCode))
        assertTrue(a.findViewById<View>(R.id.tv_getCode).isEnabled)
    }

    /** Register screen checks: get-code with an empty or wrong phone; register with an empty field, a weak password, no agreement, an invalid invite code. */
    @Test
    fun registerChecks() {
        val a = launch<RegActivity>().get()
        a.tap(R.id.tv_getCode)
        assertEquals(a.getString(R.string.please_enter_your_mobile_phone_number), lastToast())
        for (bad in listOf("081234567", "81234567", "8123456789")) {
            a.type(R.id.et_phone, bad)
            a.tap(R.id.tv_getCode)
            assertEquals(a.getString(R.string.the_mobile_phone_number_you_entered_is_incorrect), lastToast())
        }
        a.type(R.id.et_phone, "")
        assertFalse(a.findViewById<View>(R.id.rl_reg).isEnabled)
        val users = server.store().users.size
        fun expect(msg: Int, phone: String, code: String, pwd: String) = a.expectRefused(R.id.rl_reg, msg, phone, code, pwd)
        expect(R.string.please_enter_your_mobile_phone_number, "", "123456", PWD)
        expect(R.string.please_enter_verification_code, "810000002", "", PWD)
        expect(R.string.please_enter_your_password, "810000002", "123456", "")
        for (weak in listOf("abcdefgh", "12345678", "abc1234", "abcdefgh123456789"))
            expect(R.string.please_enter_a_password_consisting_of_8_to_16_letters_and_numbers, "810000002", "123456", weak)
        expect(R.string.please_read_and_agree_to_the_following_agreement, "810000002", "123456", "abc_1234")
        a.tap(R.id.checkbox)
        a.type(R.id.et_inviters, "AB12")
        expect(R.string.the_invitation_code_does_not_meet_the_requirements, "810000002", "123456", PWD)
        waitUntil { true }
        assertEquals(users, server.store().users.size)
    }

    /** J5: log in with phone and password; the session is kept and the server knows its token. */
    @Test
    fun logIn() {
        val phone = "810000003"
        registered(phone)
        val a = login()
        a.type(R.id.et_phone, phone)
        a.type(R.id.et_password, PWD)
        a.tap(R.id.checkbox)
        a.tap(R.id.rl_login)
        waitUntil { a.isFinishing }
        assertEquals(MainActivity::class.java.name, startedScreen(a)!!.component!!.className)
        assertEquals(phone, server.store().userFor(Persistence.getToken()).phoneNumber)
        assertEquals(phone, UserManager.user!!.userInfoVo.phoneNumber)
        assertEquals(phone, login().text(R.id.et_phone))
        assertEquals("+84", viAreaCode { login() })
    }

    /** Login screen checks: empty phone or password, the agreement not ticked, and a wrong password (the server's answer). */
    @Test
    fun logInChecks() {
        val phone = "810000004"
        registered(phone)
        val a = login()
        assertFalse(a.findViewById<View>(R.id.rl_login).isEnabled)
        a.tap(R.id.rl_login)
        assertEquals(a.getString(R.string.please_enter_your_mobile_phone_number), lastToast())
        a.type(R.id.et_phone, phone)
        a.tap(R.id.rl_login)
        assertEquals(a.getString(R.string.please_enter_your_password), lastToast())
        a.type(R.id.et_password, PWD)
        assertTrue(a.findViewById<View>(R.id.rl_login).isEnabled)
        a.tap(R.id.rl_login)
        assertEquals(a.getString(R.string.please_read_and_agree_to_the_following_agreement), lastToast())
        a.tap(R.id.checkbox)
        a.type(R.id.et_password, "abcd12345")
        a.tap(R.id.rl_login)
        waitUntil { lastToast() == "Wrong phone number or password" }
        assertFalse(a.isFinishing)
        assertEquals("", Persistence.getToken())
    }

    /** J6: a guest goes from the login screen to the main screen; Mine's settings row leads back to login. */
    @Test
    fun browseAsGuest() {
        val a = login()
        a.tap(R.id.tv_to_home)
        val main = Robolectric.buildActivity(MainActivity::class.java, startedScreen(a)).setup().visible().get()
        val products = main.homeProducts()
        waitUntil { (products.adapter?.itemCount ?: 0) > 0 }
        main.openMine().tap(R.id.rl_setting)
        assertEquals(LoginActivity::class.java.name, startedScreen(main)!!.component!!.className)
        assertTrue(main.isFinishing)
        assertEquals("", Persistence.getToken())
    }

    /** J7: reset a forgotten password from the login screen; the server takes the new one and refuses the old. */
    @Test
    fun resetPassword() {
        val phone = "810000005"
        registered(phone)
        val login = login()
        login.tap(R.id.tv_forget_password)
        val a = login.next<ForgetPasswordActivity>()
        assertEquals(a.getString(R.string.forgot_password), a.title())
        a.type(R.id.et_phone, phone)
        a.tap(R.id.tv_getCode)
        waitUntil { a.text(R.id.tv_getCode) == "60s" }
        a.type(R.id.et_code, server.store().smsCode(phone))
        a.type(R.id.et_password, "newpass99")
        a.tap(R.id.rl_sure)
        waitUntil { a.isFinishing }
        assertEquals(a.getString(R.string.password_modified_successfully), lastToast())
        server.store().login(phone, md5("newpass99"))
        assertEquals("Wrong phone number or password", runCatching { server.store().login(phone, md5(PWD)) }.exceptionOrNull()?.message)
    }

    /** Forgot-password screen checks: get-code with an empty or wrong phone; confirm with an empty field or a password that is not 8-16 letters/digits. */
    @Test
    fun resetPasswordChecks() {
        val a = launch<ForgetPasswordActivity>().get()
        a.tap(R.id.tv_getCode)
        assertEquals(a.getString(R.string.please_enter_your_mobile_phone_number), lastToast())
        a.type(R.id.et_phone, "012345678")
        a.tap(R.id.tv_getCode)
        assertEquals(a.getString(R.string.the_mobile_phone_number_you_entered_is_incorrect), lastToast())
        fun expect(msg: Int, phone: String, code: String, pwd: String) = a.expectRefused(R.id.rl_sure, msg, phone, code, pwd)
        expect(R.string.please_enter_your_mobile_phone_number, "", "123456", PWD)
        expect(R.string.please_enter_verification_code, "810000006", "", PWD)
        expect(R.string.please_enter_your_password, "810000006", "123456", "")
        for (bad in listOf("abc_1234", "abc1234", "abcdefgh123456789"))
            expect(R.string.please_enter_a_password_consisting_of_8_to_16_letters_and_numbers, "810000006", "123456", bad)
        assertFalse(a.isFinishing)
    }
}
