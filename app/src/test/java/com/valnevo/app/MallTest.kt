/*
 * Exercises the mall flows against the stub server: product detail, checkout, the down-payment
 * fill order, addresses and the order list. Set-up that the app would do on other screens goes
 * through api(), which posts as the logged-in user. Assertions read the server's store st
 * directly. Each test logs in a fresh user numbered from the shared seq counter, so the uid and
 * userId filters pick only that test's addresses and orders. Screens open through open() with a
 * MallProductModel built the way Home builds it. List rows are read only after a forced layout.
 */
package com.valnevo.app

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mivovik.assistant.util.UserManager
import com.tmall.ultraviewpager.UltraViewPager
import com.valnevo.app.ui.activity.*
import com.valnevo.app.ui.model.MallProductModel
import org.junit.Assert.*
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stub.server.Store

@RunWith(AppTestRunner::class)
class MallTest {
    /**
     * A getter, so each use asks server for its current store instead of keeping one from
     * construction.
     */
    private val st get() = server.store()

    @After
    fun tearDown() = stopSockets()

    /**
     * The pre-increment makes the first call log in 850000001 and each later call a new number,
     * since seq is never reset. balance passes straight to loginAs.
     */
    private fun login(balance: Long = 0) = loginAs((850000000 + ++seq).toString(), balance)

    /** Calls the server's API as the logged-in user, for set-up the app does on other screens. */
    private fun api(path: String, body: String): JsonObject =
        JsonParser.parseString(post(server.url() + "/prod-api/appMall/mall/" + path, body)).asJsonObject

    private fun address(name: String): Store.Address {
        // Creates the address through the API, then returns the store's own record. Later tests
        // can watch its fields, such as deleted or receiverName, change in place.
        val id = api("addresses/add", """{"receiverName":"$name","phoneNumber":"851112233","detailedAddress":"$name Road 1"}""")["data"].asJsonObject["id"].asInt
        return st.addresses.first { it.id == id }
    }

    /** The server's JSON rows, read into this side's Gson (the server's Gson lives in another class loader). */
    private fun rows(list: List<*>) = list.map { JsonParser.parseString(it.toString()).asJsonObject }

    /** A mall product as Home hands it on (English texts). */
    private fun product(type: String = "ZS") = Gson().fromJson(rows(st.mallProducts()).first { it["pdType"].asString == type },
        MallProductModel::class.java).apply { alias2 = alias.en; tips2 = tips.en; introduce2 = introduce.en }

