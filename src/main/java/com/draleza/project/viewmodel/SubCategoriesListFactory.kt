/*
 * Creates a new empty MutableLiveData of string lists on each invocation.
 */
package com.draleza.project.viewmodel

import androidx.lifecycle.MutableLiveData

internal object SubCategoriesListFactory : () -> MutableLiveData<List<String>> {
    override fun invoke(): MutableLiveData<List<String>> = MutableLiveData()
}
