package com.valnevo.app

import android.app.Activity
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivovik.assistant.util.UserManager
import com.valnevo.app.ui.activity.CreateOrderActivity
import com.valnevo.app.ui.activity.MyCouponActivity
import com.valnevo.app.ui.activity.MyCouponDetailActivity
import com.valnevo.app.ui.activity.ShareActivity
import com.valnevo.app.ui.activity.SignCouponActivity
import com.valnevo.app.ui.activity.SplashActivity
import com.valnevo.app.ui.activity.VoucherPackageActivity
import com.valnevo.app.ui.fragment.MyFragment
import com.valnevo.app.ui.model.CouponModel
import com.valnevo.app.ui.vm.SplashViewModel
import com.valnevo.app.util.formatToSlash
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.Store
import java.time.LocalDate
import java.time.YearMonth
import java.util.TimeZone

/** Issue 11: my coupons (J29), daily sign-in (J30), voucher package (J31), invite and share (J32), popup adverts (J33). */
@RunWith(AppTestRunner::class)
class CouponsTest {
    private val st get() = server.store()
    private val zone: TimeZone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** J29: Mine → my coupons: name, products and validity; a row opens its detail; "use" opens the order screen with the coupon. */
    @Test
    fun myCoupons() {
        val user = loginAs("840000001")
        paidRecharge(user, 500000)
        val main = mainOn(4).get()
        main.tabView<MyFragment>(R.id.rl_my_coupon).tapNow()
        val list = main.next<MyCouponActivity>()
        val row = list.row(R.id.rv_my_roll_bag, 1)
        val coupon = st.coupons.first { it.uid == user.id }
        val texts = listOf("Metals free lot" + str(R.string.experience_coupon),
            str(R.string.be_limited_to) + "Gold 100,Silver 100,Copper 100",
            str(R.string.validity_period) + formatToSlash(coupon.startTime) + "~" + formatToSlash(coupon.endTime))
        val ids = listOf(R.id.tv_couponName, R.id.tv_product_name, R.id.tv_time)
        assertEquals(texts, ids.map { row.findViewById<TextView>(it).text.toString() })
        row.tapNow()
        val detail = list.next<MyCouponDetailActivity>()
        assertEquals(texts, ids.map { detail.text(it) })
        assertEquals(str(R.string.coupon_detail), detail.text(R.id.tv_desc))
        row.findViewById<View>(R.id.rl_use).tapNow()
        val order = shadowOf(list).nextStartedActivity
        assertEquals(CreateOrderActivity::class.java.name, order.component!!.className)
        assertEquals(listOf("1", "ZS"), listOf(order.getStringExtra("way"), order.getStringExtra("ProductType")))
        assertEquals(coupon.id, (order.getSerializableExtra("couponModel") as CouponModel).id)
    }

    /** J29: a later page that comes back empty (a coupon used meanwhile) leaves the coupons shown. */
    @Test
    fun myCouponsKeptOnAnEmptyLaterPage() {
        val user = loginAs("840000006")
        paidRecharge(user, 500000)
        val c = st.coupons.first { it.uid == user.id }
        repeat(21 - st.coupons.count { it.uid == user.id }) { n ->
            synchronized(st) { st.coupons += Store.Coupon().apply { id = 8_400_000 + n; uid = user.id; couponId = c.couponId
                couponName = c.couponName; productIds = c.productIds; startTime = c.startTime; endTime = c.endTime; createTime = c.createTime } }
        }
        val list = launch<MyCouponActivity>().visible().get().findViewById<RecyclerView>(R.id.rv_my_roll_bag)
        settle { list.adapter?.itemCount == 20 }
        c.isUse = "Y"
        list.endKeeps(20)
    }

