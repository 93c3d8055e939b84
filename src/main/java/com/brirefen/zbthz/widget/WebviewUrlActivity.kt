/*
 * Opens a WebView filling the screen, titled and pointed by the extras that startWebView puts
 * under private keys.
 */
package com.brirefen.zbthz.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView

/** A screen titled with the given title whose WebView loads the given url. */
class WebviewUrlActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(TITLE)
        val webView = WebView(this)
        setContentView(webView)
        // The !! throws when started without the url extra, for instance not through startWebView;
        // a missing title just leaves the title null.
        webView.loadUrl(intent.getStringExtra(URL)!!)
    }

    companion object {
        private const val URL = "url"
        private const val TITLE = "title"

        fun startWebView(context: Context, url: String, title: String) {
            context.startActivity(
                Intent(context, WebviewUrlActivity::class.java).putExtra(URL, url).putExtra(TITLE, title)
            )
        }
    }
}
