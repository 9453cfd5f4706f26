/*
 * Starts screens directly, through explicit intents or Robolectric.buildActivity, and checks both
 * what each screen shows and which intent it fires. Expected values come from the server store:
 * the "aboutUs" seed, a user's balance, and bank cards that bindCard writes into the store.
 * Robolectric shadows record started activities, started services and WebView loads, so the tests
 * read those records instead of following any navigation. Each test that needs a user logs in
 * under its own phone number first.
 */
package com.valnevo.app

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.valnevo.app.ui.activity.ATestActivity
import com.valnevo.app.ui.activity.AboutUsActivity
import com.valnevo.app.ui.activity.AccountBalanceActivity
import com.valnevo.app.ui.activity.BindBankCardActivity
import com.valnevo.app.ui.activity.DocumentActivity
import com.valnevo.app.ui.activity.KTestActivity
import com.valnevo.app.ui.activity.ModeActivity
import com.valnevo.app.ui.activity.RealNameVerificationActivity
import com.valnevo.app.ui.activity.WebActivity
import com.valnevo.app.ui.activity.WithdrawActivity
import com.valnevo.app.ui.model.AboutUsModel
import com.valnevo.app.ui.model.AccountBankModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.server.Store

/** The screens nothing in this build opens, each started by an explicit intent. */
@RunWith(AppTestRunner::class)
class UnopenedScreensTest {
    /**
     * A custom getter, so each access fetches the current application instead of holding one from
     * construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Reads the seed again and converts it with fromServer on each call, so the expectations match
     * the model the screen receives.
     */
    private fun aboutUs() = fromServer(server.store().seed("aboutUs"), AboutUsModel::class.java)
    /**
     * The title view belongs to the base module's layout, so its id comes from com.v.base.R.
     */
    private fun title(a: android.app.Activity) = a.text(com.v.base.R.id.tvTitle)

    /**
     * Builds a card for the user and stores it under the user's id, replacing any earlier card for
     * that user. apply returns the card, so callers can use it. The id 8600 + user.id gives each
     * user a different card id.
     */
    private fun bindCard(user: Store.User, status: String) = Store.Card().apply {
        id = 8600 + user.id; uid = user.id; name = "Somchai Test"; taxId = "1100000000001"; telNumber = user.phoneNumber
        bank = "SCB"; bankAccount = "8601234567"; receiverStatus = status; createTime = "2025-03-25T09:00:00.000+07:00"
        dateCreated = createTime; dateModified = createTime
        // The write happens while holding the store's monitor, so it does not interleave with
        // other code that synchronizes on the store.
        synchronized(server.store()) { server.store().cards[user.id] = this }
    }

    /** AboutUs shows the server's introduction and service phone; tapping the phone dials it. ATestActivity switches pages by its tabs. */
    @Test
    fun aboutUsDialsAndTheTestPageTabs() {
        loginAs("860000021")
        val about = launch<AboutUsActivity>().get()
        // The phone number is filled in only after the data loads, so the text asserts wait for it
        // to appear.
        waitUntil { about.text(R.id.tv_phone_number).isNotEmpty() }
        assertEquals(aboutUs().exchangeIntroduction, about.text(R.id.tv_desc))
        assertEquals(aboutUs().servicesPhone, about.text(R.id.tv_phone_number))
        assertEquals(about.getString(R.string.about_us), title(about))

        about.tap(R.id.tv_phone_number)
        val dial = shadowOf(about).nextStartedActivity
        // Action and data are compared as one list, so a wrong dial intent shows both values in a
        // single failure.
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:" + aboutUs().servicesPhone), listOf(dial.action, dial.dataString))
        // ATestActivity is built straight through Robolectric; setup() runs it through create,
        // start and resume, and visible() attaches it so the RecyclerView lays out its items.
        val test = Robolectric.buildActivity(ATestActivity::class.java).setup().visible().get()
        val tabs = test.findViewById<RecyclerView>(R.id.rv_type)
        val pager = test.findViewById<ViewPager2>(R.id.pager)
        // A view holder for position 3 exists only after layout, and position 3 has to exist
        // before it can be tapped below.
        settle { tabs.findViewHolderForAdapterPosition(3) != null }
        assertEquals(7, tabs.adapter!!.itemCount)
        assertEquals(7, pager.adapter!!.itemCount)
        tabs.findViewHolderForAdapterPosition(3)!!.itemView.tapNow()
        assertEquals(3, pager.currentItem)
    }

    /** KTestActivity: the search row turns white when the app bar is fully collapsed and clear again when expanded. */
    @Test
    fun kTestAppBarColours() {
        val a = Robolectric.buildActivity(KTestActivity::class.java).setup().visible().get()
        val search = a.findViewById<android.view.View>(R.id.llSearch)
        // The app bar is expanded or collapsed without animation, and passTime lets the colour
        // change run. A background that is not a ColorDrawable gives null, so the assertion fails
        // instead of throwing a cast error.
        fun colourAfter(expanded: Boolean): Int? {
            a.findViewById<AppBarLayout>(R.id.app_bar_layout).setExpanded(expanded, false)
            passTime(100)
            return (search.background as? ColorDrawable)?.color
        }
        assertEquals(a.getColor(R.color.white), colourAfter(false))
        assertEquals(a.getColor(com.v.base.R.color.transparent), colourAfter(true))
    }

