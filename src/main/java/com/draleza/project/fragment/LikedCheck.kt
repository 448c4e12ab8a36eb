/*
 * Shows the filled or white heart that matches itemIsLiked, then refreshes the stats.
 */
package com.draleza.project.fragment

import com.draleza.project.R

private fun SkinFragment.likedCheck() {
    if (itemIsLiked) viewBinding.likeButton.setImageResource(R.drawable.ic_heart_filled)
    else viewBinding.likeButton.setImageResource(R.drawable.ic_heart_white)
    updateStats()
}
