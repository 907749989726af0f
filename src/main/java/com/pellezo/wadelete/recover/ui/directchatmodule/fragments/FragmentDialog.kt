/*
 * Shows the country list as a full-screen dialog with a search box and passes the picked country
 * code back to the host activity. The host is captured as SetCountryCode when the fragment
 * attaches. The list, divider and search listener are wired once the view exists, and each change
 * to the query runs the adapter's filter. Tapping a row logs it, closes the dialog and hands the
 * code to the host.
 */
package com.pellezo.wadelete.recover.ui.directchatmodule.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.SearchView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.databinding.FragmentDialogBinding
import com.pellezo.wadelete.recover.helperclasses.AppSharedPreferences
import com.pellezo.wadelete.recover.ui.directchatmodule.DirectChatActivity
import com.pellezo.wadelete.recover.ui.directchatmodule.adapters.AdapterCountry
import com.pellezo.wadelete.recover.ui.directchatmodule.helpers.DataRepository
import com.pellezo.wadelete.recover.ui.directchatmodule.interfaces.SetCountryCode
import com.pellezo.wadelete.recover.ui.directchatmodule.models.Country

import timber.log.Timber

class FragmentDialog : DialogFragment() {
    private lateinit var binding: FragmentDialogBinding
    private var callBackActivity: DirectChatActivity? = null
    var adapter: AdapterCountry? = null
    /**
     * Holds the host activity seen as SetCountryCode. The row callback uses it to return the
     * chosen code.
     */
    var setname: SetCountryCode? = null
    private var prefs: AppSharedPreferences? = null
    /**
     * Set to true on the first query change and never reset in this class.
     */
    var isDataIsSearched = false

    companion object {
        @JvmStatic
        fun newInstance(): FragmentDialog {
            return FragmentDialog()
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The cast throws ClassCastException when the host activity does not implement
        // SetCountryCode, so only such activities can show this dialog.
        setname = (activity as SetCountryCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callBackActivity = DirectChatActivity()
        // requireActivity() needs the fragment to be attached, which holds by the time onCreate
        // runs.
        prefs = AppSharedPreferences(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Stretches the dialog window to fill the screen in both directions. dialog is null when
        // the fragment is not shown as a dialog, and then nothing is resized.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = FragmentDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The !! throws NullPointerException if the repository returns null, so the dialog
            // needs a country list in order to open.
            adapter = AdapterCountry(
                DataRepository.hGetCountriesList()!!,
                requireContext()
            ) { item: Country, position: Int ->
                Timber.d("Country name ${item.countryname} , country code ${item.countrycode} ")
                // Dismisses first, then passes the code on. setname is set in onAttach, and the !!
                // throws if it is null.
                dismiss()
                setname!!.setCode(item.countrycode)
            }
            countrycodeslist.layoutManager = LinearLayoutManager(context)
            val divider = DividerItemDecoration(binding.countrycodeslist.context, DividerItemDecoration.VERTICAL)
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.custom_divider)
            // If the drawable cannot be loaded, the divider keeps its default look.
            if (drawable != null) {
                divider.setDrawable(drawable)
            }
            binding.countrycodeslist.addItemDecoration(divider)
            countrycodeslist.adapter = adapter
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Submitting runs the same filter as typing. Returning false leaves the
                    // SearchView's own submit handling in place.
                    adapter!!.filter.filter(query)
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    isDataIsSearched = true
                    // Every change re-filters, including clearing the text, and an empty query
                    // brings back the full list.
                    adapter!!.filter.filter(newText)

                    return false
                }
            })
        }
    }
}
