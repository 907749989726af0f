/*
 * Keeps the recovery pager's tab setup and one-off screen events in a single observable state
 * stream. The saved tab order is read from preferences once at construction, and hGetPagerList
 * turns it into index-aligned fragment and title lists published as OnUpdatePager. hLaunchIntent
 * emits a request to open either the settings screen or a URI picker. hUpdateSettings then handles
 * that screen's result: a settings result rebuilds the pager only if the stored order changed, and
 * a URI result keeps the granted folder permission and signals the documents to refresh.
 */
package com.pellezo.wadelete.recover.ui.recovermodule

import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.pellezo.wadelete.recover.apputils.MyApplication
import com.pellezo.wadelete.recover.helperclasses.AppSharedPreferences
import com.pellezo.wadelete.recover.helperclasses.Constants
import com.pellezo.wadelete.recover.ui.cleanermodule.constants.CleanerConsts
import com.pellezo.wadelete.recover.ui.recovermodule.fragments.mainpager.chat.FragmentChat
import com.pellezo.wadelete.recover.ui.recovermodule.fragments.mainpager.doc.FragmentDoc
import com.pellezo.wadelete.recover.ui.recovermodule.fragments.mainpager.media.FragmentMedia
import com.pellezo.wadelete.recover.ui.recovermodule.fragments.mainpager.voice.FragmentVoice
import com.pellezo.wadelete.recover.ui.settingsscreen.model.ModelSettings

class SharedViewModel(application: Application) : AndroidViewModel(application) {

   private val hSharedPrefs = AppSharedPreferences(application)

    private val hSharedViewStateMLD = MutableLiveData<SharedViewState>()
    /**
     * Observers receive every value pushed into hSharedViewStateMLD, but only while this liveData
     * block is active.
     */
    val hSharedViewStateLD: LiveData<SharedViewState> = liveData {
        emitSource(hSharedViewStateMLD)
    }

    /**
     * Cached tab order that the pager was last built from; hUpdatePager compares against it to
     * decide whether a rebuild is needed.
     */
    private var hFragmentOrderList: List<ModelSettings>

    init {
        // Load pager list from shared preferences
        hFragmentOrderList = hSharedPrefs.hGetPagerList()
    }

    /**
     * Reads the stored order fresh rather than the cache. For the order [Chats, Images] and the
     * name "Images" this returns 1; an unknown or null name makes find return null, and indexOf
     * then gives -1.
     */
    fun getPositionOfList(name: String?): Int {
        val list = hSharedPrefs.hGetPagerList()
        val obj = list.find { it.title == name }
        return list.indexOf(obj)
    }

    fun hSetFirstTime(value: Boolean) {
        hSharedPrefs.hSetFirstTime(value)
    }

    private fun hAddFragment(
        hFragment: Fragment,
        hName: String,
        hBundle: Bundle? = null,
        hPagerFragmentList: MutableList<Fragment>,
        hFragmentNamesList: MutableList<String>
    ) {
        // Arguments are attached before the fragment is added, and both lists grow together, so
        // index i in the fragment list always matches title i in the names list.
        hFragment.arguments = hBundle
        hPagerFragmentList.add(hFragment)
        hFragmentNamesList.add((hName))
    }

