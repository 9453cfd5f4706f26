/*
 * Robolectric tests of the Position tab and the order detail, driven by prices set in the server's
 * store. openPosition opens orders through the HTTP API and returns the server's own order object,
 * so later assertions on its fields see what the server changes when it closes the order.
 * positions() launches the main screen, connects the socket, lets Home take ticks and waits for
 * their prices before opening the tab; rows(n) then waits until n rows are bound. money() formats
 * hundredths as the screens show prices.
 */
package com.valnevo.app

import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.google.gson.Gson
import com.mivovik.assistant.util.Persistence
import com.valnevo.app.ui.activity.MainActivity
import com.valnevo.app.ui.activity.OrderDetailActivity
import com.valnevo.app.ui.fragment.PositionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stub.server.Store

/** Opens a position through the API as the logged-in user: product, direction, lots, take-profit and stop-loss points. */
fun openPosition(product: Int, dir: String, qty: Int, gain: Int = 300, loss: Int = 150): Store.Order {
    // productId is sent as a JSON string, the other fields as numbers.
    val reply = post(server.url() + "/prod-api/weipan/order/openPosition/createOrder",
        """{"productId":"$product","buyDirection":"$dir","quantity":$qty,"gainLimit":$gain,"lossLimit":$loss}""")
    val num = Gson().fromJson(reply, Map::class.java)["data"]
    // The reply's data field holds the new order number; first throws when no stored order has
    // that number.
    return server.store().orders.first { it.orderNum == num }
}

@RunWith(AppTestRunner::class)
class PositionsTest {
    @After
    fun tearDown() = stopSockets()

    /**
     * A getter, so server.store() is read at each use rather than once.
     */
    private val st get() = server.store()

    /** The Position tab of a new main screen, with the socket connected. */
    private fun positions(user: Store.User): Pair<MainActivity, PositionFragment> {
        val main = launch<MainActivity>().visible().get()
        connectSocket(user)
        main.homeProducts() // Home takes the ticks
        // The live prices the rows start from, as Home keeps them from the ticks
        for (t in listOf("ZS", "CU")) st.setPrice(t, st.markets[t]!!.last)
        // The tab is opened only after both prices are stored, so no row is bound before its
        // product has a price.
        settle { Persistence.getMarketDataModel().keys.containsAll(listOf("ZS", "CU")) }
        main.openTab(2)
        lateinit var pos: PositionFragment
        // The fragment is captured inside the condition and read after settle, and the wait also
        // needs its view, since callers use requireView().
        settle { main.supportFragmentManager.fragments.filterIsInstance<PositionFragment>().firstOrNull()?.also { pos = it }?.view != null }
        return main to pos
    }

    private val PositionFragment.list get() = requireView().findViewById<RecyclerView>(R.id.rv_my_orders)

    /**
     * A matching count is not enough: the last row must also have its product name bound, unless n
     * is 0.
     */
    private fun PositionFragment.rows(n: Int) = settle { list.adapter?.itemCount == n && (n == 0 || list.rowText(n - 1, R.id.tv_product_name) != null) }

