/*
 * Extensions that let a LifecycleOwner observe LiveData with a non-null lambda: null values are
 * dropped, and observation ends when the owner's lifecycle is destroyed.
 */
package com.draleza.project.commons

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

inline fun <T> LifecycleOwner.observe(liveData: LiveData<T>, crossinline observer: (T)-> Unit){
    liveData.observe(this, Observer { it?.let(observer) })
}

/**
 * MutableLiveData arguments resolve to this overload because it is the more specific type; it
 * behaves the same as the one above.
 */
inline fun <T> LifecycleOwner.observe(liveData: MutableLiveData<T>, crossinline observer: (T)-> Unit){
    liveData.observe(this, Observer { it?.let(observer) })
}
