/*
 * Shows recovered audio or voice files (RecoverFileEntity rows) in a paged list, plays one at a
 * time with a seek bar, and lets the user delete, share or search them. After the view is created
 * it gets a fragment-scoped FragmentVoiceViewModel, builds the adapter and subscribes to two
 * LiveData lists, both of which feed hSetViewsData. Storage permission is checked before the view
 * model is asked for data, and a grant in onRequestPermissionsResult repeats that request.
 * objectList is the state shared by playback, delete and share, all of which index it by adapter
 * position, while selectedIds holds the positions chosen in action mode.
 */
package com.pellezo.wadelete.recover.ui.recovermodule.fragments.mainpager.voice

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.databaseutils.entities.RecoverFileEntity
import com.pellezo.wadelete.recover.databinding.AudioFragmentBinding
import com.pellezo.wadelete.recover.helperclasses.Constants
import com.pellezo.wadelete.recover.ui.premiumscreen.PremiumActivity
import com.pellezo.wadelete.recover.ui.recovermodule.IntentTypes
import com.pellezo.wadelete.recover.ui.recovermodule.SharedViewModel
import com.pellezo.wadelete.recover.ui.recovermodule.fragments.mainpager.infohow.FragmentRecoverHowtoUseDialog

import java.io.File
import java.io.FileInputStream
import java.lang.reflect.Field
import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Receives play requests from AdapterAudio through CallBack and menu events for the multi-select
 * bar through ActionMode.Callback.
 */
