package com.draleza.project.patterns

open class Singleton<T>(private val constructor: () -> T){

    @Volatile
    private var instance: T? = null

    /**
     * Double-checked locking: the volatile read skips the lock once the instance is set, and the
     * constructor runs at most once.
     */
    fun getInstance(): T {
        return instance ?: synchronized(this) {
            instance ?: constructor().also {
                instance = it
            }
        }
    }
}
