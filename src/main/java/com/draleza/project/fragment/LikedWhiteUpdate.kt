/*
 * Shows the white, unliked heart icon on the like button.
 */
package com.draleza.project.fragment

import com.draleza.project.R

private fun SkinFragment.likedWhiteUpdate() {
    viewBinding.likeButton.setImageResource(R.drawable.ic_heart_white)
}
