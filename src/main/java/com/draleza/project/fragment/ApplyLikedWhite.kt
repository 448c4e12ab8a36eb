/*
 * Resets the like button to the white heart icon without registering any event.
 */
package com.draleza.project.fragment

import com.draleza.project.R

private fun ItemFragment.applyLikedWhite() {
    viewBinding.likeButton.setImageResource(R.drawable.ic_heart_white)
}
