/*
 * Stores a non-null file on the fragment; a null file leaves the previous one in place.
 */
package com.draleza.project.fragment

import java.io.File

private fun SkinFragment.requestFile(file: File?) {
    if (file != null) {
        this.file = file
    }
}
