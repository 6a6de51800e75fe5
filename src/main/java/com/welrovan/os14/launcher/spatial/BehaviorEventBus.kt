/*
 * Sends pet behaviour events to a shared flow and to registered listeners, after PetEventDeduper
 * has dropped repeats.
 */
package com.welrovan.os14.launcher.spatial

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableSharedFlow

internal object BehaviorEventBus {
    private val flow = MutableSharedFlow<PetBehaviorEvent>(
        extraBufferCapacity = 64
    )
    private val listeners = CopyOnWriteArrayList<BehaviorListener>()
    private val deduper = PetEventDeduper()

    fun addListener(listener: BehaviorListener) {
        // addIfAbsent means a listener that is registered twice still gets one callback per event.
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: BehaviorListener) {
        listeners.remove(listener)
    }

    fun emit(event: PetBehaviorEvent) {
        if (!deduper.shouldEmit(event)) return
        // tryEmit never suspends; if the 64-slot buffer is full, the flow loses the event but
        // listeners still receive it.
        flow.tryEmit(event)
        listeners.forEach { it.onBehaviorEvent(event) }
    }
}