class FragmentVoice : Fragment(),
    AdapterAudio.CallBack,
    ActionMode.Callback
{

    // Assigned in onCreateView, so no view code may run before that callback.
    lateinit var hFragmentAudioBinding: AudioFragmentBinding
    private val isAudio = true
    // Read from the arguments under Constants.H_IS_AUDIO, defaulting to true; it picks the
    // empty-state text and the word "Audio" or "Voice" in the delete prompt.
    var audioOrNot = false
    private var recyclerViewAdapter: AdapterAudio? = null
    private var layoutManager: LinearLayoutManager? = null
    // After each non-empty page this is replaced by the list the adapter reports, so its positions
    // line up with the rows the user taps or selects.
    private var objectList: MutableList<RecoverFileEntity> =  ArrayList()
    // Keyed by adapter position with the item's title as value; because the keys are positions in
    // objectList, it is only meaningful until that list changes.
    private var selectedIds: SparseArray<String> = SparseArray()
    private var actionMode: ActionMode? = null

    var hFragmentVoiceViewModel : FragmentVoiceViewModel? = null

    // Replaced by a new player for each track in playAudio and set to null in onDestroy, after
    // which every null-guarded method does nothing.
    var mediaPlayer: MediaPlayer? = null
    // Tracks the play/pause button state, and playPauseAudio chooses pause or start from it rather
    // than asking the player.
    private var isPlaying = false
    // Set true once a track is prepared; the once-a-second progress task runs only while it is
    // true.
    private var isAudioPlaying = false
    // Upper bound of the seek bar in whole seconds, filled by getLength before the player is
    // prepared.
    private var audioLengthInSec = 0
    // Bound to the main looper, so the progress task can touch views directly.
    private var handler  : Handler? = null

    // Paging Support Section
    private var loading = true
    // Paging starts at page 1 and is raised before each request, so the first load-more asks for
    // page 2; loading starts true so no request goes out until the first page has arrived.
    private var pageNumber = 1 //scroll listener
    private var lastVisibleItem: Int = 0
    private var totalItemCount = 0

    private val hSharedViewModel by activityViewModels<SharedViewModel>()

    // The options menu is enabled here so onCreateOptionsMenu adds the search, help and settings
    // items for this fragment.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        hInitVariables()
    }

    @SuppressLint("NewApi")
    private fun hInitVariables()
    {
        // A player exists from creation, so the null checks in the play and pause paths pass even
        // before any track is chosen.
        mediaPlayer = MediaPlayer()

        objectList              =  ArrayList()
        handler = Handler(Looper.getMainLooper())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        hFragmentAudioBinding = AudioFragmentBinding.inflate(layoutInflater, container, false)

        return hFragmentAudioBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, unlike hSharedViewModel, which is shared with the host
        // activity.
        hFragmentVoiceViewModel = ViewModelProvider(this)[FragmentVoiceViewModel::class.java]
        // Must come before hSubscribeObservers, because hSetViewsData dereferences
        // recyclerViewAdapter with !! as soon as a list arrives.
        setUpRecyclerView()

        hFragmentAudioBinding.playButton.setOnClickListener {
            playPauseAudio()
        }

        hSubscribeObservers()
        hSetUpLoadMoreListener()

        // audioOrNot is read before any data is requested, so the empty-state text is already
        // correct when the first list arrives.
        if(arguments != null)
        {
            audioOrNot = requireArguments().getBoolean(Constants.H_IS_AUDIO, true)
        }

        // When the permission is missing, checkPermission has already asked for it and loading
        // waits for onRequestPermissionsResult.
        if (!checkPermission())
            return

        // Reached only when storage permission is already held; the same call is repeated from
        // onRequestPermissionsResult after a grant.
        hFragmentVoiceViewModel!!.hSetFragmentType(arguments)
    }

    //region -------------------- Paging Section ----------------------------------------

    @SuppressLint("NotifyDataSetChanged")
    private fun hSetUpLoadMoreListener() {
        hFragmentAudioBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener()
        {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
            {
                super.onScrolled(recyclerView, dx, dy)
                // Both counts are re-read on every scroll event because pages keep growing the
                // adapter.
                totalItemCount = layoutManager?.itemCount!!
                lastVisibleItem = layoutManager!!.findLastCompletelyVisibleItemPosition()
                // With 20 rows loaded, fully revealing position 19 asks for the next page; the
                // loading flag blocks repeat requests until hSetViewsData receives that page.
                if (!loading && lastVisibleItem == totalItemCount - 1)
                {
                    pageNumber++
                    loading = true
                    hFragmentVoiceViewModel!!.hLoadMoreItems(pageNumber)
                }
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun hSubscribeObservers()
    {
        // Audio and voice lists share one handler, so whichever LiveData emits decides what the
        // list shows.
        hFragmentVoiceViewModel?.hAudioListLD?.observe(viewLifecycleOwner) { list ->
            Timber.d("Audio Data Retrieved and Thread is " + Thread.currentThread().name)
            if (list != null) {

                // toList takes a copy, so later changes the view model makes to its own list do
                // not alter what is passed to the adapter.
                val hImmutableList = list.toList()
                hSetViewsData(hImmutableList)
            }
        }

        hFragmentVoiceViewModel?.hVoiceListLD?.observe(viewLifecycleOwner) { list ->
            Timber.d("Voice Data Retrieved and Thread is " + Thread.currentThread().name)

            if (list != null) {

                val hImmutableList = list.toList()
                hSetViewsData(hImmutableList)
            }
        }
    }

    // Handles every delivered page: it clears the loading flag so paging can continue, then either
    // appends the page or switches to the empty-state text.
    @SuppressLint("NotifyDataSetChanged")
    private fun hSetViewsData(currentPageList: List<RecoverFileEntity>)
    {
        // Page Loaded Successfully. no need to load again
        loading = false

        // Any empty page, including one delivered after earlier non-empty pages, takes the else
        // branch and hides the list.
        if (currentPageList.isNotEmpty())
        {
            hFragmentAudioBinding.recyclerView.visibility = View.VISIBLE
            hFragmentAudioBinding.tvNoAudioVoice.visibility = View.GONE

            // Each page is appended in reverse, so a delivered page [a, b, c] appears as c, b, a
            // below the rows already shown.
            recyclerViewAdapter!!.hAddItems(currentPageList.reversed())
            // objectList now refers to whatever list the adapter returns, which is what playAudio,
            // delete and share index from here on.
            val list: MutableList<RecoverFileEntity> = recyclerViewAdapter!!.hGetLists() as MutableList<RecoverFileEntity>

            Timber.d("List size  %s", list.size)
            objectList = list
        }
        else
        {
            // Page Loading completely. Lists is Empty How we got in this situation. Either First Page or Some error
            if (audioOrNot)
            {
                // audioOrNot picks the "no audio" text; otherwise the "no video" text is used, and
                // both set the same image above the text.
                hFragmentAudioBinding.tvNoAudioVoice.text = context?.getString(R.string.no_audio_detected_yet)
                // In setCompoundDrawablesWithIntrinsicBounds the arguments are left, top, right
                // and bottom, so the image appears above the text.
                hFragmentAudioBinding.tvNoAudioVoice.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.nofiles,
                    0,
                    0
                )
            }
            else
            {
                hFragmentAudioBinding.tvNoAudioVoice.text = context?.getString(R.string.no_video_detected_yet)
                hFragmentAudioBinding.tvNoAudioVoice.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.nofiles,
                    0,
                    0
                )
            }

            hFragmentAudioBinding.tvNoAudioVoice.visibility = View.VISIBLE
            hFragmentAudioBinding.recyclerView.visibility = View.GONE
        }
    }
    //endregion

    //region -------------------- Permissions Section ----------------------------------------
    @SuppressLint("NewApi")
    private fun checkPermission(): Boolean {
        // Returns true only when storage access is already held; otherwise it starts a request and
        // returns false, and the result comes back to onRequestPermissionsResult through the
        // fragment's requestPermissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Before Android M permissions are granted at install time, which is why the outer
            // else returns true without asking.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // When the platform says a rationale should be shown, the request waits until the
                // user presses OK in the dialog.
                if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity() , Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                    val alertBuilder = AlertDialog.Builder(requireActivity())
                    alertBuilder.setCancelable(true)
                    alertBuilder.setTitle("Permission necessary")
                    alertBuilder.setMessage("Storage permission is necessary to Download Images and Videos!!!")
                    alertBuilder.setPositiveButton(
                        R.string.ok
                    ) { dialog, which ->
                        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            MY_PERMISSIONS_REQUEST_WRITE_STORAGE
                        )
                    }
                    val alert = alertBuilder.create()
                    alert.show()
                } else {
                    requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_REQUEST_WRITE_STORAGE
                    )
                }
                // Returns false from both request paths so onViewCreated stops before asking for
                // data.
                return false
            } else {
                return true
            }
        } else {
            return true
        }
    }

    // Matches only this fragment's request code; a grant starts the data load and a non-empty
    // denial goes to checkAgain.
    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    )
    {
        if (requestCode == MY_PERMISSIONS_REQUEST_WRITE_STORAGE)
        {
            // An empty grantResults array comes when another tab's request is in flight: asking
            // again would be refused at once, so only a real denial asks again.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // permission granted, load the data
                hFragmentVoiceViewModel!!.hSetFragmentType(arguments)

            } else if (grantResults.isNotEmpty()) {
                // A denial with a non-empty result array asks again through checkAgain; an empty
                // array changes nothing.
                checkAgain()
            }
        }
    }

    // Asks again after a denial, first showing a dialog whose Yes button repeats the request when
    // the platform wants a rationale, and otherwise requesting straight away.
    private fun checkAgain() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            val alertBuilder = AlertDialog.Builder(requireActivity())
            alertBuilder.setCancelable(true)
            alertBuilder.setTitle("Permission necessary")
            alertBuilder.setMessage("Write Storage permission is necessary to Download Images and Videos!!!")
            alertBuilder.setPositiveButton(
                R.string.yes
            ) { dialog, which ->
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_WRITE_STORAGE)
            }
            val alert = alertBuilder.create()
            alert.show()
        } else
        {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_WRITE_STORAGE)
        }
    }
    //endregion

    //region -------------------- Setup RecyclerView Section ----------------------------------------
    @SuppressLint("NotifyDataSetChanged")
    private fun setUpRecyclerView()
    {
        // Fixed size lets RecyclerView skip re-measuring itself when rows change.
        hFragmentAudioBinding.recyclerView.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(requireActivity())
        hFragmentAudioBinding.recyclerView.layoutManager = layoutManager
        // The adapter starts with the still-empty objectList and uses this fragment as its
        // CallBack, which routes row taps to playAudio.
        recyclerViewAdapter = AdapterAudio(requireActivity(), objectList, this, requireActivity())
        hFragmentAudioBinding.recyclerView.adapter = recyclerViewAdapter
        recyclerViewAdapter?.notifyDataSetChanged()
    }

    // Called by the adapter with a row position; it fills the player panel, swaps in a fresh
    // MediaPlayer for the chosen file and resets the seek bar and elapsed time.
    override fun playAudio(itemPos: Int)
    {
        hFragmentAudioBinding.playercontainer.visibility = View.VISIBLE
        // The position indexes objectList directly, so it must match the adapter's current
        // ordering.
        val item = objectList[itemPos]
        hFragmentAudioBinding.songName.text = item.title
        hFragmentAudioBinding.animationView.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.circle)
        // The total-time label reads " /  03:35" for a 215 000 ms file, and " /  " alone when
        // getDuration fails.
        hFragmentAudioBinding.totalTime.text = " /  " + getDuration(item.filePath!!)

        try
        {
            // An active player is stopped and released before a new one is created, so two tracks
            // never play at once; an idle or paused one is released as well.
            if(mediaPlayer!!.isPlaying)
            {
                hFragmentAudioBinding.animationView.playAnimation()
                pauseAudio()
                isAudioPlaying = false
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            // After the branch above the field is already null, so this release only acts on a
            // player that was idle or paused.
            mediaPlayer?.release()

            mediaPlayer = MediaPlayer()

            // Sets audioLengthInSec before preparing; a file without a duration makes getLength
            // throw, and the catch below handles it.
            getLength(item.filePath!!)
            val file = File(item.filePath!!)
            val fis = FileInputStream(file)

            // A freshly created player is already idle, so reset here leaves its state unchanged
            // before the data source is set.
            mediaPlayer!!.reset()
            mediaPlayer!!.setDataSource(fis.fd)
            // The player keeps its own copy of the descriptor.
            fis.close()
            // prepare is synchronous and reads the file on the main thread before this method
            // returns.
            mediaPlayer!!.prepare()
            // Rewinds, sizes the seek bar in seconds and sets isAudioPlaying; with isPlaying
            // false, playPauseAudio then takes its start branch.
            mediaPlayer!!.setOnPreparedListener { mp ->
                mediaPlayer = mp
                mediaPlayer!!.seekTo(0)
                hFragmentAudioBinding.realseekBar.max = audioLengthInSec
                hFragmentAudioBinding.realseekBar.progress = 0
                isAudioPlaying = true
                playPauseAudio()
            }

            // At the end of a track the position, seek bar and time label return to zero and
            // isPlaying is cleared, so the next press on play starts from the beginning.
            mediaPlayer!!.setOnCompletionListener { mp ->
                mediaPlayer!!.seekTo(0)
                hFragmentAudioBinding.realseekBar.progress = 0
                isPlaying = false
                hFragmentAudioBinding.runTime.text = "00:00"
                hFragmentAudioBinding.playButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_primary)
            }
        }
        catch (e: Exception)
        {
            // Any failure (missing file, missing duration, unreadable data) ends in a toast with
            // the exception message, and the lines after the catch still run.
            e.printStackTrace()
            Toast.makeText(requireActivity(), "Error in play audio" + e.message, Toast.LENGTH_SHORT).show()
        }

        // If playback has not started yet, the task finds the player idle and does not reschedule
        // itself; playPauseAudio starts it again when playback starts.
        updateCurrentDuration()
        hFragmentAudioBinding.runTime.text = "00:00"
        hFragmentAudioBinding.realseekBar.progress = 0
        // The seek bar works in seconds, matching its max and the progress task's currentPosition
        // / 1000.
        hFragmentAudioBinding.realseekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser filters out the progress task's own updates, so only drags by the user
                // seek.
                if (mediaPlayer != null && fromUser) {
                    // We're not playing any new audio. We want to change the position inside the current audio.
                    mediaPlayer!!.seekTo(progress * 1000)
                    // Dragging to 75 seeks to 75 000 ms and shows "01:15".
                    val time = progress * 1000
                    hFragmentAudioBinding.runTime.text = getCurrentDuration(time.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }
    // Toggles using the isPlaying flag; it starts or pauses the current player and keeps the
    // animation and button icon in step.
    fun playPauseAudio()
    {
        if (mediaPlayer != null)
        {

            when
            {
                isPlaying ->
                {
                    mediaPlayer!!.pause()
                    hFragmentAudioBinding.animationView.pauseAnimation()
                    hFragmentAudioBinding.playButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_primary)
                    isPlaying = false

                }
                else              ->
                {
                    mediaPlayer!!.start()
                    hFragmentAudioBinding.animationView.playAnimation()
                    hFragmentAudioBinding.playButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_pause_primary)
                    isPlaying = true

                    // Restarts the progress task, which stops rescheduling itself whenever the
                    // player is not playing.
                    updateCurrentDuration()
                }
            }
        }
    }

    // Reads the duration metadata in milliseconds and stores it as whole seconds in
    // audioLengthInSec.
    private fun getLength(path: String)
    {
        val mmr = MediaMetadataRetriever()
        //use one of overloaded setDataSource() functionsto set your data source
        mmr.setDataSource(path)
        val durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        mmr.release()
        // A missing duration makes !! throw here, and playAudio's catch turns that into a toast.
        val millSecond = durationStr!!.toLong()
        // Converting to seconds truncates, so 75 900 ms becomes 75.
        audioLengthInSec = TimeUnit.MILLISECONDS.toSeconds(millSecond).toInt()
    }

    // Builds the formatted total length for the label; unlike getLength it swallows failures.
    private fun getDuration(audioFilePath: String): String
    {
        // Without a duration the value stays 1 ms, which formats as "00:00".
        var duration: Long = 1
        try
        {
            val mMediaMetadataRetriever = MediaMetadataRetriever()
            mMediaMetadataRetriever.setDataSource(audioFilePath)
            val durationStr = mMediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            mMediaMetadataRetriever.release()
            duration =
                if (durationStr != null) {
                    durationStr.toLong()
                } else {
                    1
                }
        }
        catch (e: Exception)
        {
            // Any exception from the metadata reader gives an empty string instead of a time.
            return ""
        }
        return getCurrentDuration(duration)
    }

    private fun updateCurrentDuration()
    {
        // Posted with no delay on the main-looper handler; each run updates the elapsed time and
        // seek bar and reposts itself 1 000 ms later.
        handler!!.postDelayed(object : Runnable
        {
            override fun run()
            {
                // The chain ends as soon as the player is null, isAudioPlaying is false or the
                // player is not playing.
                if (mediaPlayer != null && isAudioPlaying)
                {
                    if (mediaPlayer!!.isPlaying)
                    {
                        hFragmentAudioBinding.runTime.text = getCurrentDuration(mediaPlayer!!.currentPosition.toLong())
                        handler!!.postDelayed(this, 1000)
                        // Progress is set in seconds, so 75 400 ms shows as 75.
                        hFragmentAudioBinding.realseekBar.progress = mediaPlayer!!.currentPosition / 1000
                    }
                }
            }
        }, 0)
    }

    // Formats milliseconds as [hh:]mm:ss, leaving the hours part out when it is zero.
    fun getCurrentDuration(timeInMillisecond: Long): String {
        val hours: Long
        val minute: Long
        var second: Long
        second = timeInMillisecond / 1000
        hours = second / (60 * 60)
        minute = (second - hours * (60 * 60)) / 60
        // For 3 725 000 ms: second = 3725, hours = 1, minute = (3725 - 3600) / 60 = 2, second =
        // 3725 - 3600 - 120 = 5, which gives "01:02:05".
        second -= hours * (60 * 60) + minute * 60

        // Values below 10 gain a leading zero and zero becomes "00", so 65 000 ms yields "01:05".
        return "" + (if (hours < 1) "" else if (hours > 9) "$hours:" else "0$hours:") +
                (if (minute < 1) "00:" else if (minute > 9) "$minute:" else "0$minute:") +
                if (second < 1) "00" else if (second > 9) "" + second else "0$second"
    }

    // Pauses without touching isAudioPlaying; the progress task stops by itself once it sees the
    // player is not playing.
    fun pauseAudio() {
        if (mediaPlayer != null) {
            mediaPlayer!!.pause()
            isPlaying = false
            hFragmentAudioBinding.animationView.pauseAnimation()
            hFragmentAudioBinding.playButton.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_primary)
        }
    }
    //endregion

    /**********************************
     *
     * MultiselectOptions and ActionViews
     */
    private fun multiSelect(position: Int)
    {
        // Toggles the row at the position in selectedIds while action mode is open; a position of
        // -1 or an adapter item that is null changes nothing.
        if (position > -1)
        {
            val item = recyclerViewAdapter!!.getItem(position) ?: return
            if (actionMode != null) {
                // A second tap on the same position removes it, and a first tap stores its title.
                if (selectedIds.indexOfKey(position) > -1) selectedIds.remove(position) else selectedIds.put(position, item.title)
                // Two selected rows show "2  Selected".
                if (selectedIds.size() > 0) {
                    actionMode!!.title = "" + selectedIds.size() + "  Selected"
                } else {
                    actionMode!!.title = ""
                    // Removing the last selection ends the mode, and onDestroyActionMode then
                    // clears the selection state.
                    actionMode!!.finish()
                }
                // The adapter gets the same SparseArray after every change and redraws selected
                // rows from it.
                recyclerViewAdapter!!.setSelectedIds(selectedIds)
            }
        }
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean
    {
        // Returning true lets the action mode start with the delete and share items.
        mode.menuInflater.inflate(R.menu.fiel_selection_menu, menu)

        return true
    }
    // Returning false tells the framework the menu did not change.
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        return false
    }
    // Returns true for the two handled items and false for any other.
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        if (item.itemId == R.id.action_delete) {
            alertDeleteConfirmation()
            return true
        } else if (item.itemId == R.id.action_share) {
            shareMultipleFiles()
            return true
        }
        return false
    }
    // Resets the selection to a new empty SparseArray and gives it to the adapter, so every
    // highlight clears.
    override fun onDestroyActionMode(mode: ActionMode)
    {
        actionMode = null
        selectedIds = SparseArray()
        recyclerViewAdapter!!.setSelectedIds(selectedIds)
    }

    //region -------------------- Delete Selected Items Section ----------------------------------------
    @SuppressLint("NotifyDataSetChanged")
    private fun alertDeleteConfirmation() {
        // Builds a confirmation dialog; files are removed only when the user presses DELETE.
        val builder = android.app.AlertDialog.Builder(requireActivity())
        val mediaType = if (audioOrNot) "Audio" else "Voice"
        // Three selected audio rows read "Delete 3 selected Audio?", and a single voice row reads
        // "Delete selected Voice?".
        val message = if (selectedIds.size() > 1) "Delete ${selectedIds.size()} selected $mediaType?" else "Delete selected $mediaType?"

        builder.setMessage(message)
        builder.setPositiveButton("DELETE") { dialog, id ->
            try {
                // Selected keys 2, 5 and 7 are removed in the order 7, 5, 2.
                val count = selectedIds.size()
                // Walk the positions from the highest down so removals don't shift the remaining ones
                var i = count - 1
                while (i >= 0) {
                    // SparseArray keeps its keys sorted in ascending order, so index count - 1
                    // holds the highest selected position and each removeAt only shifts rows above
                    // positions already handled.
                    val item = objectList[selectedIds.keyAt(i)]
                    val file = File(item.filePath)
                    // The file on disk is deleted only if it exists, but the row is removed from
                    // objectList either way.
                    if (file.exists()) file.delete()
                    objectList.removeAt(selectedIds.keyAt(i))
                    i--
                }
                // Tell Adapter to Update Data
                if (objectList.size > 0) {
                    // The adapter is redrawn in full; when no rows remain, the empty-state text
                    // replaces the list instead.
                    recyclerViewAdapter!!.notifyDataSetChanged()
                } else {
                    hFragmentAudioBinding.recyclerView.visibility = View.GONE
                    hFragmentAudioBinding.tvNoAudioVoice.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                // An exception stops the loop partway through, leaving the rows already handled
                // removed.
                e.printStackTrace()
            }
            dialog.cancel()
            // Action mode is finished whether or not the deletion succeeded.
            actionMode!!.title = ""
            actionMode!!.finish()
        }.setNegativeButton("CANCEL") { dialog, id ->
            //  Action for 'NO' Button

            dialog.cancel()
        }

        //Showing the alert dialog
        val alertDialog = builder.create()
        alertDialog.show()
    }

    // Collects content URIs for every selected position in ascending order, closes action mode and
    // then opens the share sheet.
    private fun shareMultipleFiles() {
        try {
            val files: ArrayList<Uri> = ArrayList()

            var i = 0
            val count = selectedIds.size()
            while (i < count) {
                val item = objectList[selectedIds.keyAt(i)]
                val filePath = item.filePath
                val fileWithinMyDir = File(filePath)
                // FileProvider.getUriForFile throws when the path is outside the paths configured
                // for that authority, and the catch below then skips sharing.
                val fileURI: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    requireActivity().packageName + ".provider", fileWithinMyDir
                )
                files.add(fileURI)
                i++
            }
            // Clear ActionMode
            actionMode!!.title = ""
            // The URIs are already collected here; finishing the mode clears selectedIds through
            // onDestroyActionMode.
            actionMode!!.finish()

            shareMultiple(files)
        } catch (e: Exception) {
            // A failure in the loop also skips finishing action mode, so the selection stays open.
            e.printStackTrace()
        }
    }

    // Sends every URI in one ACTION_SEND_MULTIPLE intent through a chooser.
    private fun shareMultiple(files: ArrayList<Uri>) {
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        // The wildcard type lets any app that takes multiple files of any kind appear in the
        // chooser.
        intent.type = "*/*"
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files)
        startActivity(Intent.createChooser(intent, "Share files"))
    }
    //endregion

    override fun onPause()
    {
        super.onPause()

        Timber.d("fragment onPause")
        // Pauses playback when the fragment leaves the foreground but keeps the player, so the
        // play button can resume it.
        hReleaseAudio()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released with the fragment.
        mediaPlayer?.release()
        // Setting the field to null makes every later null-guarded playback call a no-op.
        mediaPlayer = null
    }

    private fun changeTintColor()
    {
        // Clears the isPlaying flag on every entity in objectList.
        for (i in 0 until objectList.size) {
            if (objectList[i].isPlaying) {
                objectList[i].isPlaying = false
            }
        }

    }

    // Pauses and resets the button and animation, as pauseAudio does, without releasing the
    // player.
    fun hReleaseAudio() {
        if (mediaPlayer != null) {
            mediaPlayer!!.pause()
            isPlaying = false
            hFragmentAudioBinding.animationView.pauseAnimation()
            hFragmentAudioBinding.playButton.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_primary)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        // Clearing first removes items already in the menu before menu_main is inflated.
        menu.clear()
        inflater.inflate(R.menu.menu_main, menu)

        val hMenuPremiumItem : MenuItem     = menu.findItem(R.id.action_prem)
        // The premium item is hidden and help is shown.
        hMenuPremiumItem.isVisible = false

        val hMenuHaveHelpItem : MenuItem    = menu.findItem(R.id.action_help)
        hMenuHaveHelpItem.isVisible = true
        val hMenuSearchItem = menu.findItem(R.id.actionSearch)

        val searchView = hMenuSearchItem.actionView as SearchView
        searchView.queryHint = "Search"
        searchView.isSubmitButtonEnabled = false
        val searchAutoCompleteTextView = searchView.findViewById<EditText>(R.id.search_src_text)
        // The search text is set to white.
        searchAutoCompleteTextView.setTextColor(Color.WHITE)

        val searchTextView = searchView.findViewById<AutoCompleteTextView>(R.id.search_src_text)
        try
        {
            // Looks up TextView's private cursor-drawable field by name; when no such field
            // exists, the custom cursor is skipped.
            val mCursorDrawableRes: Field? = TextView::class.java.declaredFields.firstOrNull {
                it.name == "mCursorDrawableRes"
            }
            if (mCursorDrawableRes != null) {
                mCursorDrawableRes.isAccessible = true
                mCursorDrawableRes.set(
                    searchTextView,
                    R.drawable.ic_cursor
                )
            }
        }
        catch (e: Exception)
        {
            // Any reflection failure is only logged, so the menu is still built.
            e.printStackTrace()
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener
        {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false on submit leaves the SearchView's default handling in place;
                // filtering already happens as the user types.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {

                // filter recycler view when query text changes
                hExecuteSearch(newText)
                return true
            }

        })

        // The super call comes after the custom setup.
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        when (item.itemId)
        {
            R.id.action_settings ->
            {
                // Settings go through the activity-scoped SharedViewModel, so the host decides how
                // to launch them.
                hSharedViewModel.hLaunchIntent(IntentTypes.H_SETTINGS)
                // Returning false leaves the event open to further handling, as the help branch
                // also does.
                return false
            }

            R.id.action_help ->
            {
                showInfoDialog()
                return false
            }

            R.id.action_prem ->
            {
                // Only the premium item opens an activity directly from here and reports the event
                // as handled.
                Intent(requireContext(), PremiumActivity::class.java).apply { startActivity(this) }
                return true
            }
            else ->{}
        }

        return false
    }

    private fun showInfoDialog()
    {
        val fragmentRecoverHowtoUse = FragmentRecoverHowtoUseDialog.newInstance()
        // Shown on childFragmentManager, so the dialog belongs to this fragment.
        fragmentRecoverHowtoUse.show(childFragmentManager, "")
    }

    // Forwards each query change to the adapter's Filter, which does the filtering.
    fun hExecuteSearch(newText: String) {
        // Filter the audio list
        recyclerViewAdapter!!.filter.filter(newText)
    }

    companion object {
        /**
         * Identifies this fragment's storage request when results arrive in
         * onRequestPermissionsResult.
         */
        private const val MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 123

        var mActionMode: ActionMode? = null
    }
}
