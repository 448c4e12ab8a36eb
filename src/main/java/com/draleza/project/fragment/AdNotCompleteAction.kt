/*
 * Adapts a listener lambda into a function object that forwards each call to it unchanged.
 */
package com.draleza.project.fragment

private class AdNotCompleteAction(private val adViewingNotCompleteListener: () -> Unit) :
        () -> Unit {
    override fun invoke() {
        adViewingNotCompleteListener()
    }
}
