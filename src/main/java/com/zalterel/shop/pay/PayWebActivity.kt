/*
 * Shows the payment web page. It inflates a single WebView, attaches a PayWebViewClient bound to
 * this activity, enables JavaScript and DOM storage, and then loads the address passed as the
 * intent extra "url".
 */
package com.zalterel.shop.pay

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.WebActivityBinding
import pay.PayWebViewClient

/** The pay page PayManager opens: loads extra "url"; PayWebViewClient submits its form and hands app links on. */
class PayWebActivity : AppCompatActivity() {
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = WebActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The client is set before loadUrl so that the very first page load already goes through
        // PayWebViewClient.
        binding.web.webViewClient = PayWebViewClient(this)
        binding.web.settings.javaScriptEnabled = true
        binding.web.settings.domStorageEnabled = true
        binding.web.loadUrl(intent.getStringExtra("url"))
    }
}
