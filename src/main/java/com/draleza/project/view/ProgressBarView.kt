/*
 * Adds a progress bar to a ConstraintLayout, centres it over a given image view and makes it
 * visible.
 */
package com.draleza.project.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout

object ProgressBarView {
    fun add(rootLayout: ConstraintLayout, progressBar: ProgressBar, imageView: ImageView) {
        progressBar.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // Centre the progress bar over the image view
        val layoutParams = ConstraintLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The constraints refer to imageView.id, so the image view needs an id and must sit in
        // rootLayout; pinning all four edges centres the wrap-content bar.
        layoutParams.bottomToBottom = imageView.id
        layoutParams.endToEnd = imageView.id
        layoutParams.startToStart = imageView.id
        layoutParams.topToTop = imageView.id
        // This replaces the LinearLayout params set above, so only the constraint params take
        // effect.
        progressBar.layoutParams = layoutParams
        progressBar.id = View.generateViewId()
        rootLayout.addView(progressBar)
        progressBar.visibility = View.VISIBLE
    }
}
