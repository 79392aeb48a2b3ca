/*
 * Runs the payment web page: after each page load it submits the page's payForm through
 * JavaScript. Links with certain app schemes are handed to an external app, and the hosting
 * Activity is then closed.
 */
package pay

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

class PayWebViewClient(private val activity: Activity) : WebViewClient() {
    /**
     * If the page has no payForm element, the script fails inside the page and nothing is
     * submitted.
     */
    class SubmitFormTask(private val view: WebView) : Runnable {
        override fun run() {
            view.loadUrl("javascript:document.getElementById('payForm').submit();");
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        // The submit is scheduled 300 ms after every finished load, not only the first one.
        view.postDelayed(SubmitFormTask(view), 300)
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        try {
            if (url.startsWith("weixin")
                || url.startsWith("mqqapi")
                || url.startsWith("alipay")
                || url.startsWith("pinduoduo")
            ) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivityForResult(intent, 9900)
                activity.finish()
                // Returning true keeps the WebView from loading the scheme URL itself, and the
                // Activity has already been finished.
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        } catch (e: Exception) {
            // Any exception, such as having no app for the scheme, falls back to the default
            // WebView handling.
            return super.shouldOverrideUrlLoading(view, url)
        }
    }
}
