/*
 * Wraps a Kotlin function as a LiveData Observer and passes each changed value to it.
 */
package com.draleza.project.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserverAdapter<P1>(private val function: (P1?)->Unit) :
    Observer<P1>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: P1) = function(value)

    /**
     * Two adapters are equal when they wrap the same function delegate. This lets a second wrapper
     * of that function match the first one.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter)
            functionDelegate == other.functionDelegate
        else false

    /**
     * The hash is taken from the same delegate, so it stays consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
