/*
 * Refreshes the fragment's stats after a like by delegating to updateStats.
 */
package com.draleza.project.fragment

internal fun ItemFragment.updateStatsAfterLike() {
    updateStats()
}
