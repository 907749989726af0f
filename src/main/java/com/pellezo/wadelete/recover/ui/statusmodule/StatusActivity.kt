/*
 * Hosts StatusPagerFragment in mainContent below a toolbar and ad views. It passes the starting
 * tab to the fragment through SharedViewModelStatus.position rather than through fragment
 * arguments. Up and back finish the activity and call ShowInterstitial.showInter only while showAd
 * is true. A result for request 101 rewrites that flag.
 */
package com.pellezo.wadelete.recover.ui.statusmodule

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.adutils.ShowInterstitial
import com.pellezo.wadelete.recover.apputils.MyApplication
import com.pellezo.wadelete.recover.databinding.StatusActivityBinding
import com.pellezo.wadelete.recover.ui.statusmodule.fragments.StatusPagerFragment

class StatusActivity : AppCompatActivity() {
    private lateinit var binding: StatusActivityBinding

    private var position = 0
    /**
     * Scoped to the activity, so fragments that request this activity's SharedViewModelStatus read
     * the same position.
     */
    private val viewModel: SharedViewModelStatus by viewModels()
    private var showAd = true

    override fun onSupportNavigateUp(): Boolean {
        finish()
        if (showAd){
            ShowInterstitial.showInter(this)
        }

        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StatusActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the extra is missing, the tab is 0.
        position = intent.getIntExtra("tab", 0)
        initToolbar()
        initAds()

             // Set before the fragment is added; LiveData delivers its latest value to observers
             // that register later.
             viewModel.position.value = position

         val transaction = supportFragmentManager.beginTransaction()
         // replace discards any fragment already in mainContent, including one restored after
         // recreation, and puts a new instance there.
         transaction.replace(R.id.mainContent, StatusPagerFragment())
         transaction.commit()

    }

    private fun initToolbar() {
        binding.toolbar.setTitle("WhatsApp Status")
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


    override fun onBackPressed() {
        // The ad call runs after super.onBackPressed has handled back.
        super.onBackPressed()
        if (showAd){
            ShowInterstitial.showInter(this)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Works like the toggle in CollectionActivity: if data is present, the showAd extra,
        // defaulting to false, overwrites the flag. A true flag shows one ad and becomes false, so
        // the next back or up shows none.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                showAd = data.getBooleanExtra("showAd", false)
            }
            if (showAd) {
                ShowInterstitial.showInter(this@StatusActivity)
                showAd = false
            } else {
                showAd = true
            }
        }
    }
}
