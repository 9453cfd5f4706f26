/*
 * Drives MainActivity's Home screen against the stub server. Each test launches the activity and
 * uses settle to wait until the product list shows its three cards. It then changes server state
 * or types into the search box, and waits again for the list to follow. The live-price check needs
 * a logged-in user and a connected socket, and tearDown calls stopSockets after each test. A test
 * that closes a market reopens it in a finally block, so the next test finds the full list.
 */
package com.valnevo.app

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.tmall.ultraviewpager.UltraViewPager
import com.valnevo.app.ui.activity.MainActivity
import com.valnevo.app.ui.activity.ShareActivity
import com.valnevo.app.ui.activity.UserAgreementAndPolicyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class HomeTest {
    @After
    fun tearDown() = stopSockets()

    /** J14: the open markets' mall products with live prices, a closing market drops its card; banners scroll and route; articles; shortcuts. */
    @Test
    fun homeShowsProductsBannersArticlesAndLivePrices() {
        // Logs in first so the socket connected below belongs to this user.
        val user = loginAs("820000001")
        val main = launch<MainActivity>().visible().get()
        val products = main.homeProducts()
        // settle polls until the condition holds. Three cards is the starting state that every
        // later check counts from.
        settle { products.adapter?.itemCount == 3 }
        connectSocket(user)
        // Prices are in hundredths: 250012 reaches the first card as ฿2500.12.
        server.store().setPrice("ZS", 250012)
        settle { products.rowText(0, R.id.tv_product_price) == "฿2500.12" }
        // The finally block reopens SM even when an assertion fails, since the store is shared and
        // later checks expect three cards.
        try {
            server.store().setMarketOpen("SM", false)
            settle { products.adapter!!.itemCount == 2 }
            assertEquals("Copper", products.rowText(1, R.id.tv_product_name))
        } finally {
            server.store().setMarketOpen("SM", true)
        }
        // Waits for the reopened market's card to come back before the banner and article checks.
        settle { products.adapter!!.itemCount == 3 }

        val articles = main.findViewById<RecyclerView>(R.id.rv_latest_news)
        settle { articles.adapter?.itemCount == 20 } // the first page of the server's 21
        val banners = main.findViewById<UltraViewPager>(R.id.ultraViewPager)
        settle { banners.adapter?.count == 2 }
        // The UltraViewPager holds a ViewPager as its first child, whose currentItem and scrollX
        // tell which banner is showing.
        val pager = banners.getChildAt(0) as ViewPager
        val first = pager.currentItem
        // The visible banner is the child whose left edge equals the pager's scroll offset. The
        // test waits until one lines up before clicking it.
        settle { (0 until pager.childCount).any { pager.getChildAt(it).left == pager.scrollX } }
        (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }.performClick()
        assertEquals(ShareActivity::class.java.name, nextStarted()!!.component!!.className)
        // Moving the clock 3100 ms lets the banner auto-scroll one page.
        passTime(3100)
        assertEquals(first + 1, pager.currentItem)

        // Each shortcut starts an activity and passes an int extra that selects what the target
        // shows.
        main.tap(R.id.rl_gift)
        assertEquals(2, nextStarted()!!.getIntExtra("TextType", 0))
        main.tap(R.id.rl_know)
        nextStarted()!!.let {
            assertEquals(UserAgreementAndPolicyActivity::class.java.name, it.component!!.className)
            assertEquals(3, it.getIntExtra("Mode", 0))
        }
        main.tap(R.id.rl_logistics)
        assertEquals(4, nextStarted()!!.getIntExtra("Mode", 0))
    }

    /** J15: a keyword keeps the cards of that product type; clearing the box brings every card back. */
    @Test
    fun searchKeepsMatchingProducts() {
        val main = launch<MainActivity>().visible().get()
        val products = main.homeProducts()
        settle { products.adapter?.itemCount == 3 }
        // The spaces around the keyword must be trimmed, or no type would match.
        main.type(R.id.et_product_name, " Silver ")
        main.tap(R.id.iv_search)
        settle { products.adapter!!.itemCount == 1 }
        assertEquals("Silver", products.rowText(0, R.id.tv_product_name))
        // Emptying the box restores the full list without a tap on search.
        main.type(R.id.et_product_name, "")
        settle { products.adapter!!.itemCount == 3 }
    }

    /** Home search box: a blank keyword changes nothing; the match is exact, so a part of a name finds nothing. */
    @Test
    fun searchInputChecks() {
        val main = launch<MainActivity>().visible().get()
        val products = main.homeProducts()
        settle { products.adapter?.itemCount == 3 }
        main.type(R.id.et_product_name, "   ")
        main.tap(R.id.iv_search)
        // Checked right after the tap, with no wait, so a blank keyword must leave the list
        // untouched at once.
        assertEquals(3, products.adapter!!.itemCount)
        main.type(R.id.et_product_name, "Gol")
        main.tap(R.id.iv_search)
        assertEquals(0, products.adapter!!.itemCount)
    }
}
