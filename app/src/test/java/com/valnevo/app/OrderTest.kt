/*
 * Robolectric tests that open positions from the Trade tab's order form and then check the
 * server's order records and the user's balance. orderForm does the shared steps in order: launch
 * the main screen, connect the user's socket, open the Trade tab, tap the product's up or down
 * button and build the order activity from the intent that tap started. Each test then drives
 * lots, limits or a coupon on the form.
 */
package com.valnevo.app

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valnevo.app.ui.activity.CreateOrderActivity
import com.valnevo.app.ui.activity.MainActivity
import com.valnevo.app.ui.fragment.CreateOrderFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stub.server.Store

@RunWith(AppTestRunner::class)
class OrderTest {
    /**
     * orderForm connects a socket in every test, so it is stopped after each one.
     */
    @After
    fun tearDown() = stopSockets()

    /** Opens the order form of [type] from the Trade tab's up or down button, as a user does. */
    private fun orderForm(user: Store.User, up: Boolean = true, type: String = "ZS"): Pair<CreateOrderActivity, CreateOrderFragment> {
        val main = launch<MainActivity>().visible().get()
        connectSocket(user)
        main.openTab(1)
        // The up button leads to an UP order and rl_buy_limit to a DOWN one, as the
        // refused-then-funded test's order shows.
        main.market(type).requireView().findViewById<View>(if (up) R.id.rl_buy_to_open else R.id.rl_buy_limit).tapNow()
        val form = Robolectric.buildActivity(CreateOrderActivity::class.java, nextStarted()).setup().visible().get()
        // The fragment is chosen by its view model's product type against [type], not by position.
        return form to form.page<CreateOrderFragment>({ it.mViewModel.productTypesModel?.productType }, type)
    }

    /** J18: 5 lots with stop-loss and take-profit set on the SlipView, then one lot on a coupon from the dialog; OPEN_ORDER_RSP confirms each. */
    @Test
    fun openPositionsWithLotsLimitsAndCoupon() {
        val user = loginAs("820000201", 1_000_000)
        // The later balance checks take 1990 off for this purchase, and the coupon count it brings
        // starts with 3.
        server.store().purchase(user, "1")
        val (form, page) = orderForm(user)
        val v = page.requireView()
        settle { page.text(R.id.tv_coupon_number).startsWith("3") }
        assertEquals("100", page.text(R.id.tv_buy_price))
        // Row 1 picks five lots: the price goes from 100 to 500 and the fee is 7.5, that is 1.50 a
        // lot.
        v.findViewById<RecyclerView>(R.id.rv_number_other).tapRow(1)
        assertEquals("500", page.text(R.id.tv_buy_price))
        assertEquals("7.5", page.text(R.id.tv_service_charge_value))
        v.findViewById<View>(R.id.iv_stop_loss_jian).tapNow()
        repeat(2) { v.findViewById<View>(R.id.iv_take_profit_jian).tapNow() }
        assertTrue(page.text(R.id.tv_stop_loss_tip).startsWith("199"))
        v.findViewById<View>(R.id.rl_build_pos_now).tapNow()
        settle { form.shows(form.getString(R.string.create_order_success)) }
        val st = server.store()
        val first = st.orders.last { it.userId == user.id }
        assertEquals(listOf(1, 5, "UP", 398, 199, false), listOf(first.productId, first.quantity, first.buyDirection, first.gainLimit, first.lossLimit, first.couponFlag))
        // 1990 for the purchase and 50750 for the five lots: 500.00 plus the 7.50 fee, in
        // hundredths.
        assertEquals(1_000_000L - 1990 - 50750, user.balance)
        settle { page.text(R.id.tv_buy_price) == "100" }

        settle { page.mViewModel.couponModelList.isNotEmpty() }
        v.findViewById<View>(R.id.rl_coupon).tapNow()
        val coupons = { form.window.decorView.findViewById<RecyclerView>(R.id.rv_coupon) }
        settle { coupons()?.adapter?.itemCount ?: 0 >= 3 }
        coupons().tapRow(0)
        form.window.decorView.findViewById<View>(R.id.rl_sure).tapNow()
        settle { v.findViewById<View>(R.id.rl_coupon_use).shown() }
        assertEquals("Gold free lot", page.text(R.id.tv_coupon_use))
        assertEquals("0.00", page.text(R.id.tv_buy_price))
        v.findViewById<View>(R.id.rl_build_pos_now).tapNow()
        // Compared by reference, so only a newly stored order ends the wait, whatever its fields.
        settle { st.orders.last { it.userId == user.id } !== first }
        val second = st.orders.last { it.userId == user.id }
        assertEquals(listOf(1, 1, true), listOf(second.productId, second.quantity, second.couponFlag))
        // Unchanged by the coupon order: no price or fee is taken for the free lot.
        assertEquals(1_000_000L - 1990 - 50750, user.balance)
        // From the three coupons after the purchase, one was used on the second order.
        assertEquals(2, st.myCoupons(user, 1, 20)["total"])
        settle { !v.findViewById<View>(R.id.rl_coupon_use).shown() }
    }

    /**
     * J18 refused: a balance below a Copper lot's price and fee; the server's message shows and nothing is opened.
     * Once funded, the lot opens at the form's default limits (10000 / 60 rounded half-up: stop-loss 167, take-profit 334).
     */
    @Test
    fun openPositionRefusedShowsServerMessage() {
        val user = loginAs("820000202", 5000)
        val (form, page) = orderForm(user, up = false, type = "CU")
        val build = page.requireView().findViewById<View>(R.id.rl_build_pos_now)
        build.tapNow()
        settle { lastToast() == "Insufficient balance" }
        assertTrue(server.store().orders.none { it.userId == user.id })
        assertEquals(5000L, user.balance)

        // Set on the store's user object directly, then the same build button is tapped again.
        user.balance = 20000
        build.tapNow()
        settle { form.shows(form.getString(R.string.create_order_success)) }
        val order = server.store().orders.single { it.userId == user.id }
        assertEquals(listOf(4, "DOWN", 334, 167), listOf(order.productId, order.buyDirection, order.gainLimit, order.lossLimit))
    }
}
