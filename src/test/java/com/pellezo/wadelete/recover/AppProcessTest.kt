/*
 * Two Robolectric tests of the manifest's application: one checks that it is
 * MyApplication.instance with both ad managers created at start; the other checks the native
 * banner fallback, where a slot that gets no ad is hidden and its alternate view shown, and with
 * no alternate the AdMob banner still adds one view to the slot. Each test idles the main looper
 * so posted callbacks run before the assertions.
 */
package com.pellezo.wadelete.recover

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.pellezo.wadelete.recover.apputils.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppProcessTest {

    @Test
    fun theManifestsApplicationStartsWithTheAdManagers() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, MyApplication.instance)
        assertNotNull(MyApplication.admobUtils)
        assertNotNull(MyApplication.adsFacebookManger)
    }

    @Test
    fun aNativeSlotThatDoesNotFillShowsItsAlternateView() {
        val app = RuntimeEnvironment.getApplication()
        val container = FrameLayout(app).apply { layoutParams = FrameLayout.LayoutParams(100, 100) }
        // Starts hidden so the assertion proves the banner call made it visible.
        val alternate = View(app).apply { visibility = View.GONE }

        MyApplication.showNativeBanner(container, alternate)
        // Runs the callbacks posted during loading; the assertions rely on the load failing here.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, alternate.visibility)
        assertEquals(View.GONE, container.visibility)

        // With no alternate view the failure still hands the slot on to the other network, which
        // shows its loading text there.
        val slot = FrameLayout(app).apply { layoutParams = FrameLayout.LayoutParams(100, 100) }
        MyApplication.admobUtils!!.admobNativeBanner(slot, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, slot.childCount)
    }
}
