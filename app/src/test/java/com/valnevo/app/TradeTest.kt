/*
 * Drives the trade tab of MainActivity against the server's Store and checks what the quote and
 * chart fragments show. Each test logs in, launches the activity, connects the socket and opens
 * tab 1 before it reads any fragment. Prices in the store are whole hundredths, and money() turns
 * them into the text the views should show, so most expected strings come from the store rather
 * than being written out. Store changes made mid-test, such as setPrice and setMarketOpen, are
 * checked only after a settle condition on the view holds. The @After teardown stops the sockets
 * that connectSocket opened.
 */
package com.valnevo.app

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.SlidingTabLayout
import com.valnevo.app.ui.activity.MainActivity
import com.valnevo.app.ui.fragment.KChartFragment
import com.valnevo.app.ui.fragment.MinHourChartFragment
import com.valnevo.app.ui.fragment.TradeFragment
import android.widget.TextView
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import java.math.BigDecimal
import java.math.RoundingMode

@RunWith(AppTestRunner::class)
class TradeTest {
    @After
    fun tearDown() = stopSockets()

    /**
     * Moves the decimal point two places without rounding: 98010 becomes "980.10", and
     * toPlainString keeps the trailing zero and never uses exponent form.
     */
    private fun money(satang: Int) = BigDecimal(satang).movePointLeft(2).toPlainString()

    /** J16: balance and coupon count, a tab per product type, the day's quote against the previous close, live ticks, the closed panel. */
    @Test
    fun tradeTabShowsQuotesTicksAndClosedMarket() {
        val user = loginAs("820000101", 100000)
        server.store().purchase(user, "1")
        val main = launch<MainActivity>().visible().get()
        connectSocket(user)
        main.openTab(1)
        // first() throws when no TradeFragment is attached, so openTab(1) has to run before this
        // lookup.
        val trade = main.supportFragmentManager.fragments.filterIsInstance<TradeFragment>().first()
        settle { trade.text(R.id.tv_balance_value) == "฿980.10" }
        settle { trade.text(R.id.tv_experience_volume_value) == "3" }
        settle { trade.requireView().findViewById<SegmentTabLayout>(R.id.segment_tab_layout).tabCount == 3 } // one per product type

        val gold = main.market("ZS")
        val m = server.store().markets["ZS"]!!
        settle { gold.text(R.id.tv_market_price) == money(m.last) }
        // Setting the price 1234 hundredths under the previous close gives the change of -12.34
        // that is asserted below, and a fall that should turn the price red.
        server.store().setPrice("ZS", m.preClose - 1234)
        settle { gold.text(R.id.tv_market_price) == money(m.preClose - 1234) }
        assertEquals(money(m.open), gold.text(R.id.tv_open))
        assertEquals(money(m.preClose), gold.text(R.id.tv_pre_close))
        assertEquals(money(m.high), gold.text(R.id.tv_high))
        assertEquals(money(m.low), gold.text(R.id.tv_low))
        assertEquals("-12.34", gold.text(R.id.tv_change_amount))
        // The expected percentage is the change over the previous close, kept to 4 places with
        // HALF_UP and then scaled by 100; with a close of 2600.00 this gives -0.0047 and the text
        // "-0.47%".
        val pct = BigDecimal("-12.34").divide(BigDecimal(money(m.preClose)), 4, RoundingMode.HALF_UP).movePointRight(2)
        assertEquals("$pct%", gold.text(R.id.tv_price))
        assertEquals(ContextCompat.getColor(main, R.color.red_2), gold.requireView().findViewById<TextView>(R.id.tv_market_price).currentTextColor)
        // A rise of 500 hundredths should show with an explicit sign as "+5.00" and turn the price
        // green.
        server.store().setPrice("ZS", m.preClose + 500)
        settle { gold.text(R.id.tv_change_amount) == "+5.00" }
        assertEquals(ContextCompat.getColor(main, R.color.green_2), gold.requireView().findViewById<TextView>(R.id.tv_market_price).currentTextColor)

        val copper = main.market("CU").requireView()
        // The finally block reopens CU even when an assertion inside fails, so the store is not
        // left with the market closed.
        try {
            server.store().setMarketOpen("CU", false)
            settle { copper.findViewById<View>(R.id.rl_close_open).shown() }
            assertFalse(copper.findViewById<View>(R.id.rl_buy_to_open).isEnabled)
            assertFalse(copper.findViewById<View>(R.id.ll_k_chart).shown())
        } finally {
            server.store().setMarketOpen("CU", true)
        }
        // Looks the CU fragment up again instead of reusing the earlier view, and waits until
        // buying is enabled after the market reopens.
        settle { main.market("CU").requireView().findViewById<View>(R.id.rl_buy_to_open).isEnabled }
    }

    /** J17: the quote page's time-share chart holds the server's points, its time axis in the market's own zone, and takes a live tick; a K-line tab holds the server's candles. */
    @Test
    fun chartsHoldServerPointsAndCandles() {
        val user = loginAs("820000102")
        val main = launch<MainActivity>().visible().get()
        connectSocket(user)
        main.openTab(1)
        val gold = main.market("ZS")
        // A lambda, so each call reads the child fragments again and sees fragments that were
        // added after this line.
        val charts = { gold.childFragmentManager.fragments }
        lateinit var line: MinHourChartFragment
        // The condition assigns line as a side effect once the fragment is found, and holds only
        // when its data has points; reading line before that would throw, because it is lateinit.
        settle { charts().filterIsInstance<MinHourChartFragment>().firstOrNull()?.also { line = it }?.kTimeData?.datas?.isNotEmpty() == true }
        @Suppress("UNCHECKED_CAST")
        val points = (server.store().timeline("ZS")["timeline"] as List<List<String>>)
        assertEquals(points.size, line.kTimeData!!.datas.size)
        // Element 1 of each server point is a price in hundredths, so it is divided by 100 before
        // being compared with nowPrice.
        assertEquals(points.last()[1].toDouble() / 100, line.kTimeData!!.datas.last().nowPrice, 0.001)
        assertEquals("00:00", line.kTimeData!!.getOneDayXLabels(false)[0]) // the day opens at midnight in the server's own zone (+07:00)
        // 261234 hundredths should arrive as a live tick and become 2612.34 on the last point.
        server.store().setPrice("ZS", 261234)
        settle { line.kTimeData!!.datas.last().nowPrice == 2612.34 }

        val tabs = gold.requireView().findViewById<SlidingTabLayout>(R.id.tablayout)
        tabs.tapTab(1)
        assertEquals(1, gold.requireView().findViewById<ViewPager>(R.id.pager).currentItem)
        val candles = server.store().kline("ZS", "FIFTEEN_MINUTES")
        lateinit var k: KChartFragment
        // This parses as (entryCount ?: 0) > 0, so a missing fragment or missing data counts as
        // zero and the wait goes on. The filter on klineType picks the fifteen-minute fragment and
        // skips the other candle tabs.
        settle { charts().filterIsInstance<KChartFragment>().firstOrNull { it.mViewModel.klineType == "FIFTEEN_MINUTES" }?.also { k = it }?.kLineData?.candleDataSet?.entryCount ?: 0 > 0 }
        assertEquals(candles.size, k.kLineData!!.candleDataSet.entryCount)
        // The server gives close as a Long in hundredths, and the chart holds a float, so the
        // comparison uses a tolerance.
        assertEquals((candles.last()["close"] as Long) / 100f, k.kLineData!!.candleDataSet.getEntryForIndex(candles.size - 1).close, 0.001f)
    }
}

