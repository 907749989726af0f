/*
 * Three kinds of message in a sealed hierarchy, so a when over them can cover every case without
 * an else branch.
 */
package com.pellezo.wadelete.recover.ui.recovermodule

import androidx.fragment.app.Fragment

/**
 * What the recover screen's view model tells the screen and its tabs.
 */
sealed class SharedViewState {
    /** The tabs to show, in their saved order, with their titles. */
    class OnUpdatePager(
        val hPagerFragmentsList: List<Fragment>?,
        val hFragmentNamesList: List<String>?
    ) : SharedViewState()

    /** A launch request: the folder picker, or the tab settings. */
    class OnLaunchIntent : SharedViewState() {
        /**
         * Both flags start null and a sender sets the one it means, so a reader tests for true,
         * not just for non-null.
         */
        var hIsLaunchUriIntent: Boolean? = null
        var hIsLaunchSettingsIntent: Boolean? = null
    }

    /** A folder grant arrived: the documents are to be read again. */
    class OnUpdateDocs : SharedViewState()
}
