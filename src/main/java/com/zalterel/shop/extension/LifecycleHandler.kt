/*
 * A Handler on the main looper that, when built, registers a lifecycle observer on its owner. On
 * ON_DESTROY it removes every pending callback and message and then unregisters itself, so nothing
 * posted earlier runs after the owner is gone.
 */
package com.zalterel.shop.extension

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** A main-thread Handler whose pending messages are dropped when [owner] is destroyed. */
class LifecycleHandler(owner: LifecycleOwner) : Handler(Looper.getMainLooper()) {
    init {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // A null token matches everything, so every posted Runnable and message is
                    // removed, whatever its what value.
                    removeCallbacksAndMessages(null)
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }
}
