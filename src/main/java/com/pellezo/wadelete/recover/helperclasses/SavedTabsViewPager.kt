package com.pellezo.wadelete.recover.helperclasses

import androidx.fragment.app.FragmentManager
import com.pellezo.wadelete.recover.apputils.ViewPagerAdapter

/**
 * The tabs of the collections and favourites screens, in the order added.
 */
class SavedTabsViewPager(fm: FragmentManager) : ViewPagerAdapter(fm)
