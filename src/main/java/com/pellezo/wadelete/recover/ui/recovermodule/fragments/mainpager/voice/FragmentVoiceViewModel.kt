/*
 * Scans WhatsApp's audio or voice-note media folder once and hands the files out in pages of
 * H_PAGE_SIZE through one of two LiveData, chosen by the fragment's argument. hSetFragmentType
 * must run first: it sets the kind, scans the folder and publishes page 1. hLoadMoreItems then
 * slices later pages from that same scan and passes the matching private favourites folder to
 * RecoverFileEntity.fromFile.
 */
package com.pellezo.wadelete.recover.ui.recovermodule.fragments.mainpager.voice

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pellezo.wadelete.recover.apputils.Utility
import com.pellezo.wadelete.recover.databaseutils.entities.RecoverFileEntity
import com.pellezo.wadelete.recover.helperclasses.AppUtils
import com.pellezo.wadelete.recover.helperclasses.Constants
import java.io.File

/**
 * WhatsApp's audio files or voice notes (which sit in sub-folders), newest first, a page at a
 * time: each page is given on its own, oldest first, as FragmentVoice reverses and appends it.
 */
class FragmentVoiceViewModel(application: Application) : AndroidViewModel(application) {

    private val hAudioListMLD = MutableLiveData<List<RecoverFileEntity>>()
    private val hVoiceListMLD = MutableLiveData<List<RecoverFileEntity>>()
    val hAudioListLD: LiveData<List<RecoverFileEntity>>? = hAudioListMLD
    val hVoiceListLD: LiveData<List<RecoverFileEntity>>? = hVoiceListMLD

    private var hIsAudio = true
    private var hFiles: List<File> = emptyList()

    fun hSetFragmentType(arguments: Bundle?) {
        // Missing arguments or a missing key both mean audio.
        hIsAudio = arguments?.getBoolean(Constants.H_IS_AUDIO, true) ?: true
        val hFolder = File(
            AppUtils.getWhatsappPath() ?: Constants.hWhatsAppOldFilePath.absolutePath,
            "Media/" + Utility.WA + if (hIsAudio) " Audio" else " Voice Notes"
        )
        // The file list is fixed here; files added later show only after this runs again.
        hFiles = hFolder.walkTopDown().filter { it.isFile && it.name != ".nomedia" }
            .sortedByDescending { it.lastModified() }.toList()
        hLoadMoreItems(1)
    }

    /** Past the last file, nothing more is given. */
    fun hLoadMoreItems(pageNumber: Int) {
        // Pages start at 1: page 3 drops 40 files and takes the next 20, files 41 to 60.
        // pageNumber must be at least 1, since drop throws on a negative count.
        val hPage = hFiles.drop((pageNumber - 1) * H_PAGE_SIZE).take(H_PAGE_SIZE)
        // An empty page 1 is still published, so an empty folder shows as an empty list; an empty
        // later page publishes nothing and the previous page stays the LiveData's value.
        if (hPage.isEmpty() && pageNumber > 1) return
        val hFavourites = File(
            getApplication<Application>().getDir(AppUtils.ROOT_FOLDER, Context.MODE_PRIVATE),
            if (hIsAudio) AppUtils.WA_FAV_AUDIO else AppUtils.WA_FAV_VOICE
        )
        (if (hIsAudio) hAudioListMLD else hVoiceListMLD).value = hPage.reversed().map { RecoverFileEntity.fromFile(it, hFavourites) }
    }

    companion object {
        private const val H_PAGE_SIZE = 20
    }
}
