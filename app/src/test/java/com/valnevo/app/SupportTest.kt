package com.valnevo.app

import android.content.Intent
import android.view.View
import com.mivovik.assistant.util.Persistence
import com.valnevo.app.ui.activity.FeedbackActivity
import com.valnevo.app.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class SupportTest {
    private fun openMain() = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()

    /** Mine → Feedback, the way a user gets there. */
    private fun openFeedback(): FeedbackActivity {
        val main = openMain().openMine()
        main.tap(R.id.rl_feedback)
        return main.next()
    }

    private fun rows(l: Any) = synchronized(server.store()) { (l as List<*>).map { it.toString() } }

    private fun feedbacks() = rows(server.store().feedback)

    /** J44: feedback with a contact is counted, sent, stored by the server, and the screen closes. */
    @Test
    fun feedbackIsSent() {
        val a = openFeedback()
        a.type(R.id.et_feedback, "Charts load slowly")
        a.type(R.id.et_contact, "860000011")
        assertEquals("18/500", a.text(R.id.tv_char_count))
        a.tap(R.id.rL_submit_feedback)
        waitUntil { lastToast() == a.getString(R.string.feedback_success) }
        assertTrue(feedbacks().last().contains("\"content\":\"Charts load slowly\",\"contact\":\"860000011\""))
        passTime(1300)
        assertTrue(a.isFinishing)
    }

    /** J44 check: empty or blank content keeps the submit button disabled (a disabled view takes no tap). */
    @Test
    fun feedbackRefusesEmptyContent() {
        val a = openFeedback()
        val submit = a.findViewById<View>(R.id.rL_submit_feedback)
        val sent = feedbacks().size
        assertFalse(submit.isEnabled)
        a.type(R.id.et_feedback, "   ")
        assertEquals("3/500", a.text(R.id.tv_char_count))
        assertFalse(submit.isEnabled)
        a.type(R.id.et_feedback, "ok")
        assertTrue(submit.isEnabled)
        a.type(R.id.et_feedback, "")
        assertFalse(submit.isEnabled)
        assertEquals(sent, feedbacks().size)
    }

    /** J45: the customer-service popup opens LINE's site (no LINE app here), dials, and collapses. */
    @Test
    fun customerServicePopup() {
        val main = openMain()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        main.tap(R.id.iv_customer_service)
        assertTrue(main.findViewById<View>(R.id.rl_contact).isShown)
        assertFalse(main.findViewById<View>(R.id.iv_customer_service).isShown)

        main.tap(R.id.iv_line)
        val line = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, line.action)
        assertEquals("https://line.me/", line.dataString)

        main.tap(R.id.iv_phone)
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0123456789", dial.dataString)
        app.checkActivities(true)
        main.tap(R.id.iv_phone)
        assertEquals(main.getString(R.string.dial_error), lastToast())
        app.checkActivities(false)

        main.tap(R.id.rl_arrow)
        assertFalse(main.findViewById<View>(R.id.rl_contact).isShown)
        assertTrue(main.findViewById<View>(R.id.iv_customer_service).isShown)
    }

    /**
     * J46: Play services are absent here, so App.initFirebase stores no token; once a token is stored
     * (as its completion listener does), MainActivity saves it to the server for the logged-in user.
     */
    @Test
    fun storedPushTokenIsSavedToTheServer() {
        val user = loginAs("860000012")
        Persistence.saveFcmToken("fcm-860000012")
        openMain()
        waitUntil { rows(server.store().deviceTokens).any { it.contains("\"deviceToken\":\"fcm-860000012\"") } }
        assertTrue(rows(server.store().deviceTokens).last { it.contains("fcm-860000012") }.contains("\"uid\":${user.id}"))
    }
}
