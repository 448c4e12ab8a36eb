/*
 * Pairs a store item id with a coin count and a drawable resource.
 */
package com.draleza.project.data

import androidx.annotation.DrawableRes

class StoreItemData (
    val id: String,
    val coins: Int,
    @DrawableRes val drawableId: Int,
)
