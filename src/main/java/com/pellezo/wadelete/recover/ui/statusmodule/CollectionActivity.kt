/*
 * Shows two saved-content tabs, SavedStatusFragment then SavedScreenshotFragment, in a ViewPager
 * linked to a TabLayout, with a toolbar that has an up arrow and two ad views. onCreate inflates
 * the binding before setting up the toolbar, ads and pager, because each of them reads it. Up and
 * back both finish the activity and call ShowInterstitial.showInter, but back does so only while
 * isShowAd is true. A result for request 101 rewrites that flag.
 */
package com.pellezo.wadelete.recover.ui.statusmodule

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.adutils.ShowInterstitial
import com.pellezo.wadelete.recover.apputils.MyApplication
import com.pellezo.wadelete.recover.databinding.CollectionActiivtyBinding
import com.pellezo.wadelete.recover.helperclasses.SavedTabsViewPager
import com.pellezo.wadelete.recover.ui.premiumscreen.PremiumActivity
import com.pellezo.wadelete.recover.ui.statusmodule.fragments.SavedScreenshotFragment
import com.pellezo.wadelete.recover.ui.statusmodule.saved.SavedStatusFragment

class CollectionActivity : AppCompatActivity(){
    private lateinit var binding: CollectionActiivtyBinding

    private var savedTabsViewPager: SavedTabsViewPager? = null
    /**
     * Reused as a scratch holder for each fragment given to the adapter, so after onCreate it
     * holds the SavedScreenshotFragment.
     */
    var fragment: Fragment? = null
    /**
     * Controls the interstitial on back; onActivityResult toggles it.
     */
    private var isShowAd = true
    override fun onSupportNavigateUp(): Boolean {
        finish()
        // Called whatever the value of isShowAd, unlike in onBackPressed.
        ShowInterstitial.showInter(this)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CollectionActiivtyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        initAds()
        savedTabsViewPager = SavedTabsViewPager(supportFragmentManager)
        fragment = SavedStatusFragment()
        // The order of insertion sets the tab order: Saved Status is page 0 and Screenshots is
        // page 1.
        savedTabsViewPager!!.addFragment(fragment!!, "Saved Status")
        fragment = SavedScreenshotFragment()
        savedTabsViewPager!!.addFragment(fragment!!, "Screenshots")
        binding.viewpager.adapter = savedTabsViewPager
        val tabs = binding.tabs
        // Runs after the adapter is set, so the tabs are built from its two pages.
        tabs.setupWithViewPager(binding.viewpager)
        binding.viewpager.currentItem = 0
    }

    private fun initToolbar() {
        binding.toolbar.setTitle("Saved Collections")
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

    }

    private fun initAds() {
        ShowInterstitial.hideNativeAndBanner(binding.topAdLayout, this)
        MyApplication.showNativeBanner(binding.nativeContainer, binding.shimmerViewContainer)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        // Hides three of the inflated items; the others, including action_prem, stay visible.
        menu.findItem(R.id.actionSearch).isVisible = false
        menu.findItem(R.id.action_settings).isVisible = false
        menu.findItem(R.id.action_help).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        if (item.itemId == R.id.action_prem) {
            startActivity(Intent(this, PremiumActivity::class.java))
        }
        // Passes the item on to the superclass even after PremiumActivity has been opened.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (isShowAd) {
            ShowInterstitial.showInter(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If data is present, the showAd extra overwrites the flag, with false as the default. A
        // true flag then shows one ad and becomes false; a false flag becomes true. For example,
        // an extra of true shows an ad and leaves the flag false, so the next back press shows
        // none.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                isShowAd = data.getBooleanExtra("showAd", false)
            }
            if (isShowAd) {
                ShowInterstitial.showInter(this@CollectionActivity)
                isShowAd = false
            } else {
                isShowAd = true
            }
        }
    }
}
