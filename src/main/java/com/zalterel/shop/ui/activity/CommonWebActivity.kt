/*
 * Shows a web page whose address and title come from intent extras. JavaScript and DOM storage are
 * enabled, and the address goes through HttpClient.resolve before it is loaded.
 */
package com.zalterel.shop.ui.activity

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebViewClient
import app.net.core.HttpClient
import app.ui.binding.ActivityCommonWebBinding
import com.zalterel.shop.base.BaseActivity

/** A page in a WebView under a title bar: extras "url" and "title" (privacy policy, user agreement). */
class CommonWebActivity : BaseActivity() {
    private val binder by lazy(LazyThreadSafetyMode.NONE) { ActivityCommonWebBinding.inflate(layoutInflater) }

    override fun setBindingView(): View = binder.root

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        binder.titleBar.setTitle(intent.getStringExtra("title"))
        binder.webView.settings.javaScriptEnabled = true
        binder.webView.settings.domStorageEnabled = true
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an outside browser.
        binder.webView.webViewClient = WebViewClient()
        // If there is no "url" extra, nothing loads and the page stays blank under its title.
        intent.getStringExtra("url")?.let { binder.webView.loadUrl(HttpClient.resolve(it)) }
    }
}
