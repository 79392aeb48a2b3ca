// Stand-in for Alibaba Baichuan's trade SDK (AlibcTrade), which no registry serves: the Taobao client
// and its trade host are not rebuilt. openByUrl loads the page in the WebView it is given, or else in the
// app's WebActivity, and reports through the callback.
package com.alibaba.baichuan.android.trade

import android.app.Activity
import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.zalterel.shop.ui.activity.WebActivity

object AlibcTrade {
    @JvmStatic
    fun openByUrl(
        activity: Activity, identity: String, url: String?, webView: WebView?,
        webViewClient: WebViewClient, webChromeClient: WebChromeClient, showParams: AlibcShowParams,
        taokeParams: AlibcTaokeParams, trackParams: Map<String, String>, callback: AlibcTradeCallback
    ) {
        if (url.isNullOrEmpty()) {
            callback.onFailure(-1, "链接为空")
            return
        }
        if (webView != null) {
            webView.webViewClient = webViewClient
            webView.webChromeClient = webChromeClient
            webView.loadUrl(url)
        } else {
            activity.startActivity(Intent(activity, WebActivity::class.java).putExtra("url", url))
        }
        callback.onTradeSuccess(AlibcTradeResult())
    }
}
