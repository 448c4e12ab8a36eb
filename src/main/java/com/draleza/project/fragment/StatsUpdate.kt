/*
 * Refreshes the fragment's statistics by calling its updateStats.
 */
package com.draleza.project.fragment

private fun SkinFragment.statsUpdate() {
    updateStats()
}
