/*
 * Checks that a LiveDataBus channel skips a value posted before an observer joined, delivers later
 * posts, and returns one instance per key.
 */
package com.dalrario.livedatabus

import android.app.Application
import com.v.base.ResumedOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveDataBusTest {

    @Test
    fun observerGetsOnlyValuesPostedAfterItRegistered() {
        val bus = LiveDataBus.get<Boolean>("BackIndex")
        bus.postValue(true)
        // postValue reaches observers only once the main looper is idled; without this the earlier
        // value would land after observe and be seen.
        ShadowLooper.idleMainLooper()
        val seen = mutableListOf<Boolean>()
        bus.observe(ResumedOwner()) { seen += it }
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<Boolean>(), seen)

        bus.postValue(false)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(false), seen)
        assertSame(bus, LiveDataBus.get<Boolean>("BackIndex"))
    }
}
