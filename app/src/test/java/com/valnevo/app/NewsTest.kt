/*
 * Robolectric tests for the News tab of the main screen: its sub-tabs, the latest-news list with
 * paging and article detail, the long/short vote with its ratio bar, and advisor insights.
 * Expected values are read from the server's store and turned into the app's own model classes
 * through fromServer, so each assertion compares what the screen shows with what the server holds.
 * openNews is the shared entry: it opens the main activity, then the News tab, then a sub-tab,
 * each step gated by a settle condition on the views the next step needs. Tests that edit the
 * server's seed by reflection undo the change in a finally block.
 */
package com.valnevo.app

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.SlidingTabLayout
import com.google.gson.Gson
import com.mivovik.assistant.util.UserManager
import com.valnevo.app.ui.activity.LoginActivity
import com.valnevo.app.ui.activity.MainActivity
import com.valnevo.app.ui.activity.NewsDetailActivity
import com.valnevo.app.ui.model.ArticleModel
import com.valnevo.app.ui.model.FinancialModel
import com.valnevo.app.ui.model.LongShortModel
import com.valnevo.app.ui.model.ProductTypesModel
import com.valnevo.app.ui.view.LongShortRatioView
import com.valnevo.app.util.DateFormatUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A server JSON object (another class loader's Gson) read as the app's model. */
internal fun <T> fromServer(o: Any?, type: Class<T>): T = Gson().fromJson(o.toString(), type)

@RunWith(AppTestRunner::class)
class NewsTest {
    /** Opens Main, taps the News tab, then sub-tab [sub]; returns the activity. */
    private fun openNews(sub: Int, subTabs: Int = 3): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.openTab(3)
        // Nullable lookup because the News page may not be inflated yet; the awaited count depends
        // on the server's menu, three sub-tabs by default and two with BATTLE disabled.
        settle { main.findViewById<SlidingTabLayout?>(R.id.tablayout)?.tabCount == subTabs }
        main.findViewById<View>(R.id.tablayout).tapTab(sub)
        return main
    }

    // Each call reads item [i] again and copies it through JSON into a new model, so a value taken
    // before a vote keeps its old counts and can be compared with a later call.
    private fun longShort(i: Int) = fromServer((server.store().longShort() as List<*>)[i], LongShortModel::class.java)

    // Read by reflection, so the number the bar holds can be compared with share() exactly rather
    // than by pixels.
    private fun ratio(main: MainActivity): Float =
        LongShortRatioView::class.java.getDeclaredField("longRatio").apply { isAccessible = true }
            .getFloat(main.findViewById(R.id.ratio_view))

    /** The two labels the ratio bar draws, left then right. */
    private fun labels(main: MainActivity): List<String> = mutableListOf<String>().also { texts ->
        main.findViewById<View>(R.id.ratio_view).draw(object : Canvas() {
            // Records each string this overload draws, in drawing order; nothing is painted.
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts += text }
        })
    }

    /** The rise share as the bar shows it: whole percent (the seed's small counts divide evenly). */
    private fun share(rise: Int, fall: Int) = (rise * 100 / (rise + fall)).toFloat()

    /** J41: the enabled sub-tabs, the latest news with load-more, and an article's detail. */
    @Test
    fun latestNewsLoadsMoreAndOpensAnArticle() {
        val menu = server.store().seed("newsMenu")
        // addProperty is looked up by reflection because the menu object is not of the test's own
        // Gson types, as with fromServer.
        val set = menu.javaClass.getMethod("addProperty", String::class.java, String::class.java)
        set.invoke(menu, "BATTLE", "DISABLE")
        val main = try {
            openNews(0, 2)
        } finally {
            // Restored whether or not openNews throws, so later reads of the seed see three
            // sub-tabs again.
            set.invoke(menu, "BATTLE", "ENABLE")
        }
        val tabs = main.findViewById<SlidingTabLayout>(R.id.tablayout)
        assertEquals(listOf(main.getString(R.string.latest_news), main.getString(R.string.advisor_insights)),
            (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() })

        val all = (server.store().articles("articles", 1, 100)["list"] as List<*>).map { fromServer(it, ArticleModel::class.java) }
        val list = main.findViewById<RecyclerView>(R.id.rv_latest_news)
        // The first page fills 20 rows; scrolling to row 19, the last of them, is what asks for
        // the next page, and the wait ends once every article has arrived.
        settle { list.adapter?.itemCount == 20 }
        list.scrollToPosition(19)
        settle { list.adapter?.itemCount == all.size }
        // Extra time after the last page, so a repeated page would have had time to add rows
        // before the count is checked.
        passTime(1000)
        assertEquals(all.size, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, list.visibility)
        list.scrollToPosition(0)
        settle { list.findViewHolderForAdapterPosition(0) != null }
        list.scrollToPosition(all.size - 1) // the end again, after the last page: the rows stay
        repeat(50) { passTime(20); Thread.sleep(20) } // time for a reply, were another page asked for
        assertEquals(all.size, list.adapter!!.itemCount)
        assertTrue(list.isShown)
        list.scrollToPosition(0)
        settle { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(all[0].title.en, row.findViewById<TextView>(R.id.tv_article_name).text.toString())
        assertEquals(DateFormatUtils.formatToShort(all[0].publishTime), row.findViewById<TextView>(R.id.tv_time).text.toString())

        row.tapNow()
        // Robolectric records the start instead of opening the activity, so the intent is taken
        // from the shadow and the detail screen is built from it by hand.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
        settle { detail.text(R.id.tv_article_title).isNotEmpty() }
        assertEquals(all[0].title.en, detail.text(R.id.tv_article_title))
        assertEquals(all[0].source.en, detail.text(R.id.tv_article_source))
        assertEquals(DateFormatUtils.formatToSlash(all[0].publishTime), detail.text(R.id.tv_article_time))
        // The body is loaded as data with a base URL; the shadow keeps the last such call, whose
        // data must be the English content.
        assertEquals(all[0].content.en, shadowOf(detail.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadDataWithBaseURL.data)
    }

    /** J42: a logged-in user picks UP and votes; the server counts it and the ratio bar moves. */
    @Test
    fun voteLongUpdatesTheRatio() {
        // Starts as a guest, and the login after News is open is the user the vote is cast as.
        UserManager.logout()
        val before = longShort(0)
        val main = openNews(1)
        loginAs("860000001")
        val products = main.findViewById<RecyclerView>(R.id.rv_product)
        // Both at once: the product list is complete and the bar already shows the old share, so a
        // later change of ratio can only come from the vote.
        settle { products.adapter?.itemCount == server.store().longShort().size && ratio(main) == share(before.finalRise, before.finalFall) }
        val type = (server.store().productTypes() as List<*>).map { fromServer(it, ProductTypesModel::class.java) }
            .first { it.productType == before.pdType }
        settle { products.findViewHolderForAdapterPosition(0) != null }
        assertEquals(type.typeName, products.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_product_name).text.toString())

        main.tap(R.id.rl_buy_up)
        main.tap(R.id.rl_vote)
        settle { lastToast() == main.getString(R.string.vote_success) }
        assertEquals(before.finalRise + 1, longShort(0).finalRise)
        assertEquals(before.finalFall, longShort(0).finalFall)
        settle { ratio(main) == share(before.finalRise + 1, before.finalFall) }
        // Worked example: with 2 rise and 2 fall before, the bar reads 3 to 2, share(3, 2) = 60
        // and share(2, 3) = 40, so the labels read 60% and 40% followed by the two direction
        // strings.
        val (rise, fall) = before.finalRise + 1 to before.finalFall
        assertEquals(listOf("${share(rise, fall).toInt()}%" + main.getString(R.string.buy_rise),
            "${share(fall, rise).toInt()}%" + main.getString(R.string.buy_decline)), labels(main))
    }

    /** J42 checks: a guest is sent to login; no direction (none picked, or UP tapped twice) is refused. */
    @Test
    fun voteRefusesGuestAndNoDirection() {
        UserManager.logout()
        val guest = openNews(1)
        // The elvis binds before the comparison, so a missing adapter counts as zero rows.
        settle { guest.findViewById<RecyclerView>(R.id.rv_product).adapter?.itemCount ?: 0 > 0 }
        guest.tap(R.id.rl_vote)
        val sure = guest.window.decorView.findViewById<View>(R.id.rl_sure)
        assertTrue(sure.isShown)
        sure.tapNow()
        assertEquals(LoginActivity::class.java.name, shadowOf(guest).nextStartedActivity.component!!.className)
        assertTrue(guest.isFinishing)

        loginAs("860000002")
        val before = longShort(0)
        val main = openNews(1)
        settle { main.findViewById<RecyclerView>(R.id.rv_product).adapter?.itemCount ?: 0 > 0 }
        main.tap(R.id.rl_vote)
        assertEquals(main.getString(R.string.please_choose_direction_of_price_change), lastToast())
        main.tap(R.id.rl_buy_up)
        // A second tap on UP clears the choice, and DOWN is likewise tapped twice, so no direction
        // is left selected.
        main.tap(R.id.rl_buy_up)
        main.tap(R.id.rl_buy_down)
        main.tap(R.id.rl_buy_down)
        // Clears earlier toasts, so the toast checked next can only come from this second vote
        // tap.
        org.robolectric.shadows.ShadowToast.reset()
        main.tap(R.id.rl_vote)
        assertEquals(main.getString(R.string.please_choose_direction_of_price_change), lastToast())
        // Time for a request that must not be made; the server's counts must still equal the
        // snapshot.
        passTime(1000)
        assertEquals(before, longShort(0))
        assertFalse(main.isFinishing)
    }

    /** J43: a later page that comes back empty (insights gone meanwhile) keeps the ones shown. */
    @Test
    fun advisorInsightsKeepRowsWhenALaterPageIsEmpty() {
        val items = server.store().seed("financials") // the server's Gson array
        val remove = items.javaClass.getMethod("remove", Int::class.javaPrimitiveType)
        val first = items.javaClass.getMethod("get", Int::class.javaPrimitiveType).invoke(items, 0)
        // add is overloaded, so the one taken is the first whose parameter accepts the element's
        // runtime class; 19 copies of the first item let the first page fill to 20 rows.
        repeat(19) { items.javaClass.methods.first { it.name == "add" && it.parameterTypes[0].isInstance(first) }.invoke(items, first) }
        val list = try {
            // The first page is awaited inside the try, so the store is trimmed only after those
            // 20 rows are on screen.
            openNews(2).findViewById<RecyclerView>(R.id.rv_financial).also { l -> settle { l.adapter?.itemCount == 20 } }
        } finally {
            // Drops 19 entries from index 2 onward, back to the seed's length, so any later page
            // is asked of the shorter list while 20 rows are already shown.
            repeat(19) { remove.invoke(items, 2) }
        }
        list.endKeeps(20)
    }

    /** J43: advisor insights list the server's items; long content expands and collapses (native graphics measure its lines). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun advisorInsightsExpandAndCollapse() {
        val main = openNews(2)
        val all = (server.store().articles("financials", 1, 100)["list"] as List<*>).map { fromServer(it, FinancialModel::class.java) }
        val list = main.findViewById<RecyclerView>(R.id.rv_financial)
        settle { list.adapter?.itemCount == all.size }
        settle { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val content = row.findViewById<TextView>(R.id.tv_financial_content)
        val more = row.findViewById<TextView>(R.id.tv_view_full)
        assertEquals(all[0].title.en, row.findViewById<TextView>(R.id.tv_financial_title).text.toString())
        assertEquals(main.getString(if (all[0].attitude == "UP") R.string.bullish else R.string.bearish),
            row.findViewById<TextView>(R.id.tv_up_down).text.toString())
        // Awaited, because the link becomes visible only after the text is laid out and found to
        // run past its lines.
        settle { more.isShown }
        // Collapsed shows three lines; the first tap lifts the limit to Int.MAX_VALUE and switches
        // the link to the collapse text, the second tap restores both.
        assertEquals(3, content.maxLines)
        more.tapNow()
        assertEquals(Int.MAX_VALUE, content.maxLines)
        assertEquals(main.getString(R.string.collapse_text), more.text.toString())
        more.tapNow()
        assertEquals(3, content.maxLines)
        assertEquals(main.getString(R.string.view_full_text), more.text.toString())
    }
}