    /** J19: empty list, pull to refresh shows the positions; ticks move each row's P/L and the total, green or red. */
    @Test
    fun positionsShowLiveProfitAndTotal() {
        val user = loginAs("820000301", 1_000_000)
        val (main, pos) = positions(user)
        settle { pos.requireView().findViewById<View>(R.id.rl_no_order).shown() }
        // Opened after the tab is up, so they appear only after the manual refresh below.
        val gold = openPosition(1, "UP", 2)
        val copper = openPosition(4, "DOWN", 1)
        pos.requireView().findViewById<PageRefreshLayout>(R.id.page).refresh()
        // The later order, Copper, is row 0 and Gold is row 1.
        pos.rows(2)
        val rv = pos.list
        assertTrue(!pos.requireView().findViewById<View>(R.id.rl_no_order).shown())
        assertEquals(listOf("Copper 100", "Quantity: 1 lots", "Down"), listOf(R.id.tv_product_name, R.id.tv_quantity, R.id.tv_up_down).map { rv.rowText(0, it) })
        assertEquals(listOf("Gold 100", "Quantity: 2 lots", "Up", "Buy price: " + money(gold.buyPrice)),
            listOf(R.id.tv_product_name, R.id.tv_quantity, R.id.tv_up_down, R.id.tv_buying_price).map { rv.rowText(1, it) })

        st.setPrice("CU", copper.buyPrice - 50)
        // Copper is a DOWN lot, so a fall of 50 gives +30.00; Gold's two UP lots then gain
        // +100.00, for a total of +130.00.
        settle { rv.rowText(0, R.id.tv_last_price) == "+30.00" }
        st.setPrice("ZS", gold.buyPrice + 100)
        settle { rv.rowText(1, R.id.tv_last_price) == "+100.00" }
        assertEquals(money(gold.buyPrice + 100), rv.rowText(1, R.id.tv_market_price))
        assertEquals("+130.00", pos.text(R.id.tv_market_price))
        st.setPrice("ZS", gold.buyPrice - 100)
        // Gold now at -100.00, so the total is 30.00 - 100.00 = -70.00.
        settle { pos.text(R.id.tv_market_price) == "-70.00" }
        assertEquals("-100.00", rv.rowText(1, R.id.tv_last_price))
        // A negative total turns the header red.
        assertEquals(ContextCompat.getColor(main, R.color.red_2), (pos.requireView().findViewById<View>(R.id.rl_head).background as android.graphics.drawable.ColorDrawable).color)

        // Silver has had no tick here: its row starts from the price the server lists with the order
        assertFalse(Persistence.getMarketDataModel().containsKey("SM"))
        openPosition(3, "UP", 1, 200, 100)
        pos.requireView().findViewById<PageRefreshLayout>(R.id.page).refresh()
        // The newest order, Silver, goes to row 0.
        settle { rv.adapter?.itemCount == 3 && rv.rowText(0, R.id.tv_product_name) == "Silver 100" }
        assertEquals(money(st.markets["SM"]!!.last), rv.rowText(0, R.id.tv_market_price))
        assertEquals(3, st.myOrders(user).size)
    }

    /** J20: one position closed from its row's dialog, the other from the order detail; each settles into the balance. */
    @Test
    fun closePositionsFromListAndDetail() {
        val user = loginAs("820000302", 1_000_000)
        val first = openPosition(1, "UP", 1)
        val second = openPosition(1, "UP", 1)
        val (main, pos) = positions(user)
        pos.rows(2)
        st.setPrice("ZS", first.buyPrice + 100)
        // Row 0 is the second order, the one opened later, which the close below settles.
        settle { pos.list.rowText(0, R.id.tv_last_price) == "+50.00" }
        val balance = user.balance

        pos.list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rl_close_out).tapNow()
        assertTrue(main.shows("+50.00") && main.shows("Latest price: " + money(first.buyPrice + 100)) && main.shows("Entry price: " + money(first.buyPrice)))
        main.window.decorView.findViewById<View>(R.id.rl_sure_close_out).tapNow()
        settle { main.shows(main.getString(R.string.position_closed_success)) }
        assertEquals(listOf("MANUAL_CLOSE", 5000), listOf(second.orderType, second.plAmount))
        // The lot's 100.00 comes back with the 50.00 profit.
        assertEquals(balance + 10000 + 5000, user.balance)
        passTime(900)
        // The closed row leaves the list after the delay.
        pos.rows(1)

