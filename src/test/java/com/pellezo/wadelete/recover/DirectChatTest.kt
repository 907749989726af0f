/*
 * Tests the screen that opens a chat from a typed phone number. It covers choosing a country code
 * from the searchable dialog, checking that both fields are filled, building the wa.me link, and
 * taking the initial code from the SIM country. Views are read through the activity's binding and
 * the dialog's own view, and launches come from the shadow's recorded intents.
 */
package com.pellezo.wadelete.recover

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import android.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.pellezo.wadelete.recover.ui.directchatmodule.DirectChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DirectChatTest {
    @get:Rule
    val device = TestDevice.rule()

    private fun open() = Robolectric.buildActivity(DirectChatActivity::class.java).setup().get()

    @Test
    fun aPickedCodeNumberAndMessageOpenTheWaMeLink() {
        val activity = open()
        activity.binding.tvcountrycode.performClick()
        TestDevice.waitFor { activity.supportFragmentManager.findFragmentByTag("dialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment
        val countries = dialog.requireView().findViewById<RecyclerView>(R.id.countrycodeslist)
        // The full count is saved before filtering, so clearing the query can be checked to
        // restore every entry.
        val all = countries.adapter!!.itemCount
        val search = dialog.requireView().findViewById<SearchView>(R.id.searchView)
        // The lowercase query must still match exactly one country, so the search ignores case.
        search.setQuery("tunisia", false)
        TestDevice.waitFor { countries.adapter!!.itemCount == 1 }
        search.setQuery("", false)
        TestDevice.waitFor { countries.adapter!!.itemCount == all }

        search.setQuery("jamaica", false)
        TestDevice.waitFor { countries.adapter!!.itemCount == 1 }
        assertEquals(232, all)
        countries.row(0).performClick()
        // Picking the single Jamaica row writes its code into the code field.
        assertEquals("+1876", activity.binding.tvcountrycode.text.toString())

        activity.binding.etnumber.setText("5551234")
        activity.binding.etmessage.setText("hi there & more")
        activity.binding.opendirectChat.performClick()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // Code and number are joined with no separator: "+1876" + "5551234" gives "+18765551234".
        // The message is percent-encoded, so each space becomes %20 and "&" becomes %26.
        assertEquals(Uri.parse("https://wa.me/+18765551234?text=hi%20there%20%26%20more"), opened.data)
    }

    @Test
    fun emptyFieldsAreRefusedInOrderAndNothingOpens() {
        val activity = open()
        // The number is checked first. An empty message is reported only once a number is present.
        activity.binding.opendirectChat.performClick()
        assertEquals("Enter Number", activity.binding.etnumber.error)

        activity.binding.etnumber.setText("5551234")
        activity.binding.opendirectChat.performClick()
        assertEquals("Enter Message", activity.binding.etmessage.error)
        // Neither refused click started any activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun theCodeComesFromTheSimCountryElseTheDefault() {
        // With no SIM country set by the test, the screen shows +92.
        assertEquals("+92", open().binding.tvcountrycode.text.toString())

        val telephony = TestDevice.app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Setting the SIM country to "om" must switch the initial code to +968.
        shadowOf(telephony).setSimCountryIso("om")
        assertEquals("+968", open().binding.tvcountrycode.text.toString())
    }
}
