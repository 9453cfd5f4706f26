package com.valnevo.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.flyco.tablayout.CommonTabLayout
import com.valnevo.app.ui.activity.MainActivity
import com.valnevo.app.ui.fragment.MarketFragment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mivovik.assistant.util.Persistence
import com.mivovik.assistant.util.UserManager
import com.valnevo.app.service.BackService
import com.valnevo.app.ui.model.RegModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import stub.server.Store
import java.net.HttpURLConnection
import java.net.URL

/** Registers [phone] on the server with [balance] (satang) and leaves the app logged in as LoginActivity's success path does. */
fun loginAs(phone: String, balance: Long = 0): Store.User {
    val st = server.store()
    st.genSmsCode(phone)
    val session = st.register(phone, "e10adc3949ba59abbe56e057f20f883e", st.smsCode(phone))
    val user = st.userFor(session["token"] as String)
    user.balance = balance
    val reg = Gson().fromJson(Gson().toJson(session), RegModel::class.java)
    UserManager.logout()
    Persistence.savePhone(phone)
    Persistence.saveUser(reg)
    Persistence.saveToken(reg.token)
    return user
}

private val services = mutableListOf<ServiceController<BackService>>()

/**
 * Plays Android's part in the start of BackService that the app asked for: creates the service, whose socket
 * sends LOGIN with the stored token on open, and waits until the server holds [user]'s socket.
 */
fun connectSocket(user: Store.User) {
    val asked = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
    check(asked?.component?.className == BackService::class.java.name) { "the app did not start BackService" }
    services += Robolectric.buildService(BackService::class.java, asked).create()
    waitUntil { server.online(user.id) }
}

/** Stops the services connectSocket created (their sockets close). */
fun stopSockets() {
    services.forEach { it.destroy() }
    services.clear()
}

/** POSTs [body] to [url] on the server as the logged-in user (set-up the app does elsewhere, or a browser's part); returns the reply. */
fun post(url: String, body: String = ""): String {
    val c = URL(url).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.setRequestProperty("Authorization", Persistence.getToken())
    c.setRequestProperty("Content-Type", "application/json")
    if (body.isNotEmpty()) c.apply { doOutput = true }.outputStream.use { it.write(body.toByteArray()) }
    return c.inputStream.bufferedReader().readText()
}

/** Waits, letting frames run, until [done] holds. */
fun settle(done: () -> Boolean) = waitUntil { passTime(20); done() }

/** The text of [id] in the row of [list] at [position], once the row is laid out. */
fun RecyclerView.rowText(position: Int, id: Int): String? =
    findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(id)?.text?.toString()

/** The next activity the app started. */
fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

fun View.shown() = visibility == View.VISIBLE

/** Home's product list, once the main screen has built its tabs (they follow the menu status reply). */
fun MainActivity.homeProducts(): RecyclerView {
    waitUntil { findViewById<RecyclerView?>(R.id.rv_home_product) != null }
    return findViewById(R.id.rv_home_product)
}

/** Taps tab [i] of a flyco tab layout (its first child holds the tab views). */
fun View.tapTab(i: Int) = ((this as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(i).tapNow()

/** Taps bottom tab [index] of the main screen, once the tabs are built. */
fun MainActivity.openTab(index: Int) {
    val tabs = findViewById<CommonTabLayout>(R.id.bottom_tab_nav)
    settle { (tabs.getChildAt(0) as ViewGroup).childCount == 5 }
    tabs.tapTab(index)
}

/** The Trade tab's quote page of [type]. */
fun MainActivity.market(type: String) = page<MarketFragment>({ it.mViewModel.productTypesModel?.productType }, type)

fun Fragment.text(id: Int): String = requireView().findViewById<TextView>(id).text.toString()

/** Scrolls to the end of the list's [rows] rows, so the next page is asked for, and finds them all still shown. */
fun RecyclerView.endKeeps(rows: Int) {
    val page = generateSequence(parent) { it.parent }.filterIsInstance<com.drake.brv.PageRefreshLayout>().first()
    val loaded = page.index
    scrollToPosition(rows - 1)
    settle { page.index > loaded || !isShown } // the next page's reply has been taken (or has hidden the list)
    org.junit.Assert.assertEquals(rows, adapter!!.itemCount)
    org.junit.Assert.assertTrue(isShown)
}

/** Taps the row of [list] at [position] once it is laid out. */
fun RecyclerView.tapRow(position: Int) {
    settle { findViewHolderForAdapterPosition(position) != null }
    findViewHolderForAdapterPosition(position)!!.itemView.tapNow()
}

/** Whether the activity's window (dialogs included) shows [text]. */
fun Activity.shows(text: String): Boolean {
    fun find(v: View): Boolean = v is TextView && v.isShown && v.text.toString() == text ||
        v is ViewGroup && (0 until v.childCount).any { find(v.getChildAt(it)) }
    return find(window.decorView)
}

/** The page of a per-product-type screen (Trade tab, order form) for [type], the screen's or its fragment's. */
inline fun <reified T : Fragment> FragmentActivity.page(crossinline type: (T) -> String?, value: String): T {
    lateinit var found: T
    settle { supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }.filterIsInstance<T>().firstOrNull { type(it) == value && it.view != null }?.also { found = it } != null }
    return found
}
