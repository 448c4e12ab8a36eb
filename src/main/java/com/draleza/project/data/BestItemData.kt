package com.draleza.project.data

// BestItemData - data for a category from the best section
class BestItemData(val type: String, val title: String) {

    /**
     * Starts empty and is filled after construction; the list is mutable and replaceable.
     */
    var contentList = ArrayList<ContentItemData>()
}
