/*
 * Shows the privacy policy layout under a toolbar whose title is set in code, with an up arrow
 * that closes the screen.
 */
package com.pellezo.wadelete.recover.ui.privacypolicy

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.pellezo.wadelete.recover.R

/**
 * The app's privacy policy: what it reads and keeps.
 */
class PrivacyPolicyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = "Privacy Policy"
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Finishing, rather than navigating to a parent, returns to whichever screen opened this one.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
