/*
 * Hosts a tabbed pager of status pages: one StatusMainFragment for each entry of
 * Constants.H_TITLE_ARRAY, then a SavedStatusFragment, plus an options menu for the premium
 * screen, a help dialog and launching or installing an app by package. When hCheck11thUpSdk() is
 * true and no permission is recorded for SchemaType.H_STATUS_TYPE, onViewCreated offers a folder
 * picker. Its result callback persists the grant, records it in AppSharedPreferences and rebuilds
 * the pager. The activity-scoped SharedViewModelStatus decides which page is shown, and onCreate
 * must run first because it creates the preferences object the view code dereferences.
 */
package com.pellezo.wadelete.recover.ui.statusmodule.fragments

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.apputils.SchemaType
import com.pellezo.wadelete.recover.apputils.UtilsPermission
import com.pellezo.wadelete.recover.apputils.ViewPagerAdapter
import com.pellezo.wadelete.recover.databinding.FragmentFavBinding
import com.pellezo.wadelete.recover.helperclasses.AppSharedPreferences
import com.pellezo.wadelete.recover.helperclasses.Constants
import com.pellezo.wadelete.recover.ui.cleanermodule.constants.CleanerConsts.Companion.hCheck11thUpSdk
import com.pellezo.wadelete.recover.ui.cleanermodule.constants.CleanerConsts.Companion.hGetDialogText
import com.pellezo.wadelete.recover.ui.cleanermodule.constants.CleanerConsts.Companion.hGetSchemaTypeFromUri
import com.pellezo.wadelete.recover.ui.cleanermodule.constants.CleanerConsts.Companion.hGetUriFromSchema
import com.pellezo.wadelete.recover.ui.premiumscreen.PremiumActivity
import com.pellezo.wadelete.recover.ui.statusmodule.SharedViewModelStatus
import com.pellezo.wadelete.recover.ui.statusmodule.saved.SavedStatusFragment
import com.pellezo.wadelete.recover.ui.statusmodule.status.StatusMainFragment
import timber.log.Timber
import java.util.Locale

