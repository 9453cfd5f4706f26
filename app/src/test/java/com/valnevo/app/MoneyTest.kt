package com.valnevo.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.mivovik.assistant.util.UserManager
import com.valnevo.app.service.BackService
import com.valnevo.app.ui.activity.AccountBalanceActivity
import com.valnevo.app.ui.activity.BalanceRechargeActivity
import com.valnevo.app.ui.activity.BindBankCardActivity
import com.valnevo.app.ui.activity.MainActivity
import com.valnevo.app.ui.activity.WithdrawActivity
import com.valnevo.app.ui.activity.WithdrawTipActivity
import com.valnevo.app.ui.fragment.MyFragment
import com.valnevo.app.ui.fragment.TradeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import stub.server.Store

/** Issue 10, money: bank card (J24, J25), recharge (J26), withdraw (J27), the balance (J28). */
@RunWith(AppTestRunner::class)
class MoneyTest {
    private val st get() = server.store()

    private var guestSocket: ServiceController<BackService>? = null

    @After
    fun closeSockets() {
        stopSockets()
        guestSocket?.destroy()
    }

    /** J24: Mine → withdraw without a card → the form; the bank is picked from the server's list; the card is Pending, then the AddCard push confirms it. */
    @Test
    fun bindBankCard() {
        val user = loginAs("830000001")
        val main = main(4, user).get()
        main.tabView<MyFragment>(R.id.rl_withdraw).tapNow()
        val bind = main.next<BindBankCardActivity>()
        waitUntil { bind.text(R.id.tv_bank_name) == "Kasikornbank" }
        assertEquals("+66830000001", bind.findViewById<TextView>(R.id.tv_phone_number).hint)
        bind.type(R.id.et_name, "Somchai Jaidee")
        bind.type(R.id.et_id_card, "1101700203451")
        bind.type(R.id.et_bank_account, "0123456789")
        bind.tap(R.id.rl_select_bank_card)
        bind.row(R.id.rv_select_bank, 1).tapNow()
        assertEquals("Siam Commercial Bank", bind.text(R.id.tv_bank_name))
        bind.tap(R.id.rl_sure_bind)
        waitUntil { bind.isFinishing }
        val card = st.cards[user.id]!!
        assertEquals(listOf("Somchai Jaidee", "1101700203451", "SCB", "0123456789", "Pending"),
            listOf(card.name, card.taxId, card.bank, card.bankAccount, card.receiverStatus))
        st.settleCard(user.id, true)
        waitUntil { lastToast() == str(R.string.card_binding_successful) }
        assertEquals("Active", card.receiverStatus)
    }

    /** Bind form: the button is enabled only when name, tax ID and account hold more than blanks. */
    @Test
    fun bindFormNeedsEveryField() {
        val bind = Robolectric.buildActivity(BindBankCardActivity::class.java).setup().visible().get()
        waitUntil { bind.text(R.id.tv_bank_name) == "Kasikornbank" }
        val sure = bind.findViewById<View>(R.id.rl_sure_bind)
        assertFalse(sure.isEnabled)
        bind.type(R.id.et_name, "Somchai")
        bind.type(R.id.et_id_card, "   ")
        bind.type(R.id.et_bank_account, "0123456789")
        assertFalse(sure.isEnabled)
        bind.type(R.id.et_id_card, "1101700203451")
        assertTrue(sure.isEnabled)
        bind.type(R.id.et_name, "")
        assertFalse(sure.isEnabled)
    }

    /** J25: Mine → the bound card, read-only; changing it sends the new account; reopened, it shows Pending, then Failed as the server keeps it. */
    @Test
    fun changeBankCard() {
        val user = loginAs("830000002")
        bindOnServer()
        st.settleCard(user.id, true)
        val ctl = main(4, user)
        val card = openCard(ctl, "Active")
        assertFalse(card.findViewById<View>(R.id.et_name).isEnabled)
        assertEquals(View.GONE, card.findViewById<View>(R.id.rl_bank_tip).visibility)
        card.tap(R.id.rl_un_bind)
        assertEquals(str(R.string.update_bank_card_information), card.text(R.id.tv_un_bind))
        assertEquals("", card.text(R.id.et_bank_account))
        assertTrue(card.findViewById<View>(R.id.et_name).isEnabled)
        assertFalse(card.findViewById<View>(R.id.et_id_card).isEnabled)
        assertFalse(card.findViewById<View>(R.id.rl_un_bind).isEnabled)
        card.type(R.id.et_bank_account, "9876543210")
        card.tap(R.id.rl_un_bind)
        waitUntil { card.isFinishing }
        assertEquals("9876543210", st.cards[user.id]!!.bankAccount)

        val pending = openCard(ctl, "Pending")
        assertEquals(str(R.string.bank_pending_tip), pending.text(R.id.tv_bank_tip))
        assertEquals(View.GONE, pending.findViewById<View>(R.id.rl_un_bind).visibility)
        st.settleCard(user.id, false)
        val failed = openCard(ctl, "Failed")
        assertEquals(str(R.string.bank_failed_tip), failed.text(R.id.tv_bank_tip))
        assertEquals(View.VISIBLE, failed.findViewById<View>(R.id.rl_un_bind).visibility)
    }

