/*
 * Shows one image full screen: the activity inflates its binding and hands the saveimage extra
 * straight to Glide.
 */
package com.pellezo.wadelete.recover.ui.previewscreens

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.pellezo.wadelete.recover.databinding.FullscreenPreviewActivityBinding

/**
 * An image, zoomable, from the file path or content Uri given under "saveimage".
 */
class FullScreenPreviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FullscreenPreviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The request is tied to this activity, so Glide cancels it when the activity is
        // destroyed.
        Glide.with(this).load(intent.getStringExtra("saveimage")).into(binding.previewImage)
    }
}
