/*
 * Passes the given file straight to the fragment's onFileDownloaded.
 */
package com.draleza.project.fragment

import java.io.File

private fun SkinFragment.requestAndSaveFile(file: File) {
    onFileDownloaded(file)
}
