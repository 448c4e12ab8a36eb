/*
 * Passes the running count in kBytes to the registered update listener, if one is set.
 */
package com.draleza.project.managers.backblaze

import com.draleza.project.managers.backblaze.CloudStorageManager.mUpdateListener

import kotlin.jvm.internal.Ref

internal fun notifyDownloadProgress(kBytes: Ref.IntRef) {
    mUpdateListener?.invoke(kBytes.element)
}
