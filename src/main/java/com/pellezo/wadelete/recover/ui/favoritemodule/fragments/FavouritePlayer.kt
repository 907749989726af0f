/*
 * Plays favourite audio or voice files from a list. One MediaPlayer serves all rows, and a player
 * card shows the name, elapsed and total time, and a seek bar counted in whole seconds. Subclasses
 * only supply hInflate, which maps their layout onto PlayerViews. hPlay releases any previous
 * player, starts the chosen file and restarts a once-a-second runnable on the main looper that
 * moves the seek bar. onPause pauses playback and stops that runnable, onDestroy releases the
 * player, and hPlaying holds the played adapter position that previous and next step from.
 */
package com.pellezo.wadelete.recover.ui.favoritemodule.fragments

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.databinding.FavouriteAudiosBinding
import com.pellezo.wadelete.recover.databinding.FavouriteVoicesBinding
import com.pellezo.wadelete.recover.databinding.VoiceAudioRowBinding
import com.pellezo.wadelete.recover.helperclasses.AppUtils
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Favourite audio files or voice notes: the play mark plays one in the player card, the menu mark
 * removes it.
 */
abstract class FavouritePlayer(folderName: String) :
    FavouriteFragment<VoiceAudioRowBinding>(folderName, VoiceAudioRowBinding::inflate) {

    /** The player card's views, which favourite_audios and favourite_voices both have. */
    protected class PlayerViews(
        val root: View, val list: RecyclerView, val notFound: TextView, val card: View, val name: TextView,
        val runTime: TextView, val totalTime: TextView, val seekBar: SeekBar,
        val play: ImageButton, val pause: ImageButton, val previous: ImageButton, val next: ImageButton
    )

    protected lateinit var hViews: PlayerViews
    /**
     * Null until the first row is played and again after onDestroy; while it is null, the card's
     * play and pause buttons do nothing.
     */
    var hMediaPlayer: MediaPlayer? = null
        private set
    /**
     * -1 means nothing has been played yet. In that state previous does nothing, and next plays
     * position 0 if the list has any file.
     */
    private var hPlaying = -1
    private val hHandler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every 1000 ms and keeps running while the player is paused or finished; only
     * onPause and hPlay remove it. Example: at 75,400 ms it sets progress 75 and the text 01:15.
     */
    private val hProgress = object : Runnable {
        override fun run() {
            hMediaPlayer?.let {
                hViews.seekBar.progress = it.currentPosition / 1000
                hViews.runTime.text = hTime(it.currentPosition.toLong())
            }
            hHandler.postDelayed(this, 1000)
        }
    }

    protected abstract fun hInflate(inflater: LayoutInflater, container: ViewGroup?): PlayerViews

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hViews = hInflate(inflater, container)
        hViews.list.layoutManager = LinearLayoutManager(requireContext())
        hViews.list.adapter = hAdapter
        hViews.play.setOnClickListener { hMediaPlayer?.start() }
        hViews.pause.setOnClickListener { hMediaPlayer?.pause() }
        // Previous stops at position 0 and next stops at the last row; neither wraps around.
        hViews.previous.setOnClickListener { if (hPlaying > 0) hPlay(hPlaying - 1) }
        hViews.next.setOnClickListener { if (hPlaying + 1 < hAdapter.itemCount) hPlay(hPlaying + 1) }
        hViews.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only the user's drags seek; the runnable's own progress updates arrive with
                // fromUser false, so they do not loop back into seekTo. A seek lands on a whole
                // second: progress 42 seeks to 42,000 ms.
                if (fromUser) hMediaPlayer?.seekTo(progress * 1000)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        return hViews.root
    }

    override fun hShowEmpty(empty: Boolean) {
        hViews.notFound.hVisibleIf(empty)
        hViews.list.hVisibleIf(!empty)
    }

    override fun hBindRow(binding: VoiceAudioRowBinding, file: File, position: Int) {
        binding.tvDatetime.text = file.name + "\n" + AppUtils.getFileDateTime(file.lastModified())
        binding.ivPlay.setImageResource(R.drawable.ic_play_primary)
        // The position is captured at bind time, and hPlay looks it up in hAdapter.hFiles.
        binding.ivPlay.setOnClickListener { hPlay(position) }
        binding.ivMenu.setOnClickListener { hConfirmRemove(file) }
    }

    private fun hPlay(position: Int) {
        val file = hAdapter.hFiles[position]
        // The previous player is released before a new one is made, so only one ever plays.
        hMediaPlayer?.release()
        hMediaPlayer = MediaPlayer().apply {
            setDataSource(file.absolutePath)
            // prepare is synchronous, so duration can be read right after this block.
            prepare()
            start()
        }
        hPlaying = position
        hViews.card.visibility = View.VISIBLE
        hViews.name.text = file.name
        // The maximum is in whole seconds to match the runnable's progress. A 185,700 ms file
        // gives max 185 and a total of 03:05.
        hViews.seekBar.max = hMediaPlayer!!.duration / 1000
        hViews.totalTime.text = " / " + hTime(hMediaPlayer!!.duration.toLong())
        // Removing before posting keeps a single runnable chain when another file is played.
        hHandler.removeCallbacks(hProgress)
        hHandler.post(hProgress)
    }

    /**
     * Minutes are not capped at 60: 3,725,000 ms shows 62:05.
     */
    private fun hTime(millis: Long) = String.format("%02d:%02d",
        TimeUnit.MILLISECONDS.toMinutes(millis), TimeUnit.MILLISECONDS.toSeconds(millis) % 60)

    override fun onPause() {
        super.onPause()
        // The player is kept, only paused, so play resumes it from the same point.
        hMediaPlayer?.pause()
        hHandler.removeCallbacks(hProgress)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released with the fragment, not its view; onPause has already stopped the runnable by
        // this point.
        hMediaPlayer?.release()
        hMediaPlayer = null
    }
}

/**
 * The two subclasses differ only in folder and binding class; each layout must have the twelve
 * views that PlayerViews takes.
 */
class FavouriteAudios : FavouritePlayer(AppUtils.WA_FAV_AUDIO) {
    override fun hInflate(inflater: LayoutInflater, container: ViewGroup?) =
        FavouriteAudiosBinding.inflate(inflater, container, false).run {
            PlayerViews(root, recyclerView, tvNoAudioVoice, playerCardLayout, songName, runTime, totalTime,
                realseekBar, playButton, pauseButton, previousButton, nextButton)
        }
}

class FavouriteVoice : FavouritePlayer(AppUtils.WA_FAV_VOICE) {
    override fun hInflate(inflater: LayoutInflater, container: ViewGroup?) =
        FavouriteVoicesBinding.inflate(inflater, container, false).run {
            PlayerViews(root, recyclerView, tvNoAudioVoice, playerCardLayout, songName, runTime, totalTime,
                realseekBar, playButton, pauseButton, previousButton, nextButton)
        }
}
