/*
 * Shows recovered document files in a paged list and lets the user open, share, favourite, inspect
 * and delete them. FragmentDocViewModel supplies pages through hDocsListLD. Each page goes to
 * AdapterDocs, and that adapter's list is also the one the selection and delete code index into by
 * position. A scroll listener and the loading flag together make sure only one page request runs
 * at a time. Storage access is checked on every resume before loading. Long clicks start a
 * contextual action mode whose selection lives in selectedIds until the mode is destroyed.
 */
package com.pellezo.wadelete.recover.ui.recovermodule.fragments.mainpager.doc

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.util.size
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.adutils.ShowInterstitial
import com.pellezo.wadelete.recover.apputils.SchemaType
import com.pellezo.wadelete.recover.apputils.Utility
import com.pellezo.wadelete.recover.apputils.UtilsPermission
import com.pellezo.wadelete.recover.databaseutils.entities.RecoverFileEntity
import com.pellezo.wadelete.recover.databinding.DocFragmentBinding
import com.pellezo.wadelete.recover.helperclasses.AppSharedPreferences
import com.pellezo.wadelete.recover.helperclasses.AppUtils
import com.pellezo.wadelete.recover.ui.cleanermodule.constants.CleanerConsts
import com.pellezo.wadelete.recover.ui.premiumscreen.PremiumActivity
import com.pellezo.wadelete.recover.ui.recovermodule.IntentTypes
import com.pellezo.wadelete.recover.ui.recovermodule.MainActivity
import com.pellezo.wadelete.recover.ui.recovermodule.SharedViewModel
import com.pellezo.wadelete.recover.ui.recovermodule.SharedViewState
import com.pellezo.wadelete.recover.ui.recovermodule.fragments.mainpager.infohow.FragmentRecoverHowtoUseDialog

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import timber.log.Timber

/**
 * Also acts as the callback target for the contextual action mode and for AdapterDocs item clicks,
 * so click handling and selection state both live here.
 */
