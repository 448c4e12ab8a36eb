/*
 * Calls the update listener, then reposts itself on the main handler 30 ms later.
 */
package com.draleza.project.managers.backblaze

class UpdateTextTask : Runnable {
    override fun run() {
        CloudStorageManager.onUpdateListener()
        CloudStorageManager.mainHandler.postDelayed(this, 30L)
    }
}
