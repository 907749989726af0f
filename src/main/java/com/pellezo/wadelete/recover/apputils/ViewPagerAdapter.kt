package com.pellezo.wadelete.recover.apputils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Fragments with their tab titles, in the order added.
 */
open class ViewPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val hFragments = mutableListOf<Fragment>()
    private val hTitles = mutableListOf<String>()

    fun addFragment(fragment: Fragment, title: String) {
        hFragments.add(fragment)
        hTitles.add(title)
    }

    /** The pagers that use this adapter are plain ViewPagers, which cannot lock their swipe. */
    fun setSwipeLocked(locked: Boolean) {
    }

    override fun getCount(): Int = hFragments.size

    override fun getItem(position: Int): Fragment = hFragments[position]

    override fun getPageTitle(position: Int): CharSequence = hTitles[position]
}