    /** J26: Mine → recharge: template, category fee and VAT, the payment page opened in the browser and paid there; MoneyIn toast and Mine's new balance. */
    @Test
    fun recharge() {
        val user = loginAs("830000003")
        val main = main(4, user).get()
        main.tabView<MyFragment>(R.id.rl_recharge).tapNow()
        val pay = main.next<BalanceRechargeActivity>()
        waitUntil { (pay.findViewById<RecyclerView>(R.id.rv_bank).adapter?.itemCount ?: 0) == 3 }
        assertEquals("฿100.00", pay.text(R.id.tv_recharge_amount))
        assertEquals("฿3.00+0.21", pay.text(R.id.tv_service_fee)) // the channel's minimum fee, above 2% of ฿100
        pay.row(R.id.rv_recharge, 1).tapNow()
        assertEquals(str(R.string.confirm_recharge, "฿500.00"), pay.text(R.id.tv_confirm))
        assertEquals("฿10.00+0.70", pay.text(R.id.tv_service_fee))
        assertEquals("฿489.30", pay.text(R.id.tv_arrive_amount))
        assertEquals(str(R.string.vat_tip, "7.00"), pay.text(R.id.tv_vat))
        assertEquals(str(R.string.recharge_time, "00:00", "23:59"), pay.text(R.id.tv_recharge_tip))
        assertEquals(View.VISIBLE, pay.row(R.id.rv_bank, 1).findViewById<View>(R.id.rl_recommendation).visibility)
        pay.tap(R.id.rl_sure_recharge)
        lateinit var browser: Intent
        waitUntil { shadowOf(pay).nextStartedActivity?.also { browser = it } != null }
        assertEquals(Intent.ACTION_VIEW, browser.action)
        val url = browser.dataString!!
        assertTrue(url.startsWith(server.url() + "/pay/"))
        post("$url?result=SUCCESS")
        waitUntil { lastToast() == url.substringAfterLast('/') + str(R.string.Recharge_Successful) }
        assertEquals(48930L, user.balance)
        waitUntil { main.tabText<MyFragment>(R.id.tv_balance_value) == "฿489.30" }
        passTime(600)
        assertEquals(View.VISIBLE, pay.findViewById<View>(R.id.ll_recharge).visibility)
    }

    /** Recharge: a category with several banks needs one picked before paying. */
    @Test
    fun rechargeNeedsABank() {
        val user = loginAs("830000004")
        val pay = Robolectric.buildActivity(BalanceRechargeActivity::class.java).setup().visible().get()
        waitUntil { (pay.findViewById<RecyclerView>(R.id.rv_bank).adapter?.itemCount ?: 0) == 3 }
        pay.row(R.id.rv_bank, 1).tapNow()
        pay.tap(R.id.rl_sure_recharge)
        assertEquals(str(R.string.please_select_your_bank_tip), lastToast())
        passTime(1000)
        assertNull(shadowOf(pay).nextStartedActivity)
        val banks = pay.row(R.id.rv_bank, 1).findViewById<ViewGroup>(R.id.ll_bank_list)
        repeat(2) { // a bank picked, then changed: from the first list and from the list the change shows
            banks.getChildAt(2).tapNow()
            banks.findViewById<View>(R.id.tv_change).tapNow()
        }
        org.robolectric.shadows.ShadowToast.reset()
        pay.tap(R.id.rl_sure_recharge)
        assertEquals(str(R.string.please_select_your_bank_tip), lastToast())
        banks.getChildAt(2).tapNow()
        pay.tap(R.id.rl_sure_recharge)
        waitUntil { shadowOf(pay).nextStartedActivity != null }
        assertEquals("SCB_MB", st.recharges.last { it.uid == user.id }.payWay)
    }

