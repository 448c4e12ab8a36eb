/*
 * Registers the like event, then shows the filled heart icon.
 */
package com.draleza.project.fragment

import com.draleza.project.R

private fun SkinFragment.likedFilledUpdate() {
    registerLikedEvent()
    viewBinding.likeButton.setImageResource(R.drawable.ic_heart_filled)
}
