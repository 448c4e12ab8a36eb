/*
 * Shows a web page or a PDF inside a WebView, picked from the intent extras "url" or "pdf", and
 * keeps a progress bar visible until the first page finishes loading. Back presses go one of three
 * ways: restart through LoadingActivity when the "restart_app" extra was true, step back through
 * WebView history, or close normally. Each resume checks the network, and each stop sends an
 * analytics event.
 */
package com.draleza.project.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.draleza.project.R
import com.draleza.project.databinding.ActivityWebViewBinding
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager
import com.draleza.project.util.NetworkUtil
import com.draleza.project.util.SnackBarUtil

class WebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebViewBinding
    private var restartApp: Boolean = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWebViewBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        if (intent.extras != null) {
            // If both "url" and "pdf" are present, both loads are issued and the pdf load below is
            // the last one.
            val url = intent.extras!!.getString("url")
            if (url != null) {
                binding.webView.webViewClient = WebViewClient()
                binding.webView.settings.javaScriptEnabled = true
                binding.webView.loadUrl(url)
            }
        }

        if (intent.extras != null) {
            val pdf = intent.extras!!.getString("pdf")
            if (pdf != null) {
                binding.webView.webViewClient = WebViewClient()
                binding.webView.settings.javaScriptEnabled = true
                // The PDF address is passed as the url parameter of the Google Docs viewer, so the
                // WebView renders the document rather than downloading it.
                binding.webView.loadUrl("http://docs.google.com/gview?embedded=true&url=$pdf")
            }
        }

        if (intent.extras != null) {
            // getBoolean returns false when the key is absent, so back handling falls through to
            // history or the default.
            restartApp = intent.extras!!.getBoolean("restart_app")
        }

        // This client replaces any client set above, so this one handles page-finished and crash
        // callbacks for the loads already started.
        binding.webView.webViewClient = object: WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hides the spinner and reveals the WebView on every finished page, including
                // later navigations.
                binding.progressBar.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
            }

            // Returning true tells the WebView the render-process loss was handled so the app
            // process is not killed; the activity then finishes because this WebView can no longer
            // be used.
            override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                SnackBarUtil.show(binding.root, R.string.error, -1, false)
                finish()
                return true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!NetworkUtil.isNetworkAvailable(this)) {
            NetworkUtil.showMessageIsNotConnected(binding.root, this)
        }
    }

    override fun onBackPressed() {
        // restartApp is tested first, so when it is set, back never walks the WebView history.
        when {
            restartApp -> {
                finish()
                startActivity(Intent(this, LoadingActivity::class.java))
            }
            binding.webView.canGoBack() -> {
                binding.webView.goBack()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        FireBaseAnalyticsManager.sendEvent(this, "activity_is_closed", "activity_name", WebViewActivity::class.java.name)
    }
}
