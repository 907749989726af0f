/*
 * Shows a two-column grid of saved statuses, either images or videos, depending on the media type
 * held by the view model. When the view is created, it checks the storage write permission, passes
 * the fragment arguments to the view model, and then observes a single LiveData list. Each time
 * that list emits, the fragment switches between the grid and an empty-state label and builds a
 * new adapter. The arguments reach the view model before hSubscribeObservers reads hMediaType to
 * pick which list to observe. Tapping an item opens the preview activity for that status and then
 * shows an interstitial.
 */
package com.pellezo.wadelete.recover.ui.statusmodule.status

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.adutils.ShowInterstitial
import com.pellezo.wadelete.recover.databaseutils.entities.ModelStatus
import com.pellezo.wadelete.recover.databinding.FragmentMainStatusBinding
import com.pellezo.wadelete.recover.helperclasses.Constants
import com.pellezo.wadelete.recover.ui.statusmodule.ActivityStatusPreview
import java.util.Locale

class StatusMainFragment : Fragment() {
    private lateinit var hFragmentStatusesBinding: FragmentMainStatusBinding
    /**
     * The view model is created by viewModels(), so it is scoped to this fragment and survives
     * configuration changes while the fragment lives.
     */
    private val hViewModelStatuses: ViewModelStatuses by viewModels()
    private lateinit var hAdapterStatus: AdapterStatus


    companion object {
        /**
         * This request code goes with every storage permission request, so the result can be
         * matched to it.
         */
        private const val  MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 123
    }
    override fun onCreateView(



        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with attachToParent false, because the fragment manager adds the returned root
        // to the container itself.
        hFragmentStatusesBinding = FragmentMainStatusBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return hFragmentStatusesBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The Boolean result is ignored, so the data setup below runs whether or not permission is
        // granted at this point.
        checkPermission()
        hViewModelStatuses.hSetData(arguments)
        hSubscribeObservers()
    }

    private fun hSubscribeObservers() {
        // Compares against the first title, lowercased in the default locale. Any other hMediaType
        // value takes the video branch.
        if (hViewModelStatuses.hMediaType == Constants.H_TITLE_ARRAY[0].lowercase(Locale.getDefault())) {
            // Uses viewLifecycleOwner, so the observer is removed when the view is destroyed, even
            // if the fragment itself remains.
            hViewModelStatuses.hImagesFileListLD.observe(viewLifecycleOwner) { hList ->
                hSetupView(hList)
                hInitRecyclerView(hList)
            }
        }else{
            hViewModelStatuses.hVideoFilesListLD.observe(viewLifecycleOwner) { hList ->
                hSetupView(hList)
                hInitRecyclerView(hList)
            }
        }


    }


    private fun hInitRecyclerView(hList: List<ModelStatus>) {
      // A new adapter is built for each emitted list. The first lambda receives the tapped
      // position, and the second lambda does nothing.
      hAdapterStatus= AdapterStatus(
            requireActivity(),
            hList,
            false,
            requireActivity(),
            {hPositionHome ->
                val intent = Intent(context, ActivityStatusPreview::class.java)
                // Indexes into the list captured by this emission, so the position must belong to
                // that same list.
                intent.putExtra("statusObject", hList[hPositionHome])
                context?.startActivity(intent)
                // The interstitial is requested right after the preview activity starts.
                ShowInterstitial.showInter(requireActivity())
            },
            { }
        )
        val hRecyclerView = hFragmentStatusesBinding.recyclerView
        hRecyclerView.setHasFixedSize(true)
        // Two columns per row.
        hRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
        hRecyclerView.adapter = hAdapterStatus
    }

    private fun checkPermission(): Boolean {
        // Below API 23 the permission is granted at install time, so the method falls through and
        // returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // This is true when the user has denied the permission before without choosing not
                // to be asked again. In that case, an explanation dialog is shown first and the
                // request is made only after ALLOW is tapped.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    val alertBuilder = AlertDialog.Builder(requireActivity())
                    alertBuilder.setTitle("Permission necessary")
                    alertBuilder.setMessage("Storage permission is necessary to Download Images and Videos!!!")
                    alertBuilder.setPositiveButton("ALLOW",
                        DialogInterface.OnClickListener { dialog, which ->
                            dialog.cancel()
                            ActivityCompat.requestPermissions(
                                requireActivity(),
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                MY_PERMISSIONS_REQUEST_WRITE_STORAGE
                            )
                        })
                    // CANCEL only closes the dialog, so no request is made and the permission
                    // stays denied.
                    alertBuilder.setNegativeButton(
                        "CANCEL"
                    ) { dialog, which -> dialog.cancel() }
                    val alert = alertBuilder.create()
                    alert.show()
                } else {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_REQUEST_WRITE_STORAGE
                    )
                }
                // Returns false as soon as a dialog or request has started, before the user has
                // answered.
                return false
            } else {
                return true
            }
        }
        return true
    }

    /**
     * A non-empty list shows the grid. An empty list hides the grid and shows the label with
     * media-specific text.
     */
    private fun hSetupView(hList: List<ModelStatus>) {
        if (hList.isNotEmpty()) {
            hFragmentStatusesBinding.recyclerView.visibility = View.VISIBLE
            hFragmentStatusesBinding.layoutNotfound.visibility = View.GONE

        } else {
            hFragmentStatusesBinding.recyclerView.visibility = View.GONE
            if (hViewModelStatuses.hMediaType== Constants.H_TITLE_ARRAY[0].lowercase(Locale.getDefault())){
                // Both branches use the same drawable above the text; only the message string
                // differs.
                hFragmentStatusesBinding.layoutNotfound.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.nofiles, 0, 0)
                hFragmentStatusesBinding.layoutNotfound.setText(R.string.no_image_detected_yet)

            }else{
                hFragmentStatusesBinding.layoutNotfound.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.nofiles, 0, 0)
                hFragmentStatusesBinding.layoutNotfound.setText(R.string.no_video_detected_yet)
            }
            hFragmentStatusesBinding.layoutNotfound.visibility = View.VISIBLE
        }
    }

}
