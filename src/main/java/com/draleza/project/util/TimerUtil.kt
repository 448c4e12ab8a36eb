package com.draleza.project.util

object TimerUtil {
    /**
     * Runs the block on the main thread after the delay in milliseconds, without blocking the
     * caller.
     */
    fun nonBlockingTimer(delay: Long, block: () -> Unit) {
        HandlerUtil.postDelayed(Runnable { block() }, delay)
    }
}
