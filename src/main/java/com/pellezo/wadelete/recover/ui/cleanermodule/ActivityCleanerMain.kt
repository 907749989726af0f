/*
 * Renders the cleaner's main screen from ViewModelCleaner: the category list, the total size and a
 * single state LiveData, hCleanerVSLD. A tap on a category passes that category to
 * hExecuteDeletion, while "clean all" passes null. The next step then arrives as a state: open the
 * category's tabs, ask for a WhatsApp folder through the document-tree picker, or show progress
 * and a message. Both launchers end by calling hGetCleaningData, so the list is rebuilt after a
 * folder grant or a return from a category.
 */
package com.pellezo.wadelete.recover.ui.cleanermodule

import android.content.Intent
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.pellezo.wadelete.recover.adutils.ShowInterstitial
import com.pellezo.wadelete.recover.apputils.MyApplication
import com.pellezo.wadelete.recover.apputils.UtilsPermission
import com.pellezo.wadelete.recover.databinding.ActivityCleanerMainBinding
import com.pellezo.wadelete.recover.ui.cleanermodule.adapters.AdapterCleaner
import com.pellezo.wadelete.recover.ui.cleanermodule.constants.CleanerConsts
import com.pellezo.wadelete.recover.ui.cleanermodule.models.VsCleaner
import com.pellezo.wadelete.recover.ui.cleanermodule.tabactivity.ActivityTabLayout
import com.pellezo.wadelete.recover.ui.cleanermodule.viewmodels.ViewModelCleaner

/**
 * WhatsApp's storage by category, with the total and "clean all". A category opens its received
 * and sent files once its folders are granted (Android 11+).
 */
class ActivityCleanerMain : AppCompatActivity() {

    private val hViewModelCleaner: ViewModelCleaner by viewModels()
    private lateinit var binding: ActivityCleanerMainBinding

    /**
     * Registered as a field, before the activity starts, as activity-result launchers must be.
     */
    private val hFolderLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        val hTree = result.data?.data
        if (result.resultCode == RESULT_OK && hTree != null) {
            // Only the read and write grant bits of the returned intent are passed on for the
            // chosen tree; a cancelled picker changes nothing.
            hViewModelCleaner.hSavePermissions(hTree,
                result.data!!.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
            hViewModelCleaner.hGetCleaningData()
        }
    }

    /** A category's screen answers "home" to leave the cleaner, or "showAd". */
    private val hCategoryLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // Leaving takes priority: on "home", neither the ad nor the reload runs.
            if (result.data?.getBooleanExtra("home", false) == true) {
                finish()
                return@registerForActivityResult
            }
            if (result.data?.getBooleanExtra("showAd", false) == true) ShowInterstitial.showInter(this)
            // Any OK result without "home" reloads the categories; a cancelled return reloads
            // nothing.
            hViewModelCleaner.hGetCleaningData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCleanerMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "WhatsApp Cleaner"
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        ShowInterstitial.hideNativeAndBanner(binding.topAdLayout, this)
        MyApplication.showNativeBanner(binding.nativebanner, binding.shimmerViewContainer)

        // The grid's click sends one category; the button below passes null instead.
        val hAdapter = AdapterCleaner { hViewModelCleaner.hExecuteDeletion(it) }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = hAdapter
        binding.btnCleanAll.setOnClickListener { hViewModelCleaner.hExecuteDeletion(null) }

        // Copies into a new list, so the adapter keeps its own list apart from the LiveData's
        // value.
        hViewModelCleaner.hDetailsListLd.observe(this) { hAdapter.hSetData(ArrayList(it)) }
        hViewModelCleaner.hTotalSizeLd.observe(this) { binding.tvTotalSize.text = it }
        hViewModelCleaner.hCleanerVSLD.observe(this) { state ->
            when (state) {
                is VsCleaner.OnLaunchIntent -> hCategoryLauncher.launch(
                    Intent(this, ActivityTabLayout::class.java).putExtra("hDetailsItem", state.detailItem)
                )
                is VsCleaner.OnShowPermissionDialog -> UtilsPermission.hShowUriPermissionDialog(this, state.hShowMessage) {
                    hFolderLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
                        // Read, write and persistable grants are requested so the tree can be kept
                        // across restarts, and the picker opens at the folder's own document.
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        putExtra(DocumentsContract.EXTRA_INITIAL_URI, CleanerConsts.hGetUriFromSchema(state.hSchemaType))
                    })
                }
                is VsCleaner.OnShowProgress -> {
                    binding.progressBar.visibility = if (state.hIsShowProgress) View.VISIBLE else View.GONE
                    // A null message only toggles the bar.
                    state.hMessage?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
                }
            }
        }
        // Loads the categories on creation; the launchers above load them again after a grant or a
        // return.
        hViewModelCleaner.hGetCleaningData()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