    /** J27: Mine → withdraw: withdrawable part and minimum, a preset, the fee from calFee, WithdrawTipActivity; a failed MoneyOut refunds and Mine shows it. */
    @Test
    fun withdraw() {
        val user = loginAs("830000005", 300000)
        bindOnServer()
        st.settleCard(user.id, true)
        paidRecharge(user)
        val ctl = main(4, user)
        val main = ctl.get()
        waitUntil { main.tabText<MyFragment>(R.id.tv_balance_value) == "฿3096.79" && main.mine()?.mViewModel?.accountBankModel != null }
        main.tabView<MyFragment>(R.id.rl_withdraw).tapNow()
        val w = main.next<WithdrawActivity>()
        waitUntil { w.text(R.id.tv_withdrawable_amount) == "3000.00" && w.text(R.id.tv_min_amount) == str(R.string.minimum_withdrawal_baht, "100.00") }
        assertEquals("฿96.79", w.text(R.id.tv_recharged_day))
        w.row(R.id.rv_withdrawable_amount, 2).tapNow()
        assertEquals("1000", w.text(R.id.et_amount))
        waitUntil { w.text(R.id.tv_arrive_amount) == "฿990.00" }
        assertEquals("฿10.00", w.text(R.id.tv_free))
        w.tap(R.id.rl_withdraw)
        waitUntil { lastToast() == str(R.string.withdrawal_successful) }
        val tip = w.next<WithdrawTipActivity>()
        assertEquals(listOf("KBANK(0123456789)", "฿1000.00", "฿10.00", "฿990.00"),
            listOf(R.id.tv_bank, R.id.tv_amount, R.id.tv_fee, R.id.tv_arrive_amount).map { tip.text(it) })
        val out = st.withdrawals.last { it.uid == user.id }
        assertEquals(100000L, out.amount)
        tip.tap(R.id.tv_complete)
        assertTrue(tip.isFinishing)
        ctl.pause().resume()
        waitUntil { main.tabText<MyFragment>(R.id.tv_balance_value) == "฿2096.79" }
        st.settleWithdraw(out.orderNum, false)
        waitUntil { lastToast() == str(R.string.Withdrawal_Failed) }
        waitUntil { main.tabText<MyFragment>(R.id.tv_balance_value) == "฿3096.79" }
    }

    /** Withdraw amount, checked on each keystroke: format, leading zeros, minimum to the whole balance (calFee refuses more than the withdrawable part); presets capped at the balance, none at 0.00. */
    @Test
    fun withdrawAmountChecks() {
        val user = loginAs("830000006", 50000)
        paidRecharge(user)
        val w = Robolectric.buildActivity(WithdrawActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WithdrawActivity::class.java).putExtra("AccountBalance", "596.79")).setup().visible().get()
        waitUntil { w.text(R.id.tv_min_amount) == str(R.string.minimum_withdrawal_baht, "100.00") }
        val button = w.findViewById<View>(R.id.rl_withdraw)
        for (amount in listOf("99.99", "abc", "1.", ".5", "596.80")) {
            w.type(R.id.et_amount, amount)
            assertFalse(amount, button.isEnabled)
            assertEquals("฿ - -", w.text(R.id.tv_arrive_amount))
        }
        w.type(R.id.et_amount, "0150")
        assertTrue(button.isEnabled)
        waitUntil { w.text(R.id.tv_arrive_amount) == "฿140.00" }
        w.type(R.id.et_amount, "550")
        waitUntil { !button.isEnabled && w.text(R.id.tv_arrive_amount) == "฿ - -" }
        w.row(R.id.rv_withdrawable_amount, 2).tapNow()
        assertEquals("596.79", w.text(R.id.et_amount))

