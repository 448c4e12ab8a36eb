/*
 * Sets the like button's heart icon to filled or white to match the fragment's current liked flag.
 */
package com.draleza.project.fragment

import com.draleza.project.R

private fun ItemFragment.applyLikedState() {
    if (itemIsLiked)
        viewBinding.likeButton.setImageResource(R.drawable.ic_heart_filled)
    else
        viewBinding.likeButton.setImageResource(R.drawable.ic_heart_white)
}
