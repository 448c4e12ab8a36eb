/*
 * Fragment built on ItemFragment that adds a public checkStoragePermission entry point.
 */
package com.draleza.project.builder.fragment

import com.draleza.project.fragment.ItemFragment

class BuilderFragment : ItemFragment() {

    fun checkStoragePermission() {
    }
}
