/*
 * Each read builds a new lambda that forwards a progress value to onUpdateProgress.
 */
package com.draleza.project.fragment

private val ItemFragment.fileProgressListener: (Int) -> Unit
    get() = { progress -> onUpdateProgress(progress) }
