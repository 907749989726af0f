/*
 * Loads the web client once in onCreate with JavaScript and DOM storage turned on. Links stay
 * inside the view, and back steps through the view's history before it closes the activity; the Up
 * arrow closes it at once.
 */
package com.pellezo.wadelete.recover.ui.whatsappwebmodule

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.pellezo.wadelete.recover.databinding.ActivityWebViewBinding

/**
 * WhatsApp Web in a WebView. The page serves phones only its download page, so the view asks as a
 * desktop browser.
 */
class ActivityWebWhatsApp : AppCompatActivity() {

    private lateinit var binding: ActivityWebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "WhatsApp Web"
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Setting any WebViewClient makes the view load followed links itself instead of handing
        // them to another app.
        binding.webView.webViewClient = WebViewClient()
        with(binding.webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            // Replaces the WebView's default user agent for every request this view makes.
            userAgentString = H_DESKTOP_USER_AGENT
        }
        binding.webView.loadUrl(H_WHATSAPP_WEB)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onBackPressed() {
        // Back first steps through the pages visited in the view; only with no history left does
        // the activity close.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    companion object {
        private const val H_WHATSAPP_WEB = "https://web.whatsapp.com/"
        private const val H_DESKTOP_USER_AGENT =
            "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36"
    }
}
