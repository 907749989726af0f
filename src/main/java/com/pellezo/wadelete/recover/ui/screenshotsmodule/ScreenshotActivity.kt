/*
 * Shows every stored screenshot record as a one-column grid, or a not-found message when there are
 * none. onCreate builds the view binding, creates the list and database handle, sets up the ad
 * containers and toolbar, and then reads every screenshot entity through the DAO. The adapter gets
 * that same mutable list, so rows it deletes disappear from this activity's list too.
 */
package com.pellezo.wadelete.recover.ui.screenshotsmodule

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.pellezo.wadelete.recover.adutils.ShowInterstitial
import com.pellezo.wadelete.recover.apputils.MyApplication
import com.pellezo.wadelete.recover.databaseutils.database.WARecoverDatabase
import com.pellezo.wadelete.recover.databaseutils.entities.ScreenShotsEntity
import com.pellezo.wadelete.recover.databinding.ScreenshotsActivityBinding
import com.pellezo.wadelete.recover.ui.screenshotsmodule.adapters.AdapterScreenShots

class ScreenshotActivity : AppCompatActivity() {
    private lateinit var binding: ScreenshotsActivityBinding
    private lateinit var screenShotsEntityList: MutableList<ScreenShotsEntity>
    private lateinit var waRecoverDatabase: WARecoverDatabase
    /**
     * The toolbar's up arrow acts like the back button and returns true to mark the navigation as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenshotsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must run before the DAO query below, because it creates the list and the database
        // handle that the query and addAll use.
        init()
        initADs()
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setTitle("Screenshots")
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        // The DAO property is read directly in onCreate, so the records are fetched while the
        // activity is being created.
        val allScreenShots = waRecoverDatabase.screenShotsDao.allScreenShots
        screenShotsEntityList.addAll(allScreenShots)
        // The list was empty before addAll, so its size is the number of stored records.
        if (screenShotsEntityList.size > 0) {
            binding.tvNotFound.visibility = View.GONE
            setUpRecyclerView()
        } else {
            binding.tvNotFound.visibility = View.VISIBLE
            // INVISIBLE hides the list but keeps its space in the layout, unlike the GONE used for
            // the message above.
            binding.rvScreenshots.visibility = View.INVISIBLE
        }
    }

    private fun initADs() {
        // Both ad containers go through hideNativeAndBanner before showNativeBanner and showBanner
        // fill them.
        ShowInterstitial.hideNativeAndBanner(binding.topAdLayout, this)
        binding.bannerContainer.let {
            ShowInterstitial.hideNativeAndBanner(
                it,
                this@ScreenshotActivity
            )
        }

        MyApplication.showNativeBanner(binding.nativeContainer, binding.shimmerViewContainer)
        MyApplication.showBanner(binding.bannerContainer)
    }

    private fun init() {
        screenShotsEntityList = ArrayList()
        waRecoverDatabase = WARecoverDatabase.getDatabaseInstance(this@ScreenshotActivity)
    }

    private fun setUpRecyclerView() {
        val rvScreenshots = binding.rvScreenshots
        // A span count of 1 puts one item in each row.
        rvScreenshots.layoutManager = GridLayoutManager(this@ScreenshotActivity, 1)
        val adapter = AdapterScreenShots(screenShotsEntityList, this@ScreenshotActivity)
        binding.rvScreenshots.setAdapter(adapter)
    }
}