class StatusPagerFragment : Fragment() {
    /**
     * Assigned in onCreateView, so it may be read only from onViewCreated onward.
     */
    private lateinit var hFragmentFavBinding: FragmentFavBinding
    private var hPreferencesApp: AppSharedPreferences? = null
    /**
     * Scoped to the activity, so every fragment in the same activity gets this same instance.
     */
    private val viewModel:SharedViewModelStatus by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("Oncreate")
        super.onCreate(savedInstanceState)
        // Without this, neither onPrepareOptionsMenu nor onOptionsItemSelected would be called for
        // this fragment.
        setHasOptionsMenu(true)
        hPreferencesApp = AppSharedPreferences(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        hFragmentFavBinding = FragmentFavBinding.inflate(layoutInflater, container, false)
        return hFragmentFavBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pager is built at 75 whether or not this prompt appears, so the pages exist before
        // any folder is granted.
        if (hCheck11thUpSdk()){
            if (hPreferencesApp !=null){
                if (!hPreferencesApp!!.hGetWhatsAppPermission(SchemaType.H_STATUS_TYPE)){
                    UtilsPermission.hShowUriPermissionDialog(requireContext(), hGetDialogText(
                        SchemaType.H_STATUS_TYPE,
                        requireContext()
                    )) {
                        // FLAG_GRANT_PERSISTABLE_URI_PERMISSION is requested here so the callback
                        // can call takePersistableUriPermission on the returned tree.
                        hCheckStorageAccessForResults.launch(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
                            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                            putExtra(DocumentsContract.EXTRA_INITIAL_URI, hGetUriFromSchema(SchemaType.H_STATUS_TYPE))
                        })
                    }
                }
            }
        }
        hInitViewPager()
    }

    private fun hInitViewPager() {
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.setSwipeLocked(true)


        // Page indexes follow insertion order. With three titles, the pages are 0 to 2 and Saved
        // is 3, which is the index a value posted to viewModel.position must use.
        for (title in Constants.H_TITLE_ARRAY){
            val fragment = StatusMainFragment()
            val bundle = Bundle()
            // Each page receives its title lowercased with the default locale, so a title such as
            // "Videos" becomes "videos" under an English locale.
            bundle.putString(Constants.H_TITLE_ARG, title.lowercase(Locale.getDefault()))
            fragment.arguments = bundle
            adapter.addFragment(fragment,title)
        }



        adapter.addFragment(SavedStatusFragment(),"Saved")



        hFragmentFavBinding.viewpager.adapter =adapter
        hFragmentFavBinding.tabs.setupWithViewPager(hFragmentFavBinding.viewpager)

        hFragmentFavBinding.tabs.setOnClickListener {
            Toast.makeText(requireContext(),"only tab clicked",Toast.LENGTH_LONG).show()

        }

        // Uses !! because onCreate has already set the preferences. The OK button inside the
        // dialog calls setFirstTimeStatusDialog(false) separately from the hSetFirstTime call
        // below.
        if (hPreferencesApp!!.isFirstTimeStatusDialog()) {
            dialogStatus()
            hPreferencesApp!!.hSetFirstTime(false)
        }
        // The position comes from the activity-scoped view model, so other fragments in the same
        // activity can switch the visible tab. The observer lives as long as this view.
        viewModel.position.observe(viewLifecycleOwner) {
            hFragmentFavBinding.viewpager.currentItem =it
        }

    }

    private fun dialogStatus() {
        // setCancelable(false) below means the OK button is the only way to dismiss it.
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Statuses")
        builder.setMessage("If you don't save statuses they will disappear after 24 hours")
        builder.setPositiveButton("Ok"){dialog, which ->
            dialog.cancel()
            hPreferencesApp!!.setFirstTimeStatusDialog(false)
        }
        builder.setCancelable(false)
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Prepared again on each invalidation: the items are added only once.
        if (menu.findItem(R.id.action_prem) == null) requireActivity().menuInflater.inflate(R.menu.menu_status_main, menu)
        val item = menu.findItem(R.id.action_prem)
        // Clicks on a custom action view do not reach onOptionsItemSelected, so the item needs its
        // own listener. The !! requires the menu resource to give this item an action view.
        item.actionView!!.setOnClickListener {
           showPremiumDialog()
        }
        super.onPrepareOptionsMenu(menu)
    }
    private fun showPremiumDialog(){
        val intent = Intent(requireContext(), PremiumActivity::class.java)
        startActivity(intent)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the premium branch returns true; the other branches fall through to return false
        // after acting.
        when (item.itemId) {
            R.id.action_prem -> {
                val intent = Intent(requireContext(), PremiumActivity::class.java)
                startActivity(intent)
                return true
            }

            R.id.action_help -> {
                showInfoDialog()
            }

            R.id.action_whatsapp -> {
                val packageManager = requireActivity().packageManager
                // Returns null when the package is not installed. In that case a market details
                // URI is opened instead.
                var intent = packageManager.getLaunchIntentForPackage("com.whatsapp")
                if (intent == null) {
                    intent = Intent(Intent.ACTION_VIEW)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.data = Uri.parse("market://details?id=com.whatsapp")
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
            }
        }
        return false
    }
    private fun showInfoDialog() {
        val fragmentInfo = FragmentStatusUseDialog.newInstance()
        fragmentInfo.show(childFragmentManager, "")
    }

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment reaches the started state.
     */
    private val hCheckStorageAccessForResults = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            Timber.d("Result Ok")
            // Get Uri from Storage Access Framework.
            val treeUri: Uri?
            val takeFlags = result.data!!.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            if (result.data != null) {
                treeUri = result.data!!.data
                if (treeUri != null) {
                    // Keep access to the chosen folder across restarts.
                    requireActivity().contentResolver.takePersistableUriPermission(treeUri, takeFlags)
                    // A null schema leaves the preference unchanged, but the pager is still
                    // rebuilt.
                    val schemaType = hGetSchemaTypeFromUri(treeUri)
                    if (schemaType != null) {
                        hPreferencesApp?.hSetWhatsAppPermission(schemaType, true)

                    }
                    // Builds a new adapter with fresh child fragments, replacing the pages created
                    // in onViewCreated.
                    hInitViewPager()
                }

            }

        }
    }

}
