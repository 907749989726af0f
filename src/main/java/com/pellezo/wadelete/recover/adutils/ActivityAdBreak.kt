/*
 * Shows a short ad-break screen, then after one second on the main thread closes itself and asks
 * the application to show an interstitial.
 */
package com.pellezo.wadelete.recover.adutils

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.apputils.MyApplication

class ActivityAdBreak : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad_break)
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
            MyApplication.showInterstitial(this)
        }, 1000)


    }

    /**
     * Left empty so back presses cannot leave the break early.
     */
    override fun onBackPressed() {

    }
}
