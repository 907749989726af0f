/*
 * Supplies a two-page pager for one file category: page 0 holds received files and page 1 sent
 * files. Each page is a FragmentFiles built from its index and the same Details item, and page
 * titles are derived from that item's hTitle.
 */
package com.pellezo.wadelete.recover.ui.cleanermodule.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.pellezo.wadelete.recover.ui.cleanermodule.models.Details
import com.pellezo.wadelete.recover.ui.cleanermodule.tabactivity.fragments.FragmentFiles

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed. The state adapter may
 * destroy off-screen fragments and rebuild them later through getItem.
 */
class AdapterTabs(
    fm: FragmentManager,
    private val hDetailItem: Details
) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return FragmentFiles.newInstance(position, hDetailItem)
    }

    /**
     * Positions beyond 1 get an empty title. "Statuses" reads "Status" on both tabs, and an
     * unknown hTitle also gives an empty title.
     */
    override fun getPageTitle(hPosition: Int): CharSequence {
        return when (hPosition) {
            0 -> hGetReceivedTitle(hDetailItem.hTitle)
            1 -> hGetSentTitle(hDetailItem.hTitle)
            else -> ""
        }
    }

    private fun hGetReceivedTitle(hItemTitle: String): CharSequence {
        return when (hItemTitle) {
            "Images" -> "Received Images"
            "Videos" -> "Received Videos"
            "Documents" -> "Received Documents"
            "GIFs" -> "Received GIFs"
            "Voice files" -> "Received Voice"
            "Audio files" -> "Received Audio"
            "Wallpapers" -> "Received Wallpapers"
            "Statuses" -> "Status"
            else -> ""
        }
    }

    private fun hGetSentTitle(hItemTitle: String): CharSequence {
        return when (hItemTitle) {
            "Images" -> "Sent Images"
            "Videos" -> "Sent Videos"
            "Documents" -> "Sent Documents"
            "GIFs" -> "Sent GIFs"
            "Voice files" -> "Sent Voice"
            "Audio files" -> "Sent Audio"
            "Wallpapers" -> "Sent Wallpapers"
            "Statuses" -> "Status"
            else -> ""
        }
    }

    /**
     * Fixed at two to match the received and sent titles in getPageTitle.
     */
    override fun getCount(): Int {
        return 2
    }

}
