/*
 * Shows the saved favourites in five tabs (images, videos, documents, audios, voice) inside a view
 * pager, under a toolbar and ad containers. onCreate inflates the binding first, because initAds
 * and initToolbar both read views from it. It then fills the pager adapter and ties the tab layout
 * to the pager. One flag, isShowAd, starts true and decides whether leaving by the up arrow or by
 * back shows an interstitial. A result with request code 101 and RESULT_OK changes that flag.
 */
package com.pellezo.wadelete.recover.ui.favoritemodule

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.pellezo.wadelete.recover.adutils.ShowInterstitial
import com.pellezo.wadelete.recover.apputils.MyApplication
import com.pellezo.wadelete.recover.databinding.ActivityFavoriteBinding
import com.pellezo.wadelete.recover.helperclasses.SavedTabsViewPager
import com.pellezo.wadelete.recover.ui.favoritemodule.fragments.FavouriteAudios
import com.pellezo.wadelete.recover.ui.favoritemodule.fragments.FavouriteDocs
import com.pellezo.wadelete.recover.ui.favoritemodule.fragments.FavouriteImages
import com.pellezo.wadelete.recover.ui.favoritemodule.fragments.FavouriteVideos
import com.pellezo.wadelete.recover.ui.favoritemodule.fragments.FavouriteVoice
import com.google.android.material.tabs.TabLayout
import java.text.MessageFormat
import timber.log.Timber

class FavouriteesActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFavoriteBinding
    /**
     * Reused only as a temporary while tabs are added; after onCreate it holds the FavouriteVoice
     * instance.
     */
    var fragment: Fragment? = null

    private var savedTabsViewPager: SavedTabsViewPager? = null
    private var isShowAd = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFavoriteBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        initAds()
        initToolbar()

        savedTabsViewPager = SavedTabsViewPager(supportFragmentManager)

        // Tabs appear in the order they are added, so index 0, selected below, is Images.
        fragment = FavouriteImages()
        savedTabsViewPager!!.addFragment(fragment!!, "Images")
        fragment = FavouriteVideos()
        savedTabsViewPager!!.addFragment(fragment!!, "Videos")
        fragment = FavouriteDocs()
        savedTabsViewPager!!.addFragment(fragment!!, "Documents")
        fragment = FavouriteAudios()
        savedTabsViewPager!!.addFragment(fragment!!, "Audios")
        fragment = FavouriteVoice()
        savedTabsViewPager!!.addFragment(fragment!!, "Voice")

        binding.viewpager.adapter = savedTabsViewPager
        val tabLayout: TabLayout = binding.tabs
        // Links the tabs to the pager, so selecting a tab or swiping keeps the two in step.
        tabLayout.setupWithViewPager(binding.viewpager)
        binding.viewpager.currentItem = 0
    }


    private fun initToolbar() {
        binding.toolbar.title = "Favourites"
        setSupportActionBar(binding.toolbar)

        // supportActionBar is nullable; the up arrow enabled here routes presses to
        // onSupportNavigateUp.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    private fun initAds() {
        ShowInterstitial.hideNativeAndBanner(binding.topAdLayout,this)
        MyApplication.showNativeBanner(binding.nativeContainer, binding.shimmerViewContainer)

    }

    override fun onSupportNavigateUp(): Boolean {
        // Closes the screen, then requests an interstitial only while isShowAd is true.
        finish()
        if (isShowAd) {
            ShowInterstitial.showInter(this)
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            if (resultCode == RESULT_OK)  {
                if (data!= null) {
                    // A missing extra reads as false; with null data, the flag keeps its earlier
                    // value.
                    isShowAd = data.getBooleanExtra("showAd",false)
                }
                Timber.d(MessageFormat.format("showAd before {0}", isShowAd))

                // Example: extra true shows an interstitial now and clears the flag, so the next
                // exit shows none. Extra false shows nothing now and sets the flag, so the next
                // exit shows one.
                if (isShowAd) {
                    ShowInterstitial.showInter(this)
                    isShowAd = false
                } else {
                    isShowAd = true
                }
                Timber.d(MessageFormat.format("showAd After {0}", isShowAd))
            }
        }
    }

    override fun onBackPressed() {
        // Back navigation runs first; the interstitial follows only when the flag is true.
        super.onBackPressed()
        if (isShowAd) {
            ShowInterstitial.showInter(this)
        }
    }

}
