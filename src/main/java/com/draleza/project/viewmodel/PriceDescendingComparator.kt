/*
 * Sorts content items from highest price to lowest by swapping the arguments to compareValues.
 */
package com.draleza.project.viewmodel

import com.draleza.project.data.ContentItemData

class PriceDescendingComparator : Comparator<ContentItemData> {
    override fun compare(a: ContentItemData, b: ContentItemData): Int = compareValues(b.price, a.price)
}