class FragmentDoc : Fragment(), ActionMode.Callback,
    AdapterDocs.DocsAdapterCallbacks {


    private var adapterDocs: AdapterDocs? = null
    private lateinit var hFragmentDocBinding: DocFragmentBinding
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Both scroll fields are refreshed on every scroll event and only compared against each other
     * to decide whether the list's end has been reached.
     */
    private var lastVisibleItem: Int = 0
    private var totalItemCount: Int = 0

    private var docViewModel: FragmentDocViewModel? = null

    private var appSharedPreferences: AppSharedPreferences? = null

    private val sharedViewModel: SharedViewModel by activityViewModels()

    private var actionMode: ActionMode? = null
    private var isMultiSelect = false
    /**
     * Reads the adapter's list on every access; before the adapter exists it yields a new empty
     * list, so anything written to it then is lost.
     */
    private val objectList: MutableList<RecoverFileEntity>
        get() = adapterDocs?.hGetLists() ?: mutableListOf()

    /**
     * Keyed by adapter position with the item title as value; SparseArray keeps keys in ascending
     * order, which the delete loop relies on.
     */
    private  var selectedIds: SparseArray<String>? = SparseArray<String>()

    /**
     * Starts true so scrolling cannot request a page before the first result arrives;
     * hSetViewsData clears it and the scroll listener sets it again when requesting.
     */
    private var loading: Boolean = true
    private var pageNumber: Int = 1


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        hFragmentDocBinding = DocFragmentBinding.inflate(layoutInflater, container, false)

        return hFragmentDocBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model and preferences must exist before the setup calls below, since observers,
        // the scroll listener and onResume all dereference them.
        docViewModel = ViewModelProvider(this).get(FragmentDocViewModel::class.java)
        appSharedPreferences = AppSharedPreferences(requireContext())

        // The recycler must be set up first because the load-more listener reads layoutManager,
        // which only hSetupRecyclerView assigns.
        hSetupRecyclerView()
        hSubscribeObservers()

        hSetupLoadMoreListener()


    }

    /**
     * Requests the next page when the last fully visible row is the final row and no request is
     * pending; for example with 20 rows, seeing row 19 completely moves pageNumber from 1 to 2.
     */
    private fun hSetupLoadMoreListener() {
        hFragmentDocBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Computed on every scroll, including small ones, so the loading check below is
                // what stops repeated requests for the same page.
                totalItemCount = layoutManager!!.itemCount
                lastVisibleItem = layoutManager!!.findLastCompletelyVisibleItemPosition()

                if (!loading) {
                    if (lastVisibleItem == totalItemCount - 1) {

                        pageNumber += 1

                        loading = true

                         docViewModel!!.hLoadMoreItems(pageNumber)

                    }
                }
            }
        })
    }

    private fun hSubscribeObservers() {

        // The LiveData is nullable, so a null hDocsListLD leaves the fragment with no data
        // observer at all.
        docViewModel!!.hDocsListLD?.observe(viewLifecycleOwner){
            if(it != null){
                hSetViewsData(it)

            }
        }


        // Another screen can post OnUpdateDocs to make this list reload the page it is currently
        // on, not the next one.
        sharedViewModel.hSharedViewStateLD.observe(viewLifecycleOwner) { viewState ->

            if (viewState is SharedViewState.OnUpdateDocs) {
                docViewModel!!.hLoadMoreItems(pageNumber)
            }
        }

    }

    /**
     * Called for every emitted page; clearing loading here is what re-arms the scroll listener for
     * the following page.
     */
    private fun hSetViewsData(docsList: List<RecoverFileEntity>) {


        loading = false

        // Any empty emission hides the list and shows the not-found layout.
        if (docsList.isNotEmpty()) {

            hFragmentDocBinding.recyclerView.visibility = View.VISIBLE
            hFragmentDocBinding.layoutNotfound.visibility = View.GONE
            hFragmentDocBinding.permissionDialoge.visibility = View.GONE
            // A non-empty page also hides the permission panel that checkPermission may have
            // shown.
            adapterDocs!!.hAddItems(docsList)


        } else {
            hFragmentDocBinding.recyclerView.visibility = View.GONE
            hFragmentDocBinding.layoutNotfound.visibility = View.VISIBLE
        }
    }

    /**
     * The first long click resets the selection and starts the action mode; later long clicks only
     * toggle the clicked position like a single click does.
     */
    private fun hHandleLongClick(position: Int) {
        if (!isMultiSelect) {
            selectedIds = SparseArray<String>()
            isMultiSelect = true

            if (actionMode == null) {
                try {
                    // startSupportActionMode calls onCreateActionMode before returning, so
                    // actionMode is set before multiSelect runs below; if the cast or start
                    // throws, actionMode stays null and multiSelect does nothing.
                    actionMode =
                        (requireActivity() as MainActivity).startSupportActionMode(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        multiSelect(position)
    }

    /**
     * In multi-select mode a tap toggles selection; otherwise it opens the file at that position.
     */
    private fun hHandleSingleClick(view: View, position: Int) {

        if (isMultiSelect) {

            multiSelect(position)

        } else {

            // Guards against a position from the adapter that is past the end of the list this
            // fragment indexes into.
            if (position >= objectList.size) return

            try {
                val file = objectList[position]
                openFile(file.filePath!!)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * The file is exposed through the FileProvider authority packageName + ".provider", and a MIME
     * type is picked from substrings of the path.
     */
    private fun openFile(url: String) {
        val uri: Uri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".provider",
            File(url)
        )
        val intent = Intent(Intent.ACTION_VIEW)

        // Checks run in order and use contains, so "report.docx" matches this first branch and
        // "sheet.xlsx" matches the ".xls" branch; paths with none of the listed substrings get the
        // wildcard type.
        if (url.contains(".doc") || url.contains(".docx")) {
            // Word document
            intent.setDataAndType(uri, "application/msword")
        } else if (url.contains(".pdf")) {
            // PDF file
            intent.setDataAndType(uri, "application/pdf")
        } else if (url.contains(".ppt") || url.contains(".pptx")) {
            // Powerpoint file
            intent.setDataAndType(uri, "application/vnd.ms-powerpoint")
        } else if (url.contains(".xls") || url.contains(".xlsx")) {
            // Excel file
            intent.setDataAndType(uri, "application/vnd.ms-excel")
        } else if (url.contains(".zip") || url.contains(".rar")) {
            intent.setDataAndType(uri, if (url.contains(".zip")) "application/zip" else "application/x-rar-compressed")
        } else if (url.contains(".rtf")) {
            // RTF file
            intent.setDataAndType(uri, "application/rtf")
        } else if (url.contains(".txt")) {
            // Text file
            intent.setDataAndType(uri, "text/plain")
        } else {
            intent.setDataAndType(uri, "*/*")
        }
        // The read grant lets the receiving app open the content URI; without it the viewer could
        // not read the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        try {

            startActivity(intent)
        } catch (e: ActivityNotFoundException) {

            // Shown when no installed app accepts the chosen type.
            Utility.showToast(requireContext(), "you cannot open this file")
        }
    }

    /**
     * Returns true only when loading can start now; when it returns false it shows a dialog, a
     * permission panel or a runtime request instead.
     */
    private fun checkPermission():Boolean{
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            // The comparison with false makes a null result, including missing preferences, count
            // as granted; only an explicit false leads to the prompts below.
            val whatsAppPermission  = appSharedPreferences?.hGetWhatsAppPermission(SchemaType.H_DOCUMENT_TYPE) != false

            if(whatsAppPermission){

               return true

            }else{

                // The first time, a dialog is shown and the flag is stored, so on later resumes
                // the inline permission panel with its button is shown instead.
                if(appSharedPreferences?.premissionDialogFirstTime == false){

                    UtilsPermission.hShowUriPermissionDialog(
                        requireContext(),
                        CleanerConsts.hGetDialogText(
                            SchemaType.H_DOCUMENT_TYPE,
                            requireContext()
                        )
                    ) {
                        // The URI access request itself is started through the shared view model,
                        // which hands it to the activity.
                        sharedViewModel.hLaunchIntent(IntentTypes.H_URI)
                    }

                    hFragmentDocBinding.permissionDialoge.visibility = View.GONE
                    appSharedPreferences?.premissionDialogFirstTime = true

                }else {

                    hFragmentDocBinding.recyclerView.visibility = View.GONE

                    hFragmentDocBinding.permissionDialoge.visibility = View.VISIBLE

                    hFragmentDocBinding.btnPositive.setOnClickListener {
                        sharedViewModel.hLaunchIntent(IntentTypes.H_URI)
                    }
                }

            }

        }else{
            // From M up to just below R the runtime WRITE_EXTERNAL_STORAGE permission decides;
            // below M storage is treated as granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {

                    return true

                } else {
                    // The rationale dialog only appears after the user has already denied once;
                    // otherwise the system prompt is requested directly.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {

                        val builder =
                            AlertDialog.Builder(requireActivity())
                        builder.setCancelable(true)
                        builder.setTitle("Permission necessary")
                        builder.setMessage(
                            "Storage permission is necessary to" + " Download Images and Videos!!!"
                        )

                        builder.setPositiveButton(R.string.ok) { dialog, which ->
                            ActivityCompat.requestPermissions(
                                requireActivity(),
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                MY_PERMISSIONS_REQUEST_WRITE_STORAGE
                            )
                        }
                        val alertDialog = builder.create()
                        alertDialog.show()
                    } else {
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            MY_PERMISSIONS_REQUEST_WRITE_STORAGE
                        )
                    }
                }
            } else
                return true

        }

        return false
    }

    /**
     * Runs on every resume, so returning from the permission or URI screens reloads the current
     * page once access exists.
     */
    override fun onResume() {
        super.onResume()

        Timber.d("ON Resume")

        val hasPermission = checkPermission()

        if(hasPermission){
            // Requests the page already reached, not a new one, so pageNumber stays as it was.
            docViewModel?.hLoadMoreItems(pageNumber)
        }

    }

    /**
     * Only the storage request code is handled; a grant loads the current page and a denial goes
     * through checkAgain.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {

        when (requestCode) {
            MY_PERMISSIONS_REQUEST_WRITE_STORAGE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    docViewModel!!.hLoadMoreItems(pageNumber)

                } else {
                    checkAgain()
                }
            }
        }
    }

    /**
     * Same rationale-or-request choice as the pre-R branch of checkPermission, used after a
     * denial.
     */
    private fun checkAgain() {

        if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {

            val builder =
                AlertDialog.Builder(requireActivity())
            builder.setCancelable(true)
            builder.setTitle("Permission necessary")
            builder.setMessage(
                "Write Storage permission is necessary to " + "Download Images and Videos!!!"
            )

            builder.setPositiveButton(R.string.yes) { dialog, which ->
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    MY_PERMISSIONS_REQUEST_WRITE_STORAGE
                )
            }
            val alertDialog = builder.create()
            alertDialog.show()
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                MY_PERMISSIONS_REQUEST_WRITE_STORAGE
            )
        }
    }

    /**
     * At this point adapterDocs is still null, so objectList gives an empty list and the adapter
     * starts with no items until the first page arrives.
     */
    private fun hSetupRecyclerView() {

        adapterDocs = AdapterDocs(requireActivity(), objectList.toList())

        hFragmentDocBinding.recyclerView.setHasFixedSize(true)

        adapterDocs!!.hSetItemCallbacks(this)

        layoutManager = LinearLayoutManager(requireContext())
        hFragmentDocBinding.recyclerView.layoutManager = layoutManager

        hFragmentDocBinding.recyclerView.adapter = adapterDocs

    }

    /**
     * Toggles one position in selectedIds and keeps the action-mode title and the adapter's
     * highlight in step; nothing happens unless an action mode is active.
     */
    private fun multiSelect(position: Int) {


        if (position > -1) {



            val selectedFiles = adapterDocs!!.getItem(position)
            if (actionMode != null) {
                // A position already present is removed and otherwise stored with its title;
                // selecting positions 3 and 7 then tapping 3 again leaves one key, 7.
                if (selectedIds!!.indexOfKey(position) > -1) selectedIds!!.remove(position) else selectedIds!!.put(position, selectedFiles.title)

                // Clearing the last selection finishes the mode, which then runs
                // onDestroyActionMode to reset multi-select state.
                if (selectedIds!!.size > 0) actionMode!!.title = """${selectedIds!!.size}  Selected""" else {
                    actionMode!!.title = ""
                    actionMode!!.finish()
                }
                adapterDocs!!.setSelectedIds(selectedIds!!)
            }
        }
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(R.menu.fiel_selection_menu, menu)
        // The mode is also kept in the companion field, which is shared by every instance of this
        // fragment.
        mActionMode = mode
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {

        // Returning false tells the framework the menu was not changed.
        return false
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        if (item.itemId == R.id.action_delete) {
            alertDeleteConfirmation()

            return true
        }
        if (item.itemId == R.id.action_share) {
            shareMultipleFiles()

            return true
        }

        return false
    }

    /**
     * Runs however the mode ends, including after delete and share, and is the only place
     * multi-select state and the adapter's highlights are reset.
     */
    override fun onDestroyActionMode(mode: ActionMode) {
        mActionMode = null
        actionMode = null
        isMultiSelect = false
        selectedIds = SparseArray<String>()
        adapterDocs!!.setSelectedIds(selectedIds!!)
    }

    /**
     * Deletes every selected file from storage and from the adapter's list, then ends the action
     * mode.
     */
    private fun alertDeleteConfirmation() {
        val builder = android.app.AlertDialog.Builder(requireActivity())
        builder.setMessage(
            if ((selectedIds!!.size) > 1) "Delete " + selectedIds!!.size + " Docs?" else "Delete selected Doc?"
        )
            .setPositiveButton(
                "DELETE"
            ) { dialog, id ->
                try {
                    // Remove from the highest position down so the remaining positions stay valid
                    for (i in selectedIds!!.size - 1 downTo 0) {
                        // Reading keyAt from the highest index down visits positions from largest
                        // to smallest because SparseArray keys are sorted ascending; positions 2
                        // and 5 are removed as 5 then 2.
                        val recoverFileEntity = objectList[selectedIds!!.keyAt(i)]
                        val file = File(recoverFileEntity.filePath)
                        if (file.exists()) {
                            file.delete()
                        }


                        // The entry is removed from the list even when no file existed at that
                        // path.
                        objectList.removeAt(selectedIds!!.keyAt(i))
                    }

                    // When nothing is left, the not-found layout replaces the list instead of
                    // refreshing an empty adapter.
                    if (objectList.size > 0) adapterDocs!!.notifyDataSetChanged()
                    else {
                        hFragmentDocBinding.recyclerView.visibility = View.GONE
                        hFragmentDocBinding.layoutNotfound.visibility = View.VISIBLE
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }


                dialog.cancel()


                // Finishing the mode triggers onDestroyActionMode, which clears selectedIds after
                // the loop has used them.
                actionMode!!.title = ""
                actionMode!!.finish()
            }
            .setNegativeButton("CANCEL") { dialog, id -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    /**
     * All URIs are built before the action mode is finished, because finishing replaces
     * selectedIds with an empty array.
     */
    private fun shareMultipleFiles() {
        try {
            val files: ArrayList<Uri?> = arrayListOf()

            for (i in 0 until selectedIds!!.size) {
                val filesEntity = objectList[selectedIds!!.keyAt(i)]

                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    requireActivity().packageName + ".provider",
                    File(filesEntity.filePath)
                )
                files.add(uri)
            }

            actionMode!!.title = ""
            actionMode!!.finish()

            shareMultiple(files)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun shareMultiple(files: ArrayList<Uri?>) {
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        // The generic binary type lets any share target accept the mixed file kinds.
        intent.type = "application/octet-stream"
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files)
        startActivity(Intent.createChooser(intent, "Share files"))
    }

    /**
     * Filtering is left to the adapter's Filter; this is called on every change in the search box
     * text.
     */
    fun hExecuteSearch(newText: String) {

        adapterDocs!!.filter.filter(newText)

    }

    override fun hSingleClick(view: View?, position: Int, files: RecoverFileEntity?) {


        view?.let {
            hHandleSingleClick(it, position)
        }

    }

    override fun hLongClick(view: View?, position: Int, files: RecoverFileEntity?) {
        hHandleLongClick(position)
    }

    /**
     * Opens a per-item popup only while no action mode is active; its items are wired by position
     * 0 to 4 as favourite, unfavourite, share, info and delete.
     */
    override fun hMoreClick(view: View?, position: Int, files: RecoverFileEntity?) {

        if (actionMode == null) {

            val popupMenu: PopupMenu? = view?.let {
                PopupMenu(requireActivity(), it)
            }
            popupMenu?.menuInflater?.inflate(R.menu.menu_popup_audio, popupMenu.menu)
            popupMenu?.menu?.getItem(0)?.setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener {
                // Takes the name after the last slash, so "/storage/x/report.pdf" gives
                // "report.pdf", which becomes the copy's name in the favourites folder.
                val name = files!!.filePath!!.substring(
                    files.filePath!!.lastIndexOf("/") + 1)
                files.isIsfav = true
                // Creates the favourites folder if needed before the copy writes into it.
                checkdocFolder()
                var directory = ContextWrapper(context).getDir(
                    AppUtils.ROOT_FOLDER,
                    Context.MODE_PRIVATE
                )
                var file = File(directory, AppUtils.WA_FAV_DOC)
                // The copy goes into the app-private directory, and the toast and interstitial are
                // shown whatever copyFile's outcome.
                copyFile(files?.filePath, file.absolutePath + "/" + name)
                Toast.makeText(
                    requireContext(),
                    "Added to favourites",
                    Toast.LENGTH_LONG
                ).show()

                ShowInterstitial.showInter(requireActivity())
                true
            })
            // For an item already marked favourite, the favourite entry is hidden and the
            // unfavourite entry is shown.
            if (files!!.isIsfav) {
                popupMenu?.menu?.findItem(R.id.item_favorite)!!.isVisible = false
                popupMenu?.menu?.findItem(R.id.item_unfavorite)!!.isVisible = true
            }
            popupMenu?.menu?.getItem(1)?.setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener {
                var directory = ContextWrapper(context).getDir(
                    AppUtils.ROOT_FOLDER,
                    Context.MODE_PRIVATE
                )
                var file = File(directory, AppUtils.WA_FAV_DOC)
                // The favourite copy is looked up by the entity's title, and the flag is cleared
                // only if that file was actually deleted.
                var deletedFile = File(file.absolutePath + "/" + files!!.title)
                if (deletedFile.delete()) {
                    files.isIsfav = false

                    Toast.makeText(
                        requireContext(),
                        "Removed from favourites",
                        Toast.LENGTH_LONG
                    ).show()
                }
                true
            })
            popupMenu?.menu?.getItem(2)?.setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener {
                val share = Intent(Intent.ACTION_SEND)
                val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", File(files!!.filePath!!))
                share.putExtra(Intent.EXTRA_STREAM, uri)
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // A text extra built from the package name is sent alongside the file stream.
                share.type = "application/octet-stream"
                share.putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=" + requireActivity().packageName
                )
                startActivity(Intent.createChooser(share, "Share via"))
                true
            })
            popupMenu?.menu?.getItem(3)?.setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener {
                infoDialog(files!!)

                true
            })
            popupMenu?.menu?.getItem(4)?.setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener {
                deleteDialog(position, files!!)
                true
            })
            popupMenu?.show()

        }

    }


    /**
     * Fills the info layout from the entity and the file on disk; any exception, such as a null
     * timestamp or path, just means no dialog appears.
     */
    private fun infoDialog(files: RecoverFileEntity) {

        try {
            val builder = AlertDialog.Builder(
                requireContext()
            )
            val inflater = requireActivity().layoutInflater
            val dialogView = inflater.inflate(R.layout.info_dialog, null)
            builder.setView(dialogView)
            val tvFileName = dialogView.findViewById<TextView>(R.id.tvFileName)
            val tvFullName = dialogView.findViewById<TextView>(R.id.tvFullName)
            val tvPath = dialogView.findViewById<TextView>(R.id.tvPath)
            val tvModificationDate = dialogView.findViewById<TextView>(R.id.tvModificationDate)
            val tvSize = dialogView.findViewById<TextView>(R.id.tvSize)
            tvFileName.text = files.title
            tvFullName.text = files.title
            tvPath.text = files.filePath
            tvModificationDate.text = AppUtils.getFileDateTime(files.timeStamp!!.toLong())
            val file = files.filePath?.let { File(it) }
            // The size is in whole kilobytes and then whole megabytes; 3,500,000 bytes gives 3417
            // Kb, which is not below 1024, so it shows 3 Mb.
            val fsize = (file!!.length() / 1024).toString()
            if (fsize.toInt() < 1024) {
                tvSize.text = "$fsize Kb"
            } else {
                tvSize.text = (fsize.toInt() / 1024).toString() + " Mb"
            }
            val alertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(true)
            alertDialog.show()
        } catch (_: Exception) {
        }
    }

    /**
     * One listener serves both buttons and tells them apart by the button constant; the dialog
     * cannot be dismissed by tapping outside.
     */
    private fun deleteDialog(position: Int, files: RecoverFileEntity) {

        val builder = AlertDialog.Builder(requireContext())
        val listener = DialogInterface.OnClickListener { dialogInterface, i ->
            when (i) {
                DialogInterface.BUTTON_POSITIVE -> {
                    dialogInterface.dismiss()
                    delete(position, files)
                }

                DialogInterface.BUTTON_NEGATIVE -> dialogInterface.dismiss()
            }
        }
        builder.setMessage("Are you sure?")
        builder.setCancelable(false)
        builder.setPositiveButton("Delete", listener)
        builder.setNegativeButton("Cancel", listener)
        val alertDialog = builder.create()
        alertDialog.show()
    }


    /**
     * Deletes the file on disk and asks the media scanner to update its record.
     */
    private fun delete(position: Int, files: RecoverFileEntity) {

        val path = files.filePath!!

        val file = File(path)

        try {
            if (file.exists()) {
                if (file.delete()) {

                    try {
                        MediaScannerConnection.scanFile(
                            requireContext(),
                            arrayOf(path, path),
                            arrayOf("application/pdf"),
                            MediaScanListener()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    Utility.showToast(requireContext(), "unable to delete file")
                }
            }

            // Runs whether or not a file existed or its deletion succeeded, so the row disappears
            // unless an exception was thrown.
            adapterDocs!!.removeItem(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first stops the activity's menu entries from being duplicated when this
        // fragment inflates the same menu.
        menu.clear()
        inflater.inflate(R.menu.menu_main, menu)
        menu.findItem(R.id.action_prem).isVisible = false
        menu.findItem(R.id.action_help).isVisible = true
        val item = menu.findItem(R.id.actionSearch)
        val searchView = item.actionView as SearchView?
        searchView!!.queryHint = "Search"
        searchView.isSubmitButtonEnabled = false
        val searchEditText = searchView.findViewById<EditText>(R.id.search_src_text)
        searchEditText.setTextColor(Color.WHITE)
        val searchTextView =
            searchView.findViewById<AutoCompleteTextView>(R.id.search_src_text)
        try {
            // Sets a private TextView field, whose name comes from a string resource, to swap the
            // cursor drawable; if reflection fails the default cursor stays.
            val field = TextView::class.java.getDeclaredField(getString(R.string.mCursorDrawableRes))
            field.isAccessible = true
            field[searchTextView] = R.drawable.ic_cursor
        } catch (e: Exception) {
            e.printStackTrace()
        }
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {

                hExecuteSearch(newText)

                // Returning false leaves the default search view behaviour in place after
                // filtering.
                return false
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Help and settings fall through to return false, while the premium entry returns true after
     * starting its activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.action_help -> {
                showInfoDialog()
            }
            R.id.action_prem -> {
                startActivity(Intent(requireContext(), PremiumActivity::class.java))
                return true
            }
            R.id.action_settings -> {
                sharedViewModel.hLaunchIntent(IntentTypes.H_SETTINGS)
            }
        }

        return false
    }

    private fun showInfoDialog() {
        val dialog = FragmentRecoverHowtoUseDialog.newInstance()
        dialog.show(childFragmentManager, "")
    }

    /**
     * Copies in 1 KB chunks until read returns -1; any I/O failure is only logged, so the caller
     * cannot tell whether the copy happened.
     */
    private fun copyFile(inputPath: String?, outputPath: String) {
        try {
            val `in` = FileInputStream(inputPath)
            val out = FileOutputStream(outputPath)
            val buffer = ByteArray(1024)
            var read: Int
            while (`in`.read(buffer).also { read = it } != -1) {
                out.write(buffer, 0, read)
            }
            `in`.close()
            out.flush()
            out.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Makes sure the favourites folder exists inside the app-private root directory; mkdir creates
     * only that last level.
     */
    private fun checkdocFolder() {
        val directory = ContextWrapper(context).getDir(AppUtils.ROOT_FOLDER, Context.MODE_PRIVATE)
        val file = File(directory, AppUtils.WA_FAV_DOC)
        var isDirectoryCreated = file.exists()
        if (!isDirectoryCreated) {
            isDirectoryCreated = file.mkdir()
            Timber.d("Created")
            Timber.d("_----------------------------------------------------------------------------_")
            Timber.d("create directory path " + file.absolutePath)
        }
        if (isDirectoryCreated) Timber.d("Already Created")
    }

    companion object {
        var mActionMode: ActionMode? = null
        /**
         * The request code passed to every storage permission request here and matched in
         * onRequestPermissionsResult.
         */
        private const val MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 123

    }



}
