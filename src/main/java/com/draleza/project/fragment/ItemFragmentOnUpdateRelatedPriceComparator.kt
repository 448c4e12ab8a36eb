/*
 * Sorts content items by price, highest first.
 */
package com.draleza.project.fragment

import com.draleza.project.data.ContentItemData
import java.util.Comparator

class ItemFragmentOnUpdateRelatedPriceComparator<T> : Comparator<ContentItemData> {
    /**
     * With a priced 10 and b priced 30, compareValues(30, 10) is positive, so b sorts first.
     */
    override fun compare(a: ContentItemData, b: ContentItemData): Int = compareValues(b.price, a.price)
}
