/*
 * Loads the page from the "url" intent extra in a WebView with JavaScript, script-opened windows
 * and DOM storage enabled, and hands navigation to PayWebViewClient.
 */
package com.zalterel.shop.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.WebBinding
import app.net.util.show
import pay.PayWebViewClient

class WebActivity : AppCompatActivity() {
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding=WebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val url=intent.getStringExtra("url")
        // The "show" extra defaults to true. When it is false, the whole layout is made fully
        // transparent, so the page still loads but cannot be seen.
        if (intent.getBooleanExtra("show",true)){
            binding.web.show()
        }else{
            binding.root.alpha=0f
        }


        binding.web.webChromeClient = WebChromeClient()
        binding.web.webViewClient = PayWebViewClient(this)

        binding.web.settings.javaScriptEnabled = true
        binding.web.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        binding.web.settings.domStorageEnabled = true
        binding.web.loadUrl(url)
    }

}
