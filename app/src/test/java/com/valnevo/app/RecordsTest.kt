/*
 * Checks the records screen reached from Mine: trades and fund movements listed newest first,
 * grouped under month headers, each row opening its detail screen, and later pages that come back
 * empty keeping the rows already shown. Each test first seeds the stub server's store; history
 * opens and closes two positions a month apart. The test then walks the UI through records and the
 * list helper, which waits until the fragment is built and the expected rows are bound. Month
 * headers are read from the sticky decoration's private view cache by reflection, so a header
 * field that is hidden reads as null.
 */
package com.valnevo.app

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.gavin.com.library.PowerfulStickyDecoration
import com.valnevo.app.ui.activity.FundDetailActivity
import com.valnevo.app.ui.activity.MainActivity
import com.valnevo.app.ui.activity.MyBillActivity
import com.valnevo.app.ui.activity.TransactionDetailActivity
import com.valnevo.app.ui.fragment.FundRecordsFragment
import com.valnevo.app.ui.fragment.MyBillFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stub.server.Store
import java.time.Clock

@RunWith(AppTestRunner::class)
class RecordsTest {
    /**
     * A getter, so each use reads the server's current store rather than one fixed when the class
     * was built.
     */
    private val st get() = server.store()

    /** A gold position opened last month and a copper one opened now, both closed now: gold +50.00, copper -30.00. */
    private fun history(phone: String): Triple<Store.User, Store.Order, Store.Order> {
        val user = loginAs(phone, 1_000_000)
        val clock = st.clock
        // Moves the store's clock to the 15th of last month so gold's order lands in the previous
        // month's group; the finally restores the real clock even if opening fails, so copper is
        // opened now.
        st.clock = Clock.fixed(st.now().minusMonths(1).withDayOfMonth(15).toInstant(), Store.BKK)
        val gold = try { openPosition(1, "UP", 1) } finally { st.clock = clock }
        val copper = openPosition(4, "DOWN", 1)
        // Prices are moved only after both positions exist, so each one closes against its own buy
        // price.
        st.setPrice("ZS", gold.buyPrice + 100)
        st.closeOrder(user, gold.orderNum)
        st.setPrice("CU", copper.buyPrice + 50)
        st.closeOrder(user, copper.orderNum)
        return Triple(user, gold, copper)
    }

    /** Mine, then the records button. */
    private fun records(): MyBillActivity {
        val main = launch<MainActivity>().visible().get().openMine()
        main.tap(R.id.rl_my_bill)
        return main.next()
    }

    private inline fun <reified T : Fragment> MyBillActivity.list(id: Int, rows: Int): Pair<T, RecyclerView> {
        lateinit var f: T
        // The also captures the fragment into f, and the wait ends only once its view exists, so
        // requireView below cannot throw.
        settle { supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.also { f = it }?.view != null }
        val rv = f.requireView().findViewById<RecyclerView>(id)
        // Also waits for row 0's time text, because the item count can reach rows before any row
        // is laid out.
        settle { rv.adapter?.itemCount == rows && rv.rowText(0, R.id.tv_time) != null }
        return f to rv
    }

    /** The month header the list's decoration draws above [position]: month and, for trades, the total. */
    @Suppress("UNCHECKED_CAST")
    private fun header(d: PowerfulStickyDecoration?, position: Int, id: Int): String? =
        (PowerfulStickyDecoration::class.java.getDeclaredField("cache").apply { isAccessible = true }.get(d) as Map<Int, View>)[position]
            ?.findViewById<android.widget.TextView>(id)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    /**
     * For example, with now in January, month(1) gives "12 month".
     */
    private fun month(back: Long) = "%02d month".format(st.now().minusMonths(back).monthValue)

    /** J22, J23: a later page that comes back empty (records gone meanwhile) keeps the rows shown. */
    @Test
    fun emptyLaterPageKeepsLoadedRecords() {
        val user = loginAs("820000306", 1_000_000)
        // 21 closed orders, one more than the 20 rows the first page shows.
        repeat(21) { st.closeOrder(user, openPosition(1, "UP", 1).orderNum) }
        val bill = records()
        val (_, trades) = bill.list<MyBillFragment>(R.id.rv_trade_historical, 20)
        // Drops one of the user's orders so only 20 remain and the page endKeeps asks for next has
        // nothing to return.
        st.orders.remove(st.orders.first { it.userId == user.id })
        trades.endKeeps(20)
        bill.findViewById<View>(R.id.segment_tab_layout).tapTab(1)
        val (_, funds) = bill.list<FundRecordsFragment>(R.id.rv_fund_historical, 20)
        // Keeps only the user's last 20 fund records, so again the next page comes back empty.
        st.funds.removeAll(st.funds.filter { it.uid == user.id }.dropLast(20))
        funds.endKeeps(20)
    }

