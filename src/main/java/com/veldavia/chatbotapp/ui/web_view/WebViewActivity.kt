/*
 * Shows one web page, with a title above it, in a vertical layout built in code. Callers start it
 * through newIntent, which packs the title and URL under this class's private extra keys.
 */
package com.veldavia.chatbotapp.ui.web_view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.main.BaseActivity

/**
 * One web page (privacy policy, terms of use) under the title its caller gives.
 */
class WebViewActivity : BaseActivity() {
    /**
     * Builds its views here in onCreate, not in BaseActivity's setupContent hook.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // Links inside the page stay in this screen instead of opening a browser.
        webView.webViewClient = WebViewClient()
        // If the url extra is missing, the page loads an empty string rather than receiving null.
        webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = intent.getStringExtra(EXTRA_TITLE)
                textSize = 18f
                // Padding values are raw pixels, not dp.
                setPadding(48, 48, 48, 24)
            })
            // Height 0 with weight 1 makes the WebView fill all the space below the title.
            addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
    }

    companion object {
        /**
         * The keys are private, so newIntent is the only way to fill them correctly.
         */
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_URL = "url"

        /**
         * The intent carries the title and URL that onCreate reads back.
         */
        fun newIntent(context: Context, title: String, url: String): Intent =
            Intent(context, WebViewActivity::class.java).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_URL, url)
    }
}