    /**
     * Titles other than the six matched below are skipped, so the pager can have fewer tabs than
     * the saved order. Audio and Voice share FragmentVoice and Images and Video share
     * FragmentMedia, told apart only by the boolean in their bundle.
     */
    fun hGetPagerList() {
        val hFragmentNamesList: MutableList<String> = mutableListOf()
        val hPagerFragmentList: MutableList<Fragment> = mutableListOf()

        hFragmentOrderList.forEach {
            when (it.title) {
                "Audio" -> {
                    hAddFragment(
                        FragmentVoice(),
                        "Audio",
                        bundleOf(Constants.H_IS_AUDIO to true),
                        hPagerFragmentList = hPagerFragmentList,
                        hFragmentNamesList = hFragmentNamesList
                    )
                }
                "Video" -> {
                    hAddFragment(
                        FragmentMedia(),
                        "Video",
                        bundleOf(Constants.H_IS_IMAGE to false),
                        hPagerFragmentList = hPagerFragmentList,
                        hFragmentNamesList = hFragmentNamesList
                    )
                }

                "Images" -> {
                    hAddFragment(
                        FragmentMedia(),
                        "Images",
                        bundleOf(Constants.H_IS_IMAGE to true),
                        hPagerFragmentList = hPagerFragmentList,
                        hFragmentNamesList = hFragmentNamesList
                    )
                }

                "Voice" -> {
                    hAddFragment(
                        FragmentVoice(),
                        "Voice",
                        bundleOf(Constants.H_IS_AUDIO to false),
                        hPagerFragmentList = hPagerFragmentList,
                        hFragmentNamesList = hFragmentNamesList
                    )
                }

                "Document" -> {
                    hAddFragment(
                        FragmentDoc(),
                        "Document",
                        hPagerFragmentList = hPagerFragmentList,
                        hFragmentNamesList = hFragmentNamesList
                    )
                }

                "Chats" -> {
                    hAddFragment(
                        FragmentChat(),
                        "Chats",
                        hPagerFragmentList = hPagerFragmentList,
                        hFragmentNamesList = hFragmentNamesList
                    )
                }

            }
        }
        // postValue delivers asynchronously on the main thread, so this can be called from any
        // thread.
        hSharedViewStateMLD.postValue(
            SharedViewState.OnUpdatePager(hPagerFragmentList, hFragmentNamesList)
        )
    }

    fun hLaunchIntent(intentTypes: IntentTypes) {
        // A fresh OnLaunchIntent per call means exactly one of the two launch flags is set.
        SharedViewState.OnLaunchIntent().also {
            when (intentTypes) {
                IntentTypes.H_URI -> {
                    it.hIsLaunchUriIntent = true
                }
                IntentTypes.H_SETTINGS -> {
                    it.hIsLaunchSettingsIntent = true
                }
            }
            // Setting value directly requires the caller to be on the main thread.
            hSharedViewStateMLD.value = it
        }
    }

    fun hUpdateSettings(intentTypes: IntentTypes, hResult: ActivityResult? = null) {
        when (intentTypes) {
            IntentTypes.H_SETTINGS -> {
                hUpdatePager()
            }
            IntentTypes.H_URI -> {
                hUpdateUriSettings(hResult)
            }
        }
    }

    private fun hUpdateUriSettings(hResult: ActivityResult?) {
        // Only the read and write grant bits are kept from the result intent's flags. The !!
        // requires a non-null result carrying a data intent, otherwise this throws a
        // NullPointerException.
        val flags = hResult?.data?.flags?.and(
            (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        )!!
        // Nothing below runs unless the result carries a URI.
        hResult.data?.data?.also {
            getApplication<MyApplication>().contentResolver.takePersistableUriPermission(
                it,
                flags
            )

            // If no schema type matches the URI, no preference is written, but the documents
            // update below is still emitted.
            CleanerConsts.hGetSchemaTypeFromUri(it)
                ?.let { schemaType ->
                    hSharedPrefs.hSetWhatsAppPermission(schemaType, true)
                }

            hSharedViewStateMLD.value = SharedViewState.OnUpdateDocs()
        }
    }

    private fun hUpdatePager() {
        var hAreSame = 0
        val data = hSharedPrefs.hGetPagerList()
        // Counts positions whose titles match. With cached [Chats, Images, Video] and stored
        // [Images, Chats, Video], only index 2 matches, so the count is 1, which is not 3, and the
        // pager is rebuilt.
        for (i in data.withIndex()) {
            if (i.value.title == hFragmentOrderList[i.index].title) {
                hAreSame++
            }
        }

        if (hAreSame != data.size) {
            // The cache must be replaced before hGetPagerList runs, because that method builds
            // from the cached list.
            hFragmentOrderList = data
            hGetPagerList()
        }
    }


}