        val empty = Robolectric.buildActivity(WithdrawActivity::class.java,
            Intent().putExtra("AccountBalance", "0.00")).setup().visible().get()
        empty.row(R.id.rv_withdrawable_amount, 3).tapNow()
        assertEquals("", empty.text(R.id.et_amount))
    }

    /** J28: a guest who logs in sees the balance on Trade from userInfo and again after a money event; AccountBalanceActivity shows it and gates by the card. */
    @Test
    fun balanceOnTradeAndAccountBalance() {
        UserManager.logout()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        guestSocket = Robolectric.buildService(BackService::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService).create()
        waitUntil { BackService::class.java.getDeclaredField("mWebSocket").apply { isAccessible = true }.get(guestSocket!!.get()) != null }
        val user = loginAs("830000007", 120000)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("fromPosition", "1")).setup().visible().get()
        guestSocket!!.startCommand(0, 2)
        waitUntil { server.online(user.id) }
        waitUntil { main.tabText<TradeFragment>(R.id.tv_balance_value) == "฿1200.00" }
        paidRecharge(user)
        waitUntil { main.tabText<TradeFragment>(R.id.tv_balance_value) == "฿1296.79" }

        val ctl = Robolectric.buildActivity(AccountBalanceActivity::class.java).setup().visible()
        val account = ctl.get()
        waitUntil { account.text(R.id.tv_account_balance) == "1296.79" }
        account.tap(R.id.rl_recharge)
        assertEquals(BindBankCardActivity::class.java.name, shadowOf(account).nextStartedActivity.component!!.className)
        bindOnServer()
        ctl.pause().resume()
        waitUntil { account.tap(R.id.rl_withdraw); lastToast() == "请稍等，正在绑卡中" }
        st.settleCard(user.id, true)
        ctl.pause().resume()
        lateinit var w: Intent
        waitUntil { account.tap(R.id.rl_withdraw); shadowOf(account).nextStartedActivity?.also { w = it }?.component?.className == WithdrawActivity::class.java.name }
        assertEquals("1296.79", w.getStringExtra("AccountBalance"))
    }

    // ---------------------------------------------------------------- helpers

    /** The logged-in user binds a KBANK card through the API (it stays Pending until settled). */
    private fun bindOnServer() = post(server.url() + "/prod-api/appMoney/money/bind/moneyOut/card",
        """{"name":"Somchai Jaidee","taxId":"1101700203451","bank":"KBANK","bankAccount":"0123456789"}""")

    /** MainActivity on [tab], with the BackService it started connected. */
    private fun main(tab: Int, user: Store.User) = mainOn(tab).also { connectSocket(user) }

    private fun FragmentActivity.mine() = supportFragmentManager.fragments.firstOrNull { it is MyFragment } as MyFragment?

    /** Resumes Mine, waits for the card with [status] and opens it from the real-name icon. */
    private fun openCard(ctl: ActivityController<MainActivity>, status: String): BindBankCardActivity {
        val main = ctl.pause().resume().get()
        waitUntil { main.mine()?.mViewModel?.accountBankModel?.receiverStatus == status }
        main.tabView<MyFragment>(R.id.iv_real_name_verification).tapNow()
        return main.next<BindBankCardActivity>().also { c -> waitUntil { c.text(R.id.tv_bank_name) == "Kasikornbank" } }
    }
}

fun str(id: Int, vararg args: Any): String = RuntimeEnvironment.getApplication().getString(id, *args)

/** A TrueMoney recharge of [amount] satang paid today (฿100 brings ฿96.79; templates may grant coupons). */
fun paidRecharge(user: Store.User, amount: Int = 10000) =
    server.store().let { it.pay(it.moneyIn(user, amount, "TRUEMONEY", server.url()).substringAfterLast('/'), true) }

/** MainActivity opened on [tab] (1 Trade, 4 Mine). */
fun mainOn(tab: Int): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("fromPosition", "$tab")).setup().visible()

/** A view of the tab fragment [F] of MainActivity, once it is resumed. */
inline fun <reified F> FragmentActivity.tabView(id: Int): View {
    waitUntil { supportFragmentManager.fragments.any { it is F && it.isResumed } }
    return supportFragmentManager.fragments.first { it is F }.requireView().findViewById(id)
}

inline fun <reified F> FragmentActivity.tabText(id: Int) = (tabView<F>(id) as TextView).text.toString()

/** Row [index] of a list in the activity or a dialog over it, scrolled to. */
fun Activity.row(list: Int, index: Int): View {
    var row: View? = null
    settle {
        row = window.decorView.findViewById<RecyclerView>(list)?.run { scrollToPosition(index); findViewHolderForAdapterPosition(index)?.itemView }
        row != null
    }
    return row!!
}