    /** J30: Mine → daily sign-in: the rule lines, this month's calendar with arrows bounded by the activity's months, signing in (total, today marked) and the coupon of the first tier. */
    @Test
    fun dailySignIn() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Bangkok"))
        val user = loginAs("840000002")
        val main = mainOn(4).get()
        val entry = main.tabView<MyFragment>(R.id.rl_sign)
        waitUntil { entry.shown() }
        entry.tapNow()
        val sign = main.next<SignCouponActivity>()
        val month = YearMonth.now()
        assertEquals(listOf(str(R.string.sign_rule, 1, 1, "Gold free lot"), str(R.string.sign_rule, 3, 1, "Gold free lot"),
            str(R.string.sign_rule, 7, 2, "Metals free lot"), str(R.string.sign_rule_tip) + str(R.string.sign_rule_time) +
                "${month.atDay(1)} ~${month.plusMonths(1).atEndOfMonth()}").mapIndexed { i, line -> "${i + 1}、$line" },
            sign.text(R.id.tv_sign_rule).lines())
        for ((arrow, shown) in listOf(R.id.iv_prev_month to month, R.id.iv_next_month to month.plusMonths(1),
            R.id.iv_next_month to month.plusMonths(1), R.id.iv_prev_month to month)) {
            sign.tap(arrow)
            assertEquals(shown.toString(), sign.text(R.id.tv_current_month))
        }
        sign.tap(R.id.rl_sign)
        waitUntil { lastToast() == str(R.string.sign_success) && sign.text(R.id.tv_sign_days) == str(R.string.sign_total, 1) }
        assertEquals(str(R.string.sign_in), sign.text(R.id.tv_sign_in))
        val today = LocalDate.now()
        val cell = sign.row(R.id.rv_calendar, today.dayOfMonth - 1 + month.atDay(1).dayOfWeek.value % 7)
        assertEquals("${today.dayOfMonth}", cell.findViewById<TextView>(R.id.tv_day).text)
        settle { cell.findViewById<View>(R.id.iv_sign_mark).shown() }
        assertEquals(today.toString(), st.signs.last { it.uid == user.id }.signDate)
        assertEquals(listOf("Gold free lot"), st.coupons.filter { it.uid == user.id }.map { it.couponName })
    }

    /** J31: the voucher advert routes to VoucherPackageActivity: description and prices; confirmed, the purchase takes the price and grants the coupons. */
    @Test
    fun buyVoucherPackage() {
        val user = loginAs("840000003", 5000)
        val main = mainOn(0).get()
        main.tapAdvert()
        val voucher = main.next<VoucherPackageActivity>()
        waitUntil { voucher.text(R.id.tv_price_current) == "฿19.90" }
        assertEquals(str(R.string.package_description, 3, "100.00", 30), voucher.text(R.id.tv_description))
        assertEquals("฿300.00", voucher.text(R.id.tv_price_original))
        voucher.tap(R.id.rl_buy_now_quick)
        assertEquals(str(R.string.confirmed_to_purchase), voucher.text(R.id.tv_content))
        voucher.tap(R.id.rl_sure)
        waitUntil { lastToast() == "Purchase successful" && voucher.isFinishing }
        assertEquals(3010L, user.balance)
        assertEquals(3, st.coupons.count { it.uid == user.id && it.activityChannel == "ACTIVITY" })
    }

    /** Voucher package: without an id, or when the server no longer gives the rules, the end-of-activity message shows and the screen closes. */
    @Test
    fun voucherPackageEnded() {
        for (intent in listOf(Intent(), Intent().putExtra("id", "99"))) {
            ShadowToast.reset()
            val voucher = Robolectric.buildActivity(VoucherPackageActivity::class.java, intent).setup().get()
            waitUntil { lastToast() == str(R.string.voucher_end_tip) }
            passTime(800)
            assertTrue(voucher.isFinishing)
        }
    }

    /** J32: Mine → invite: the share image; the dialog's text with phone, host and invite code; copy; LINE's not-installed message, then LINE opened. */
    @Test
    fun inviteAndShare() {
        val user = loginAs("840000004")
        val main = mainOn(4).get()
        main.tabView<MyFragment>(R.id.rl_share).tapNow()
        val share = main.next<ShareActivity>()
        assertEquals(str(R.string.invite_to_share), share.text(com.v.base.R.id.tvTitle))
        val image = share.findViewById<ImageView>(R.id.iv_share)
        val placeholder = image.drawable
        settle { image.drawable !== placeholder } // the server's share info has come
        val text = "${user.phoneNumber} invites you to trade with us. Register at ${server.url()}/register?inviteCode=${user.inviteCode}"
        share.tap(com.v.base.R.id.tvRight)
        settle { share.shows(text) }
        share.tap(R.id.rl_copy)
        val clipboard = share.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals(str(R.string.copied), lastToast())
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        share.tap(R.id.rl_share)
        assertEquals(str(R.string.not_installed_line), lastToast())
        val line = ComponentName("jp.naver.line.android", "jp.naver.line.android.activity.SplashActivity")
        shadowOf(share.packageManager).apply {
            addActivityIfNotPresent(line)
            addIntentFilterForActivity(line, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("line") })
        }
        share.tap(R.id.iv_share)
        share.tap(R.id.rl_share)
        assertEquals("line://msg/text/$text", shadowOf(share).nextStartedActivity.dataString)
    }

    /** J33: after the update check the popups show one at a time; a guest's tap closes the main screen; a tapped one is not shown again, and a user's tap follows its route. */
    @Test
    fun popupAdverts() {
        UserManager.logout()
        // As at a start, the splash keeps the server's adverts for the main screen.
        launch<SplashActivity>().also { settle { SplashViewModel.getCachedAdverts() != null } }.destroy()
        val guest = mainOn(0).get()
        guest.tapAdvert()
        assertTrue(guest.isFinishing)
        loginAs("840000005")
        val ctl = mainOn(0)
        val main = ctl.get()
        main.tapAdvert()
        assertEquals(MyCouponActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        ctl.pause().resume()
        Thread.sleep(1500)
        passTime(1000)
        assertEquals(0, main.adverts())
    }

    /** J33 with no adverts kept from the splash: each return to the main screen shows the popup once more, not once per earlier return. */
    @Test
    fun popupOncePerResume() {
        SplashViewModel::class.java.getDeclaredField("cachedAdverts").apply { isAccessible = true }.set(null, null)
        loginAs("840000007")
        val ctl = mainOn(0)
        val main = ctl.get()
        settle { main.adverts() >= 1 }
        ctl.pause().resume()
        settle { main.adverts() >= 2 }
        passTime(500)
        assertEquals(2, main.adverts())
    }

    private fun View.count(id: Int): Int =
        (if (this.id == id) 1 else 0) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { g.getChildAt(it).count(id) } } ?: 0)

    /** The popup adverts showing over the activity. */
    private fun Activity.adverts() = window.decorView.count(R.id.iv_sign)

    /** Waits for a popup advert and taps the first one shown. */
    private fun Activity.tapAdvert() {
        settle { adverts() >= 1 }
        window.decorView.findViewById<View>(R.id.iv_sign).tapNow()
    }
}
