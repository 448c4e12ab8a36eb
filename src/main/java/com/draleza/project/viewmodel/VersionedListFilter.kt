/*
 * Predicate that keeps items having the version at one-based position versionValue in versionList.
 * For example, versionValue 2 checks versionList[1].
 */
package com.draleza.project.viewmodel

import com.draleza.project.data.ContentItemData

internal class VersionedListFilter(private val versionList: ArrayList<Int>, private val versionValue: Int) :
    (ContentItemData) -> Boolean {
    override fun invoke(s: ContentItemData): Boolean {
        val versionChosen = versionList[versionValue - 1]
        return s.hasVersion(versionChosen)
    }
}