    /** J22: trades grouped by month with each month's total; a trade's detail. */
    @Test
    fun tradeHistoryByMonthAndDetail() {
        val (_, _, copper) = history("820000304")
        val (trades, rv) = records().list<MyBillFragment>(R.id.rv_trade_historical, 2)
        // Newest first: copper, closed now, is row 0 above gold.
        assertEquals(listOf("Copper 100", "-30.00", "Buy down"), listOf(R.id.tv_product_name, R.id.tv_pl_amount, R.id.tv_buy_direction).map { rv.rowText(0, it) })
        assertEquals(listOf("Gold 100", "+50.00", "Buy up"), listOf(R.id.tv_product_name, R.id.tv_pl_amount, R.id.tv_buy_direction).map { rv.rowText(1, it) })
        assertEquals(listOf(month(0), "Total P/L: -30.00", month(1), "Total P/L: +50.00"),
            listOf(0, 1).flatMap { p -> listOf(R.id.tv_month, R.id.tv_total_profit_and_loss).map { header(trades.decoration, p, it) } })

        rv.tapRow(0)
        // Robolectric records the intent the tap started without launching it, so the test builds
        // the detail screen from that intent.
        val detail = Robolectric.buildActivity(TransactionDetailActivity::class.java, nextStarted()).setup().visible().get()
        // The screen shows only the fifth dash-separated part of the order number; seeing it means
        // the detail reply has been bound.
        settle { detail.text(R.id.tv_order_number) == copper.orderNum.split("-")[4] }
        assertEquals(listOf("Copper 100", "Deposit cancelled", "-30.00", "1", money(copper.buyPrice), money(copper.buyPrice + 50), "100.00", "1.50", "Buy down"),
            listOf(R.id.tv_product_name, R.id.tv_closing_type, R.id.tv_pl_amount, R.id.tv_quantity, R.id.tv_buy_price, R.id.tv_sell_price,
                R.id.tv_buy_money, R.id.tv_fee, R.id.tv_buy_direction).map { detail.text(it) })
    }

    /** J23: fund records grouped by month, each with its type, amount and new balance; a record's detail. */
    @Test
    fun fundRecordsByMonthAndDetail() {
        val (user, gold, _) = history("820000305")
        val bill = records()
        bill.findViewById<View>(R.id.segment_tab_layout).tapTab(1)
        val (funds, rv) = bill.list<FundRecordsFragment>(R.id.rv_fund_historical, 4)
        assertEquals(listOf("Deposit cancelled", "+70.00", "Balance: " + money(user.balance)),
            listOf(R.id.tv_order_type, R.id.tv_amount, R.id.tv_newBalance).map { rv.rowText(0, it) })
        // Row 3 has no view holder until it is scrolled into view, and rowText gives null until
        // then.
        rv.scrollToPosition(3)
        settle { rv.rowText(3, R.id.tv_time) != null }
        // The oldest record: 10000.00, the 1,000,000 satang given at login, less 101.50 leaves
        // 9898.50.
        assertEquals(listOf("Deposit paid", "-101.50", "Balance: 9898.50"), listOf(R.id.tv_order_type, R.id.tv_amount, R.id.tv_newBalance).map { rv.rowText(3, it) })
        // Fund headers hide the total, so header reads null for it; row 3 is the first row of last
        // month.
        assertEquals(listOf(month(0), null, month(1), null),
            listOf(0, 3).flatMap { p -> listOf(R.id.tv_month, R.id.tv_total_profit_and_loss).map { header(funds.decoration, p, it) } })

        rv.tapRow(3)
        val detail = Robolectric.buildActivity(FundDetailActivity::class.java, nextStarted()).setup().visible().get()
        settle { detail.text(R.id.tv_order_number) == gold.orderNum.split("-")[4] }
        assertEquals(listOf("Deposit paid", "-101.50", "9898.50"), listOf(R.id.tv_order_type, R.id.tv_amount, R.id.tv_newBalance).map { detail.text(it) })
    }
}
