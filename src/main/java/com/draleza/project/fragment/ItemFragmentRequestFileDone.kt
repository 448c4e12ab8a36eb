/*
 * Passes the given file on to onFileDownloaded; being private, it can be called only within this
 * file.
 */
package com.draleza.project.fragment

import java.io.File

private fun ItemFragment.requestFileDone(file: File) {
    onFileDownloaded(file)
}
