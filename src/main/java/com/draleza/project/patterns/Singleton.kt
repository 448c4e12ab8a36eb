/*
 * Base for companion objects that lazily build one instance of T from the given lambda, using
 * double-checked locking on a @Volatile field so concurrent first calls construct it only once.
 */
package com.draleza.project.patterns

open class Singleton<T>(private val constructor: () -> T){

    @Volatile
    private var created: T? = null

    val instance: T @JvmName("instance") get() = getInstance()

    /**
     * If the constructor throws, created stays null and the next call tries again.
     */
    fun getInstance(): T {
        return created ?: synchronized(this) {
            created ?: constructor().also {
                created = it
            }
        }
    }
}
