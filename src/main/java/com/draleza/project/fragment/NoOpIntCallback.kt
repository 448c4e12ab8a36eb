/*
 * A singleton (Int) -> Unit that ignores its argument and returns Unit.
 */
package com.draleza.project.fragment

private object NoOpIntCallback : (Int) -> Unit {
    override fun invoke(p1: Int) = Unit
}
