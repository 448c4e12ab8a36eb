/*
 * Creates a fresh ContentListViewModel on every invocation, as a zero-argument function.
 */
package com.draleza.project.viewmodel

object ContentListViewModelFactory : () -> ContentListViewModel {
    override fun invoke(): ContentListViewModel {
        return ContentListViewModel()
    }
}