        pos.list.tapRow(0)
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, nextStarted()).setup().visible().get()
        detail.tap(R.id.rl_sure_close_out)
        detail.dialog!!.customView.findViewById<View>(R.id.rl_sure_close_out).tapNow()
        settle { detail.shows(detail.getString(R.string.position_closed_success)) }
        assertEquals(listOf("MANUAL_CLOSE", 5000), listOf(first.orderType, first.plAmount))
        // Both lots now returned, each 10000 plus 5000 profit.
        assertEquals(balance + 2 * 15000, user.balance)
        passTime(1000)
        assertTrue(detail.isFinishing)
        settle { pos.requireView().findViewById<View>(R.id.rl_no_order).shown() }
    }

    /** J20: of two positions on one product, the close-out dialog of one follows the ticks with that order's figures. */
    @Test
    fun closeOutDialogFollowsItsOwnOrder() {
        val user = loginAs("820000307", 1_000_000)
        val up = openPosition(1, "UP", 1)
        openPosition(1, "DOWN", 1)
        val (_, pos) = positions(user)
        pos.rows(2)
        pos.list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rl_close_out).tapNow() // the DOWN order
        st.setPrice("ZS", up.buyPrice + 100)
        settle { pos.list.rowText(1, R.id.tv_last_price) == "+50.00" }
        // The dialog is for the DOWN order, so it must show that order's loss, not the UP row's
        // +50.00.
        assertEquals("-50.00", pos.dialog!!.customView.findViewById<android.widget.TextView>(R.id.tv_profit_and_loss_value).text.toString())
    }

    /** J21: the order detail, new stop-profit/stop-loss saved from the SlipView, then the server closes at the new limit. */
    @Test
    fun orderDetailSavesLimitsAndServerClosesAtLimit() {
        val user = loginAs("820000303", 1_000_000)
        val order = openPosition(1, "DOWN", 2)
        val (_, pos) = positions(user)
        pos.rows(1)
        pos.list.tapRow(0)
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, nextStarted()).setup().visible().get()
        // The screen shows only the fifth dash-separated part of the order number.
        settle { detail.text(R.id.tv_order_number) == order.orderNum.split("-")[4] }
        // Fee 3.00 for two lots, the same 1.50 a lot the order form charges.
        assertEquals(listOf("Gold 100", "Buy down", "2", "3.00", money(order.buyPrice), "200"),
            listOf(R.id.tv_product_name, R.id.tv_buy_direction, R.id.tv_quantity, R.id.tv_fee, R.id.tv_buy_price, R.id.tv_buy_money).map { detail.text(it) })
        val save = detail.findViewById<View>(R.id.rl_save)
        assertTrue(!save.shown())
        st.setPrice("ZS", order.buyPrice - 100)
        settle { detail.text(R.id.tv_profit_and_loss_value) == "+100.00" }
        assertEquals(money(order.buyPrice - 100), detail.text(R.id.tv_new_price))
        assertEquals("+50.00%", detail.text(R.id.tv_rate)) // 1.00 of the stop-loss range's 2.00 (price / plRatio)

        detail.findViewById<SeekBar>(R.id.seek_bar_stop_loss).progress = 50
        // Progress is set directly; the server stores these same values as take-profit 150 and
        // stop-loss 50.
        detail.findViewById<SeekBar>(R.id.seek_bar_take_profit).progress = 150
        assertTrue(save.shown())
        detail.tap(R.id.rl_save)
        settle { detail.shows(detail.getString(R.string.modified_successfully)) }
        assertEquals(listOf(150, 50, "OPEN"), listOf(order.gainLimit, order.lossLimit, order.orderType))

        val balance = user.balance
        // For this DOWN order a fall of 150 reaches the new take-profit, so the server closes it
        // by itself and the detail screen finishes.
        st.setPrice("ZS", order.buyPrice - 150)
        settle { detail.isFinishing }
        assertEquals(listOf("LIMIT_CLOSE", 15000), listOf(order.orderType, order.plAmount))
        // The two lots' 20000 come back with the 15000 profit.
        assertEquals(balance + 20000 + 15000, user.balance)
        settle { pos.requireView().findViewById<View>(R.id.rl_no_order).shown() }
    }
}

/**
 * Hundredths to a plain decimal string: 12345 gives 123.45 and -70 gives -0.70; a fractional
 * Number is cut to a whole count first.
 */
fun money(hundredths: Number) = java.math.BigDecimal(hundredths.toLong()).movePointLeft(2).toPlainString()
