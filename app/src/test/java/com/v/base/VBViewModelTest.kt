/*
 * Runs vbRequest against a local HttpServer whose reply body each test sets, and checks how the
 * envelope is split: code 200 passes data to success, other codes give a VBAppException with a
 * toast of msg, and 401 also posts to the "code" bus.
 */
package com.v.base

import com.blankj.utilcode.util.Utils
import com.dalrario.livedatabus.LiveDataBus
import com.sun.net.httpserver.HttpServer
import com.v.base.net.VBAppException
import com.valnevo.app.http.Network
import com.valnevo.app.http.NetworkApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress

/** vbRequest against a local server that answers every request with the envelope in [reply]. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VBViewModelTest.TestApp::class)
class VBViewModelTest {
    class TestApp : VBApplication() {
        override fun initData() = Utils.init(this)
    }

    private var reply = ""
    /**
     * Port 0 lets the system pick a free port, which is read back from server.address to build the
     * API base URL.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val body = reply.toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            // The content length is sent first, so the client reads exactly body.size bytes; use
            // closes the body, which ends the exchange.
            ex.responseBody.use { it.write(body) }
        }
    }
    private val owner = ResumedOwner()
    private val viewModel = VBBlankViewModel()
    private val toasts = mutableListOf<String>()
    private var data: String? = null
    private var error: VBAppException? = null

    @Before
    fun start() {
        server.start()
        // Observed before any request, so the toast that a failing envelope triggers is collected.
        viewModel.loadingChange.showToast.observe(owner) { toasts += it }
    }

    @After
    fun stop() = server.stop(0)

    private fun request(envelope: String) {
        reply = envelope
        val api = Network().getApi(NetworkApi::class.java, "http://127.0.0.1:${server.address.port}/")
        var done = false
        viewModel.vbRequest({ api.getMenuStatus("C0064") }, { data = it; done = true }, { error = it; done = true })
        // Callbacks reach the test through the main looper, so it is idled in a loop until one
        // sets done; after 30 s the loop gives up and the asserts see whatever state was reached.
        val end = System.currentTimeMillis() + 30_000
        while (!done && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // Flushes anything posted alongside the callback, such as the toast or the bus value.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun code200HandsDataToSuccess() {
        request("""{"code":200,"msg":"ok","data":"ENABLE"}""")
        assertEquals("ENABLE", data)
        assertNull(error)
        assertEquals(emptyList<String>(), toasts)
    }

    @Test
    fun otherCodeIsAnErrorWithTheServerMessage() {
        request("""{"code":300,"msg":"Insufficient balance","data":null}""")
        assertNull(data)
        assertEquals(300, error?.errCode)
        assertEquals(listOf("Insufficient balance"), toasts)
    }

    @Test
    fun code401IsAnErrorAndPostsLogout() {
        val codes = mutableListOf<Int>()
        LiveDataBus.get<Int>("code").observe(owner) { codes += it }
        request("""{"code":401,"msg":"token expired","data":null}""")
        assertNull(data)
        assertEquals(401, error?.errCode)
        assertEquals(listOf(401), codes)
        assertEquals(1, toasts.size)
    }
}
