/*
 * Checks the entry flow: splash routing to the intro or home, the intro's permission pages, the
 * home tiles and drawer, back-press handling and the web screen. launch builds SplashActivity from
 * the launcher intent and advances the main looper until the splash starts a screen. home builds
 * ActivityHome and takes the PremiumActivity intent it starts on open, so later opened() calls see
 * only what a tap started. Permission answers are fed back by calling onRequestPermissionsResult
 * directly; for a grant, TestDevice.grantStorage first changes the device state so the screen's
 * own permission checks agree.
 */
package com.pellezo.wadelete.recover

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.pellezo.wadelete.recover.databaseutils.database.WARecoverDatabase
import com.pellezo.wadelete.recover.helperclasses.AppSharedPreferences
import com.pellezo.wadelete.recover.ui.cleanermodule.ActivityCleanerMain
import com.pellezo.wadelete.recover.ui.directchatmodule.DirectChatActivity
import com.pellezo.wadelete.recover.ui.favoritemodule.FavouriteesActivity
import com.pellezo.wadelete.recover.ui.homescreen.ActivityHome
import com.pellezo.wadelete.recover.ui.introscreen.ActivityIntro
import com.pellezo.wadelete.recover.ui.premiumscreen.PremiumActivity
import com.pellezo.wadelete.recover.ui.privacypolicy.PrivacyPolicyActivity
import com.pellezo.wadelete.recover.ui.recovermodule.MainActivity
import com.pellezo.wadelete.recover.ui.splashscreens.SplashActivity
import com.pellezo.wadelete.recover.ui.statusmodule.CollectionActivity
import com.pellezo.wadelete.recover.ui.statusmodule.StatusActivity
import com.pellezo.wadelete.recover.ui.whatsappwebmodule.ActivityWebWhatsApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val device = TestDevice.rule()

    private val app = TestDevice.app
    private val prefs = AppSharedPreferences(app)

    /** The launcher as the device starts it; time passes until it opens the next screen. */
    private fun launch(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Up to 100 rounds of 100 ms looper time, 10 seconds of simulated time in all, each with a
        // 10 ms real sleep for work done off the main thread. The return inside let leaves launch
        // itself, because repeat is inline.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(splash).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        // Reached only if no round recorded a started screen.
        throw AssertionError("the splash screen opened nothing")
    }

    private fun home(): ActivityHome = Robolectric.buildActivity(ActivityHome::class.java).setup().get().also {
        // The assertion inside also both checks the PremiumActivity launch and removes it from the
        // started-activity queue.
        assertEquals(PremiumActivity::class.java.name, shadowOf(it).nextStartedActivity.component!!.className)
    }

    private fun ActivityHome.tile(list: Int, position: Int) {
        // The click goes to the row's R.id.parent view, the part that takes the tap.
        findViewById<RecyclerView>(list).row(position).findViewById<View>(R.id.parent).performClick()
    }

    private fun ActivityHome.opened() = shadowOf(this).nextStartedActivity

    @Test
    fun theFirstRunGoesToTheIntroAndALaterRunHomeWithOneDefaultCollection() {
        // The first launch in a fresh test goes to the intro; once setFirstTime(false) is saved, a
        // second launch goes home.
        assertEquals(ActivityIntro::class.java.name, launch().component!!.className)
        prefs.setFirstTime(false)
        assertEquals(ActivityHome::class.java.name, launch().component!!.className)

        // After two launches there is still exactly one folder, "My Collections", so the default
        // collection is not added twice.
        assertEquals(listOf("My Collections"), WARecoverDatabase.getDatabaseInstance(app).folderDao.allFolders.map { it.playlistName })
    }

    @Test
    fun theIntroPagesAskForStorageAndNotificationAccessThenOpenHome() {
        val intro = Robolectric.buildActivity(ActivityIntro::class.java).setup().get()
        val pages = intro.findViewById<ViewPager>(R.id.viewPagerStartup)
        val next = intro.findViewById<Button>(R.id.btnNext)
        // On page 0, Next only moves on to page 1.
        next.performClick()
        assertEquals(1, pages.currentItem)

        // On page 1, Next asks for permissions instead of moving.
        next.performClick()
        val denied = shadowOf(intro).lastRequestedPermission
        // A denial moves on as well, so Next does not keep asking on the storage page.
        intro.onRequestPermissionsResult(denied.requestCode, denied.requestedPermissions,
            IntArray(denied.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertEquals(2, pages.currentItem)
        // Back on page 1, the same request is made again to check the grant path.
        pages.currentItem = 1
        next.performClick()
        val request = shadowOf(intro).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        TestDevice.grantStorage()
        intro.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // A grant also lands on page 2, whose button then reads accept.
        assertEquals(2, pages.currentItem)
        assertEquals(app.getString(R.string.accept), next.text)

        next.performClick()
        // The last page's Next shows a dialog. Even its negative button is expected to open home
        // with is_new_user set and to clear the first-time flag.
        TestDevice.clickDialogButton(DialogInterface.BUTTON_NEGATIVE)
        val home = shadowOf(intro).nextStartedActivity
        assertEquals(ActivityHome::class.java.name, home.component!!.className)
        assertTrue(home.getBooleanExtra("is_new_user", false))
        assertTrue(!prefs.isFirstTime())
    }

    @Test
    fun eachHomeTileOpensItsScreen() {
        // Both kinds of access are granted so every tile opens its screen instead of asking.
        TestDevice.enableNotificationAccess()
        TestDevice.grantStorage()
        val home = home()
        // Each triple is the list, the row position in it and the screen that row must start.
        val expected = listOf(
            Triple(R.id.rvRecover, 0, MainActivity::class.java), Triple(R.id.rvRecover, 6, FavouriteesActivity::class.java),
            Triple(R.id.rvStatus, 1, StatusActivity::class.java), Triple(R.id.rvTools, 0, ActivityWebWhatsApp::class.java),
            Triple(R.id.rvTools, 1, ActivityCleanerMain::class.java), Triple(R.id.rvTools, 2, DirectChatActivity::class.java),
            Triple(R.id.rvTools, 3, CollectionActivity::class.java))
        // opened() takes each started intent off the queue, so every pass reads only its own tap's
        // screen.
        for ((list, position, screen) in expected) {
            home.tile(list, position)
            assertEquals(screen.name, home.opened().component!!.className)
        }
    }

    @Test
    fun withoutAccessARecoverTileAsksForItAndAStatusTileAsksForStorage() {
        val home = home()
        // No access is granted here, so the recover tile shows the permission-needed dialog and
        // starts nothing.
        home.tile(R.id.rvRecover, 1)
        assertEquals(app.getString(R.string.we_need_your_permission_desc),
            ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message).text.toString())
        assertEquals(null, home.opened())

        // The status tile asks for two permissions; the answers below are given in the order of
        // requestedPermissions.
        home.tile(R.id.rvStatus, 2)
        val request = shadowOf(home).lastRequestedPermission
        // Write denied: the screen does not ask again.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        // assertSame shows that no new request was made after the partial denial.
        assertSame(request, shadowOf(home).lastRequestedPermission)
        TestDevice.grantStorage()
        // Replaying the same request code as fully granted opens StatusActivity, carrying the
        // tapped tile's position 2 as its tab.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })

        val status = home.opened()
        assertEquals(StatusActivity::class.java.name, status.component!!.className)
        assertEquals(2, status.getIntExtra("tab", -1))
    }

    @Test
    fun theDrawerOpensThePolicyAndBackOffersPremiumOrAsksBeforeExit() {
        val home = home()
        // performIdentifierAction runs the drawer item's handler without opening the drawer.
        home.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.action_privacy, 0)
        assertEquals(PrivacyPolicyActivity::class.java.name, home.opened().component!!.className)

        // Without premium, back opens PremiumActivity flagged fromExit.
        home.onBackPressed()
        val premium = home.opened()
        assertEquals(PremiumActivity::class.java.name, premium.component!!.className)
        assertTrue(premium.getBooleanExtra("fromExit", false))

        // With premium set, back asks before exit instead, and its positive button finishes home.
        prefs.setpremium(true)
        home.onBackPressed()
        val question = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_alert_desc)
        assertEquals(app.getString(R.string.are_you_sure_you_want_to_exit), question.text)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positive).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun whatsAppWebLoadsInTheWebView() {
        val web = Robolectric.buildActivity(ActivityWebWhatsApp::class.java).setup().get()
        // lastLoadedUrl is the URL the shadow WebView last recorded as loaded.
        assertEquals("https://web.whatsapp.com/", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
