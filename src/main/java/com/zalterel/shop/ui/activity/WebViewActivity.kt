/*
 * Hosts a WebView that opens the "url" extra from the launching Intent through
 * AlibcTrade.openByUrl. onCreate enables JavaScript and DOM storage, exposes WebAppInterface to
 * page scripts as "shop", and sends downloads to an external viewer. It then calls openByUrl and
 * passes it ButtonClickClient, which clicks the first button 100 ms after a page finishes. Page
 * scripts close the activity by calling showToast. For codes "200" and "400", showToast first sets
 * isAutherTaoBao on the stored login info and saves it.
 */
package com.zalterel.shop.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.model.OpenType
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.alibaba.baichuan.trade.common.utils.AlibcLogger
import com.zalterel.shop.App
import com.zalterel.shop.bean.LoginInfo

import app.ui.binding.WebviewActivityBinding
import app.net.common.Logger
import app.net.common.ToastUtils

class WebViewActivity : Activity() {

    /**
     * 普通的 WebViewClient，不拦截任何跳转
     */
    class PageFinishedClient : WebViewClient() {
        /**
         * Returning false lets the WebView load every url itself instead of handing it to another
         * app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return false
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }

    /**
     * 按钮点击客户端，会自动点击一个按钮
     */
    class ButtonClickClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * The 100 ms delay runs the click shortly after the page finishes loading, not at the load
         * event itself. A null view skips the click.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            if (view != null) {
                view.postDelayed(ClickButtonRunnable(view), 100)
            }
            super.onPageFinished(view, url)
        }

        class ClickButtonRunnable(private val webView: WebView) : Runnable {
            override fun run() {
                // Clicks only the first button element in document order. On a page with no
                // button, the script throws inside the page, not in the app.
                webView.loadUrl("javascript:document.getElementsByTagName(\"button\")[0].click();")
            }
        }
    }

    private fun openByUrl(url: String?, webView: WebView) {
        val showParams = AlibcShowParams()
        showParams.openType = OpenType.Native
        showParams.clientType = "taobao"
        showParams.backUrl = ""
        val taokeParams = AlibcTaokeParams("", "", "")
        // The map is empty, so no extra parameters go to the trade call.
        val exParams: Map<String, String> = HashMap()
        AlibcTrade.openByUrl(this,"", url, webView,
                ButtonClickClient(), WebChromeClient(), showParams, taokeParams, exParams,
                object : AlibcTradeCallback {
                    override fun onFailure(code: Int, msg: String) {
                        AlibcLogger.e("aaaa", "code=$code, msg=$msg")
                        // Only code -1 shows its message to the user. Other failures are only
                        // logged.
                        if (code == -1) {
                            Toast.makeText(this@WebViewActivity, msg, Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onTradeSuccess(tradeResult: AlibcTradeResult) {
                        AlibcLogger.i("aaaa", "request success")
                    }
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = WebviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val webView: WebView = binding.web
        webView.tag = "common_web"
        // A null intent skips all setup and leaves the page blank.
        val intent: Intent? = intent
        if (intent != null) {
            val url = intent.getStringExtra("url")
            val webSettings: WebSettings = binding.web.getSettings()
            webSettings.javaScriptEnabled = true
            // Registering before any load means page scripts can call shop.showSource and
            // shop.showToast.
            binding.web.addJavascriptInterface(WebAppInterface(this), "shop")
            webSettings.domStorageEnabled = true
            binding.web.webViewClient = PageFinishedClient()
            // The lambda's url parameter shadows the extra. Each download is sent as ACTION_VIEW
            // to a browsable app.
            binding.web.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                val uri = Uri.parse(url)
                val viewIntent = Intent(Intent.ACTION_VIEW, uri)
                viewIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                startActivity(viewIntent)
            }
            openByUrl(url, binding.web)
        }
    }

    inner class WebAppInterface(var mContext: Context) {
        @JavascriptInterface
        fun showSource(html: String?) {
            Logger.logVerbose("aaaa", html)
        }

        /** 显示提示  */
        @JavascriptInterface
        fun showToast(code: String, msg: String) {
            ToastUtils.show(code + msg)
            // Only codes "200" and "400" mark the login info, but every call closes the activity.
            if (code == "200" || code == "400") {
                val loginInfo: LoginInfo? = App.getLoginInfo()
                if (loginInfo != null) {
                    loginInfo.isAutherTaoBao = true
                }
                // Runs for both codes whether or not a login info was found.
                App.saveLoginInfo(loginInfo, true)
            }
            finish()
        }
    }
}