    /**
     * Extras go in as Serializable on an explicit Intent, so the activity finds them in its own
     * intent from onCreate on.
     */
    private inline fun <reified T : Activity> open(vararg extras: Pair<String, java.io.Serializable?>): T =
        launch<T>(Intent(org.robolectric.RuntimeEnvironment.getApplication(), T::class.java)
            .apply { extras.forEach { putExtra(it.first, it.second) } }).get()

    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)
    /**
     * Gives 0 while the list or its adapter is missing, so waitUntil can poll before the screen
     * has built the list.
     */
    private fun Activity.rows(id: Int) = list(id)?.adapter?.itemCount ?: 0
    private fun Activity.row(id: Int, pos: Int): View {
        // Forces a layout pass at 1080×5000 so the RecyclerView binds holders for its leading
        // rows. If the row at pos is still unbound, findViewHolderForAdapterPosition returns null
        // and the !! fails.
        list(id).apply { measure(0, 0); layout(0, 0, 1080, 5000) }
        return list(id).findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<android.widget.TextView>(id).text.toString()
    /**
     * The store's live quote for a market type. The !! fails the test if no market has that type.
     */
    private fun live(type: String) = st.markets[type]!!

    /** J34: from a Home card, the detail shows texts, prices, banner and images; the market price follows the quotes; a guest goes to login. */
    @Test
    fun productDetailShowsImagesPricesAndLiveQuote() {
        val u = login()
        val main = launch<MainActivity>().get()
        waitUntil { main.rows(R.id.rv_home_product) > 0 }
        // The socket is connected only after Home has rows, and the quote pushes below are awaited
        // on the detail screen.
        connectSocket(u)
        main.row(R.id.rv_home_product, 0).tapNow()
        val detail = main.next<MallProductDetailActivity>()
        val p = detail.intent.getSerializableExtra("MallProductModel") as MallProductModel
        val seed = rows(st.mallProducts()).first { it["pdType"].asString == p.pdType }
        assertEquals(seed["alias"].asJsonObject["en"].asString, detail.text(R.id.tv_product_name))
        assertEquals(seed["tips"].asJsonObject["en"].asString, detail.text(R.id.tv_desc))
        // The shop price is static, unlike the market price below, which follows the quote.
        assertEquals("฿100.00", detail.text(R.id.tv_price))
        val m = seed["multiple"].asLong
        // Market price = last / 100 × multiple. For example, last 250012 with multiple 2 shows
        // ฿5000.24.
        assertEquals("฿%.2f".format(live(p.pdType).last / 100.0 * m), detail.text(R.id.tv_market_price))
        assertEquals(1, detail.findViewById<UltraViewPager>(R.id.ultraViewPager).adapter!!.count)
        assertEquals(seed["imgs"].asString.split(",").size, detail.findViewById<android.view.ViewGroup>(R.id.layoutDetailPics).childCount)

        val price = live(p.pdType).last + 500
        // The price is set again on every poll, repeating the push until the screen shows the new
        // value scaled by m.
        waitUntil { st.setPrice(p.pdType, price); detail.text(R.id.tv_market_price) == "฿%.2f".format(price / 100.0 * m) }
        assertEquals(price, live(p.pdType).last)

        detail.tap(R.id.rl_add)
        assertEquals("2", detail.text(R.id.et_number))
        // Logging out while the detail is open makes the buy tap take the guest path:
        // LoginActivity starts and the detail finishes.
        UserManager.logout()
        detail.tap(R.id.rl_buy_in_full)
        assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        assertTrue(detail.isFinishing)
    }

    /** Detail input: leading zeros go, and the quantity never drops below 1. */
    @Test
    fun quantityStaysAtLeastOne() {
        login()
        val detail = open<MallProductDetailActivity>("MallProductModel" to product())
        // type replaces the whole text, so "007" checks that leading zeros are stripped down to 7.
        detail.type(R.id.et_number, "007")
        assertEquals("7", detail.text(R.id.et_number))
        // A lone 0 is dropped, which leaves the field empty and the minus button disabled.
        detail.type(R.id.et_number, "0")
        assertEquals("", detail.text(R.id.et_number))
        assertFalse(detail.findViewById<View>(R.id.rl_jian).isEnabled)
        detail.tap(R.id.rl_jian)
        // Even with an empty field the order screen receives Count 1.
        detail.tap(R.id.rl_buy_in_full)
        assertEquals(1, shadowOf(detail).nextStartedActivity.getIntExtra("Count", 0))
    }

    /** J35: the checkout shows address and totals, places the order with the remark, and the success screen leads to the orders or back home. */
    @Test
    fun buyInFullPlacesTheOrderAndGoesOn() {
        // A balance of 10,000,000 is enough for two items plus freight.
        val u = login(10_000_000)
        val a = address("Somchai")
        val detail = open<MallProductDetailActivity>("MallProductModel" to product())
        detail.tap(R.id.rl_add)
        detail.tap(R.id.rl_buy_in_full)
        val buy = detail.next<MallBuyInFullActivity>()
        // The address loads asynchronously. Somchai is this user's only address, so checkout shows
        // it without a pick.
        waitUntil { buy.text(R.id.tv_name) == "Somchai" }
        val last = live("ZS").last
        assertEquals("Quantity: 2", buy.text(R.id.tv_count))
        assertEquals("฿50", buy.text(R.id.tv_freight))
        assertEquals("฿%.2f".format(last / 100.0), buy.text(R.id.tv_market_price))
        // Prepayment is last × 2 and the total adds ฿50 freight. For example, last 100000 gives
        // ฿2000.00 and a total of ฿2050.00.
        assertEquals("฿%.2f".format(last * 2 / 100.0), buy.text(R.id.tv_prepayment_price))
        assertEquals("Total payment: ฿%.2f".format(last * 2 / 100.0 + 50), buy.text(R.id.tv_total_price))
        buy.type(R.id.et_message, " Ring twice ")
        buy.tap(R.id.rl_buy_in_full)
        waitUntil { st.mallOrders.any { it.uid == u.id } }
        val o = st.mallOrders.first { it.uid == u.id }
        assertEquals(listOf(2, a.id, "Ring twice"), listOf(o.count, o.addressId, o.remark))
        // In hundredths: two items at last plus 5000 for the ฿50 freight.
        assertEquals(last * 2L + 5000, o.realPrice.toLong())
        // The server debits exactly realPrice from the balance.
        assertEquals(10_000_000 - o.realPrice.toLong(), u.balance)
        waitUntil { passTime(100); shadowOf(buy).peekNextStartedActivity() != null } // the app's reply comes after the server's order
        val done = buy.next<MallOrderSuccessActivity>()
        assertTrue(buy.isFinishing)
        done.tap(R.id.rl_find_order)
        assertEquals(MallShippedOrderActivity::class.java.name, shadowOf(done).nextStartedActivity.component!!.className)
        assertTrue(done.isFinishing)
        // A success screen with no extras is launched only to try the back-to-home button.
        val again = launch<MallOrderSuccessActivity>().get()
        again.tap(R.id.rl_back_index)
        assertTrue(again.isFinishing)
        // By the end the detail has finished too, so none of the purchase screens is left open.
        assertTrue(detail.isFinishing)
    }

    /** Checkout checks: no address, then a closed market; no order reaches the server. */
    @Test
    fun buyInFullNeedsAnAddressAndAnOpenMarket() {
        val u = login(10_000_000)
        val buy = open<MallBuyInFullActivity>("MallProductModel" to product("CU"))
        // This user has no address yet, so checkout refuses with a toast.
        buy.tap(R.id.rl_buy_in_full)
        assertEquals("Please select an address", lastToast())
        address("Niran")
        st.setMarketOpen("CU", false)
        try {
            val closed = open<MallBuyInFullActivity>("MallProductModel" to product("CU"))
            waitUntil { closed.text(R.id.tv_name) == "Niran" }
            // the status arrives on its own call: tap until the screen knows it
            waitUntil { closed.tap(R.id.rl_buy_in_full); lastToast() == "The market is closed. Please try again during trading hours." }
        } finally {
            // Reopens CU even on failure, because later tests buy CU products.
            st.setMarketOpen("CU", true)
        }
        // Gives any request still in flight time to reach the server before checking that no order
        // was stored.
        passTime(1000)
        assertTrue(st.mallOrders.none { it.uid == u.id })
    }

    /** J36: the fill-order screen shows the down-payment and fee ranges of the type's products and opens the order screen. */
    @Test
    fun prepaymentShowsRangesAndOpensTheOrderScreen() {
        login()
        val detail = open<MallProductDetailActivity>("MallProductModel" to product("SM"))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.rl_prepayment).visibility)
        detail.tap(R.id.rl_prepayment)
        val fill = detail.next<MallFillOrderActivity>()
        // The ranges are the min and max over this type's product specs, in hundredths. For
        // example, prices 5000 and 20000 show ฿50.00~฿200.00.
        val specs = rows(st.products()).filter { it["productType"].asString == "SM" }
        val prices = specs.map { it["price"].asInt / 100.0 }
        val fees = specs.map { it["fee"].asInt / 100.0 }
        waitUntil { fill.text(R.id.tv_down_payment).isNotEmpty() }
        assertEquals("฿%.2f~฿%.2f".format(prices.min(), prices.max()), fill.text(R.id.tv_down_payment))
        assertEquals("฿%.2f~฿%.2f".format(fees.min(), fees.max()), fill.text(R.id.tv_service_fee))
        assertEquals("Quantity: 1", fill.text(R.id.tv_count))
        fill.tap(R.id.rl_buy_now)
        val order = shadowOf(fill).nextStartedActivity
        assertEquals(CreateOrderActivity::class.java.name, order.component!!.className)
        // Both the type and way come through as string extras, not ints.
        assertEquals(listOf("SM", "1"), listOf(order.getStringExtra("ProductType"), order.getStringExtra("way")))
    }

    /** J37: picking another address for checkout, and deleting one after confirming. */
    @Test
    fun manageAddressesPicksForCheckoutAndDeletes() {
        login()
        val first = address("Anong")
        address("Boonmee")
        val buy = open<MallBuyInFullActivity>("MallProductModel" to product())
        // With two addresses, checkout starts on Boonmee, the one added later.
        waitUntil { buy.text(R.id.tv_name) == "Boonmee" }
        buy.tap(R.id.rl_address)
        val pick = buy.next<MallManageAddressActivity>()
        waitUntil { pick.rows(R.id.rv_manager_address) == 2 }
        // The mark follows checkout's current address, so row 0 is Boonmee and row 1 is Anong.
        assertEquals(View.VISIBLE, pick.row(R.id.rv_manager_address, 0).findViewById<View>(R.id.iv_selected).visibility)
        assertEquals(View.GONE, pick.row(R.id.rv_manager_address, 1).findViewById<View>(R.id.iv_selected).visibility)
        // Tapping a row in pick mode sends the address back to checkout and finishes the picker.
        pick.row(R.id.rv_manager_address, 1).tapNow()
        assertEquals("Anong", buy.text(R.id.tv_name))
        assertTrue(pick.isFinishing)

        // FromMy opens the list for management rather than for picking.
        val manage = open<MallManageAddressActivity>("FromMy" to true)
        waitUntil { manage.rows(R.id.rv_manager_address) == 2 }
        manage.row(R.id.rv_manager_address, 1).findViewById<View>(R.id.rl_delete).tapNow()
        assertEquals("Are you sure you want to delete this address?", manage.window.decorView.text(R.id.tv_content))
        manage.window.decorView.findViewById<View>(R.id.rl_sure).tapNow()
        // Row 1 is Anong, the first-created address, so its store record is the one marked
        // deleted.
        waitUntil { first.deleted && manage.rows(R.id.rv_manager_address) == 1 }
        assertEquals("Deleted", lastToast())
        assertEquals("Boonmee", manage.row(R.id.rv_manager_address, 0).text(R.id.tv_name))
    }

    /** J38: a new address is saved, selected in checkout and listed in management. */
    @Test
    fun addAddressReachesCheckoutAndTheList() {
        val u = login()
        val buy = open<MallBuyInFullActivity>("MallProductModel" to product())
        // Gives the address request time to return empty, which shows the add-address tip.
        passTime(300)
        assertEquals(View.VISIBLE, buy.findViewById<View>(R.id.tv_address_tip).visibility)
        buy.tap(R.id.rl_address)
        val pick = buy.next<MallManageAddressActivity>()
        // A second list stays open so the test can see it refresh on its own after the add.
        val manage = open<MallManageAddressActivity>("FromMy" to true)
        pick.tap(R.id.rl_add_address)
        val add = pick.next<MallAddAddressActivity>()
        add.type(R.id.et_name, "Chai")
        add.type(R.id.et_phone, "851234567")
        add.type(R.id.et_address, "9 Sukhumvit")
        add.tap(R.id.rl_save)
        waitUntil { add.isFinishing }
        // single fails if more than one address was stored for this user.
        assertEquals("Chai 851234567 9 Sukhumvit", st.addresses.single { it.userId == u.id }.let { "${it.receiverName} ${it.phoneNumber} ${it.detailedAddress}" })
        assertEquals("9 Sukhumvit", buy.text(R.id.tv_address))
        assertTrue(pick.isFinishing)
        waitUntil { manage.rows(R.id.rv_manager_address) == 1 }
    }

    /** Add-address input: Save is enabled only while all three fields hold text (the phone may be any text). */
    @Test
    fun saveNeedsAllThreeFields() {
        val u = login()
        val add = open<MallAddAddressActivity>("EditAddress" to true)
        val save = add.findViewById<View>(R.id.rl_save)
        assertFalse(save.isEnabled)
        add.type(R.id.et_name, "Chai")
        add.type(R.id.et_phone, "anything")
        // Blanks count as empty, so an address of spaces keeps Save disabled.
        add.type(R.id.et_address, "   ")
        assertFalse(save.isEnabled)
        add.type(R.id.et_address, "1 Road")
        assertTrue(save.isEnabled)
        add.type(R.id.et_name, " ")
        assertFalse(save.isEnabled)
        // Toggling Save sends nothing, so no address reaches the store.
        assertTrue(st.addresses.none { it.userId == u.id })
    }

    /** J39: an edited address is saved and reaches the list and checkout. */
    @Test
    fun editAddressReachesTheListAndCheckout() {
        login()
        val a = address("Dara")
        val buy = open<MallBuyInFullActivity>("MallProductModel" to product())
        val manage = open<MallManageAddressActivity>("FromMy" to true)
        // Both screens must have loaded Dara before the edit, so the change shows up as an update
        // on each.
        waitUntil { buy.text(R.id.tv_name) == "Dara" && manage.rows(R.id.rv_manager_address) == 1 }
        manage.row(R.id.rv_manager_address, 0).findViewById<View>(R.id.rl_edit).tapNow()
        val edit = manage.next<MallAddAddressActivity>()
        assertEquals("Dara Road 1", edit.text(R.id.et_address))
        assertTrue(edit.findViewById<View>(R.id.rl_save).isEnabled) // saving unchanged fields is allowed
        edit.type(R.id.et_name, "Dara K.")
        edit.tap(R.id.rl_save)
        waitUntil { edit.isFinishing }
        assertEquals("Saved", lastToast())
        // a is the store's record, so the edit changed it in place rather than adding a second
        // address.
        assertEquals("Dara K.", a.receiverName)
        assertEquals("Dara K.", buy.text(R.id.tv_name))
        waitUntil { manage.rows(R.id.rv_manager_address) == 1 &&
            manage.row(R.id.rv_manager_address, 0).text(R.id.tv_name) == "Dara K." }
        assertFalse(manage.isFinishing)
    }

    /**
     * Creates n ZS orders through the API, with counts 1..n, at one new address. It returns each
     * reply's order number, oldest first.
     */
    private fun orders(n: Int): List<String> {
        val a = address("Eak").id
        return (1..n).map { api("order/createOrder/byPdType", """{"pdType":"ZS","count":$it,"remark":"","addressId":$a}""")["data"].asString }
    }

    /** J40: my orders with number, status, address and amounts; a search keeps the matching order, clearing brings all back. */
    @Test
    fun myOrdersShowStatusAndSearchByNumber() {
        login(100_000_000)
        val nums = orders(3)
        // Each advanceMallOrder moves an order one status step. nums[0] stays awaiting delivery,
        // nums[1] goes to shipped and nums[2] to confirm receipt.
        st.advanceMallOrder(nums[1])
        st.advanceMallOrder(nums[2]); st.advanceMallOrder(nums[2])
        val screen = launch<MallShippedOrderActivity>().get()
        waitUntil { screen.rows(R.id.rv_shipped_order) == 3 }
        val newest = st.mallOrders.first { it.orderNum == nums[2] }
        val row = screen.row(R.id.rv_shipped_order, 0)
        // The list is newest first, so row 0 is nums[2] with count 3. It shows "No." plus the
        // fifth dash-separated part of the order number.
        assertEquals("No." + nums[2].split("-")[4], row.text(R.id.tv_order_number))
        assertEquals("Confirm receipt", row.text(R.id.tv_logisticsStatus))
        assertEquals(listOf("Gold bar 1 g", "Eak", "x 3"), listOf(row.text(R.id.tv_product_name), row.text(R.id.tv_name), row.text(R.id.tv_count)))
        assertEquals("Eak Road 1", row.text(R.id.tv_address))
        assertTrue(row.text(R.id.tv_order_time).matches(Regex("""\d{4}/\d{2}/\d{2} .+""")))
        // handsel and realPrice are in hundredths and shown with two decimals.
        assertEquals("Total: ฿%.2f".format(newest.handsel / 100.0), row.text(R.id.tv_hand_sel))
        assertEquals("฿%.2f".format(newest.realPrice / 100.0), row.text(R.id.tv_realPrice))
        assertEquals("Shipped", screen.row(R.id.rv_shipped_order, 1).text(R.id.tv_logisticsStatus))
        assertEquals("Awaiting delivery", screen.row(R.id.rv_shipped_order, 2).text(R.id.tv_logisticsStatus))

        // Searching by that fifth part keeps only the matching order.
        screen.type(R.id.et_product_num, nums[1].split("-")[4])
        screen.tap(R.id.iv_search)
        assertEquals(1, screen.rows(R.id.rv_shipped_order))
        assertEquals("Shipped", screen.row(R.id.rv_shipped_order, 0).text(R.id.tv_logisticsStatus))
        // Clearing the key restores all rows without a tap on search.
        screen.type(R.id.et_product_num, "")
        assertEquals(3, screen.rows(R.id.rv_shipped_order))

        // refreshed, a row bound again to an order the server gives no gift amount shows none
        st.mallOrders.filter { it.orderNum in nums }.forEach { it.handsel = null }
        val page = screen.findViewById<PageRefreshLayout>(R.id.page).apply { refresh() }
        waitUntil { !page.isRefreshing }
        assertEquals("", screen.row(R.id.rv_shipped_order, 0).text(R.id.tv_hand_sel))
    }

    /** Order search input: a blank key filters nothing. */
    @Test
    fun orderSearchIgnoresABlankKey() {
        login(100_000_000)
        orders(2)
        val screen = launch<MallShippedOrderActivity>().get()
        waitUntil { screen.rows(R.id.rv_shipped_order) == 2 }
        // Spaces only, so the search must treat the key as blank.
        screen.type(R.id.et_product_num, "   ")
        screen.tap(R.id.iv_search)
        assertEquals(2, screen.rows(R.id.rv_shipped_order))
    }

    companion object {
        /**
         * Shared by every test in the class, so each login during a run gets a distinct number.
         */
        var seq = 0
    }
}
