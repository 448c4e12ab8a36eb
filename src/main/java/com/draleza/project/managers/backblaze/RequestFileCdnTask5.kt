/*
 * Produces no file: run() immediately passes null to onComplete.
 */
package com.draleza.project.managers.backblaze

import java.io.File

internal class RequestFileCdnTask5(private val onComplete: (File?) -> Unit) {

    fun run()  { onComplete(null) }
}
