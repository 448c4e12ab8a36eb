/*
 * A clickable text span; a tap opens WebViewActivity from the tapped view's context and passes the
 * stored URL and restart flag as the url and restart_app extras.
 */
package com.draleza.project.view

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View

import com.draleza.project.activity.WebViewActivity

class ClickTextView(
    private val mUrl: String,
    private val restartApp: Boolean
) : ClickableSpan() {

    override fun onClick(view: View) {
        val intent = Intent(view.context, WebViewActivity::class.java)
        intent.putExtra("url", mUrl)
        intent.putExtra("restart_app", restartApp)
        view.context.startActivity(intent)
    }
}
