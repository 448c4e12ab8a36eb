/*
 * Callback that stores an update flag in a shared boolean holder and refreshes category
 * preferences when true.
 */
package com.draleza.project.viewmodel

import kotlin.jvm.internal.Ref

private class LoadJsonFileUpdatedCallback(
    private val fileUpdated: Ref.BooleanRef,
    private val model: ContentListViewModel,
    private val type: String,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // The flag is written before the refresh, so the holder's owner can read the result
        // afterwards.
        fileUpdated.element = it
        if (fileUpdated.element) model.updatePreferencesForNewCategory(type)
    }
}
