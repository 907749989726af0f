/*
 * Shows tabbed pages for one Details item read from the launching intent, and reports back to its
 * caller through a result intent carrying showAd and home flags. onCreate must read the intent
 * before building the pager adapter, because hDetailsItem is lateinit. Back, up and the home menu
 * item all finish with RESULT_OK. Only the home item forces showAd to false and home to true.
 */
package com.pellezo.wadelete.recover.ui.cleanermodule.tabactivity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.adutils.ShowInterstitial
import com.pellezo.wadelete.recover.apputils.MyApplication
import com.pellezo.wadelete.recover.databinding.ActivityTabLayoutBinding
import com.pellezo.wadelete.recover.ui.cleanermodule.adapters.AdapterTabs
import com.pellezo.wadelete.recover.ui.cleanermodule.models.Details
import timber.log.Timber

class ActivityTabLayout : AppCompatActivity() {
    private lateinit var binding: ActivityTabLayoutBinding

    private lateinit var hDetailsItem: Details
    /**
     * Starts as true and changes only when a request-code-101 result comes back with RESULT_OK;
     * back and up pass it on unchanged.
     */
    private var isShowAd = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding= ActivityTabLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initAds()
        setupToolbar()
        hGetIntentData()
        hSetPagerAdapter()
    }

    private fun hSetPagerAdapter() {
        // hDetailsItem must already have been set by hGetIntentData, or reading the lateinit
        // property throws.
        val adapter = AdapterTabs(supportFragmentManager, hDetailsItem)
        binding.viewpager.adapter = adapter
        binding.tabs.setupWithViewPager(binding.viewpager)
    }

    private fun hGetIntentData() {
         // If the extras or the hDetailsItem entry are missing, the !! throws, so the launching
         // intent must carry this Parcelable.
         hDetailsItem = intent.extras?.getParcelable<Details>("hDetailsItem")!!
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = "WhatsApp Cleaner"
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

    }

    private fun initAds() {
        binding.apply {
            ShowInterstitial.hideNativeAndBanner(topAdLayout, this@ActivityTabLayout)
            MyApplication.showNativeBanner(nativebanner, shimmerViewContainer)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                // A result without a showAd extra reads as false, so it turns the ad flag off.
                isShowAd = data.getBooleanExtra("showAd", false)
            }
        }
    }

    override fun onBackPressed() {
        Timber.d("Back Pressed")
        val returnIntent = Intent()
        returnIntent.putExtra("showAd", isShowAd)
        returnIntent.putExtra("home", false)
        setResult(RESULT_OK, returnIntent)
        finish()
    }


    override fun onSupportNavigateUp(): Boolean {
        val returnIntent = Intent()
        returnIntent.putExtra("showAd", isShowAd)
        returnIntent.putExtra("home", false)
        setResult(RESULT_OK, returnIntent)
        finish()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cleaner_home_icon, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_home) {
            val returnIntent = Intent()
            // Unlike back and up, this ignores isShowAd and sends false, and marks home as true.
            returnIntent.putExtra("showAd", false)
            returnIntent.putExtra("home", true)
            setResult(RESULT_OK, returnIntent)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