    /** ModeActivity: an empty screen that starts nothing. */
    @Test
    fun modeActivityStartsNothing() {
        val a = launch<ModeActivity>().get()
        assertFalse(a.isFinishing)
        // A null next service means the activity started no service at all.
        assertNull(shadowOf(app).nextStartedService)
    }

    /** WebActivity hands its chat URL to the WebView, which under Robolectric fetches nothing; the close icon finishes. */
    @Test
    fun webActivityLoadsTheChatPage() {
        val a = launch<WebActivity>().get()
        val web = a.findViewById<WebView>(R.id.web_view)
        // Only the prefix of the URL is checked, so its query parameters can change without
        // failing this test.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://api.coze.com/open-platform/sdk/chatapp?"))
        assertTrue(web.settings.javaScriptEnabled)
        a.tap(R.id.iv_delete)
        assertTrue(a.isFinishing)
    }

    /** DocumentActivity: TextType 1 and 3 show local texts, 2 the server's introduction. */
    @Test
    fun documentShowsEachTextType() {
        // The TextType extra chooses the content: 1 and 3 show local string resources, and 2 waits
        // for the server's introduction.
        fun open(type: Int) = launch<DocumentActivity>(Intent(app, DocumentActivity::class.java).putExtra("TextType", type)).get()
        open(1).run {
            assertEquals(getString(R.string.benefits), title(this))
            assertEquals(getString(R.string.newbie_benefits), text(R.id.tv_desc))
        }
        open(2).run {
            assertEquals(getString(R.string.about_tce), title(this))
            waitUntil { text(R.id.tv_desc).isNotEmpty() }
            // The introduction is HTML, and the screen shows its plain text, so the expected value
            // goes through Html.fromHtml(...).toString().
            assertEquals(Html.fromHtml(aboutUs().exchangeIntroduction).toString(), text(R.id.tv_desc))
        }
        open(3).run {
            assertEquals(getString(R.string.logistics_service), title(this))
            assertEquals(getString(R.string.logistics_service_desc), text(R.id.tv_desc))
        }
    }

    /** AccountBalance shows the server balance; withdraw goes to card binding without a card, to Withdraw with an active one. */
    @Test
    fun accountBalanceGatesByCard() {
        val user = loginAs("860000022")
        // A balance of 12345 hundredths should show as "123.45".
        user.balance = 12345
        val c = launch<AccountBalanceActivity>()
        val a = c.get()
        waitUntil { a.text(R.id.tv_account_balance).isNotEmpty() }
        // Lets further pending work run, so the assertion checks the value the text settles on
        // rather than its first value.
        passTime(2000)
        assertEquals("123.45", a.text(R.id.tv_account_balance))
        a.tap(R.id.rl_withdraw)
        // The user has no card yet, so withdraw should lead to card binding.
        assertEquals(BindBankCardActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)

        bindCard(user, "Active")
        // Pauses and resumes the activity, so it can see the card that bindCard has just stored.
        c.pause().resume()
        var next: Intent? = null
        // The tap is repeated inside the wait because the card may not be known on the first try.
        // Each try takes the next started activity, so earlier BindBankCard intents are consumed
        // and skipped.
        waitUntil {
            a.tap(R.id.rl_withdraw)
            next = shadowOf(a).nextStartedActivity
            next?.component?.className == WithdrawActivity::class.java.name
        }
        // The balance is handed on as the String extra "AccountBalance", in the same text form the
        // screen shows.
        assertEquals("123.45", next!!.getStringExtra("AccountBalance"))
    }

    /** RealNameVerification shows the bound card, with the bank's name from the server's bank list. */
    @Test
    fun realNameVerificationShowsTheCard() {
        val user = loginAs("860000023")
        // Turns the store's Card into JSON and reads it back as AccountBankModel, so fields are
        // copied by matching names, and fields the model lacks are dropped.
        val card = Gson().fromJson(Gson().toJson(bindCard(user, "Active")), AccountBankModel::class.java)
        val a = launch<RealNameVerificationActivity>(
            Intent(app, RealNameVerificationActivity::class.java).putExtra("AccountBankModel", card)).get()
        assertEquals(card.name, a.text(R.id.tv_name))
        assertEquals(card.taxId, a.text(R.id.tv_taxId))
        assertEquals(card.bankAccount, a.text(R.id.tv_bank_account))
        assertEquals(user.phoneNumber, a.text(R.id.tv_phone_number))
        // The card holds only the code "SCB"; the full bank name appears once the screen has
        // looked the code up in the server's bank list.
        waitUntil { a.text(R.id.tv_bank_name) == "Siam Commercial Bank" }
    }
}
