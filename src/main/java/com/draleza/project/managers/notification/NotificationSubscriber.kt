/*
 * Manages this device's Firebase Cloud Messaging topic subscriptions from one entry point,
 * subscribe(). It subscribes to the maps store topic unconditionally. It subscribes to or
 * unsubscribes from the new-category topic according to a stored preference, and it subscribes to
 * topics gated by remote config. Each Firebase call completes asynchronously and its outcome is
 * only logged, so subscribe() returns before any registration is confirmed.
 */
package com.draleza.project.managers.notification

import android.util.Log
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.draleza.project.managers.firebase.FireBaseRemoteConfig
import com.draleza.project.util.PreferenceUtil

object NotificationSubscriber {

    private val TAG = NotificationSubscriber::class.java.simpleName

    private const val NEW_CATEGORY_TOPIC = "new_category"
    private const val MODS_STORE_TOPIC = "mods_store"
    private const val MAPS_STORE_TOPIC = "maps_store"
    private const val SEEDS_STORE_TOPIC = "seeds_store"
    private const val SKINS_STORE_TOPIC = "skins_store"
    private const val SERVERS_STORE_TOPIC = "servers_store"
    private const val ADDONS_STORE_TOPIC = "addons_store"
    private const val TEXTURES_STORE_TOPIC = "textures_store"
    private const val PACKS_STORE_TOPIC = "packs_store"
    private const val MASTER_STORE_TOPIC = "master_store"

    fun subscribe(){
        subscribeToStoreNotification()
        subscribeToNewCategory()
        subscribeTestNotification()
    }

    private fun subscribeToNewCategory(){
        // When the preference is off, the unsubscribe call is what removes an earlier
        // subscription. That is why this runs on every call, not only when the preference changes.
        val isSubscribe = PreferenceUtil.getNewCategoryUpdated()
        if (isSubscribe) {
            Firebase.messaging.subscribeToTopic(NEW_CATEGORY_TOPIC)
                .addOnCompleteListener { task ->
                    Log.d(TAG, "Subscribe to $NEW_CATEGORY_TOPIC: ${task.isSuccessful}")
                }
        }
        else{
            Firebase.messaging.unsubscribeFromTopic(NEW_CATEGORY_TOPIC)
                .addOnCompleteListener { task ->
                    Log.d(TAG, "Unsubscribe to $NEW_CATEGORY_TOPIC: ${task.isSuccessful}")
                }
        }
    }

    private fun subscribeTestNotification(){

        val topicsList = arrayListOf<String>()

        // Each topic is subscribed only when enabled in remote config
        topicsList.forEach {
            // The topic name also serves as the remote config key. A false value leaves the topic
            // as it is rather than unsubscribing from it.
            val isTestNotification = FireBaseRemoteConfig.getBoolean(it)
            if (isTestNotification) {
                Firebase.messaging.subscribeToTopic(it)
                    .addOnCompleteListener { task ->
                        Log.d(TAG, "Subscribe to $it: ${task.isSuccessful}")
                    }
            }
        }
    }

    private fun subscribeToStoreNotification(){
        Firebase.messaging.subscribeToTopic(MAPS_STORE_TOPIC)
            .addOnCompleteListener { task ->
                Log.d(TAG, "Subscribe to $MAPS_STORE_TOPIC: ${task.isSuccessful}")
            }
    }

}
