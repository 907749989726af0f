/*
 * Feeds ViewPager2 the fragments that the view model built; createFragment hands back those same
 * instances.
 */
package com.pellezo.wadelete.recover.ui.recovermodule.fragments.mainpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The recover screen's tabs, as the view model built them.
 */
class TabsPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private var hFragmentList: List<Fragment> = emptyList()

    /**
     * Only swaps the list and does not notify; the list must be set before the pager reads the
     * count, or a notify call must follow.
     */
    fun hSetFragmentList(list: List<Fragment>) {
        hFragmentList = list
    }

    override fun getItemCount(): Int = hFragmentList.size

    override fun createFragment(position: Int): Fragment = hFragmentList[position]
}
