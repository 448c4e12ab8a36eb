package com.draleza.project.managers.backblaze

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Wraps an [onComplete] callback into a [RequestListener]
 * that fires it once a Glide request has loaded the image.
 * A failed load does not fire it. */
internal class CallbackImageListener(private val onComplete: (() -> Unit)?) : RequestListener<Drawable?> {
    /**
     * Returning false lets Glide go on with its own failure handling; onComplete is never fired on
     * a failed load.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
        return false
    }
    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        // Returning false afterwards leaves Glide to set the drawable on the target itself.
        onComplete?.invoke()
        return false
    }
}
