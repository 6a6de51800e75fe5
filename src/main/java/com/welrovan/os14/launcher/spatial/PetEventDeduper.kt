/*
 * Rate-limits pet events by dedupe key, using the uptime clock.
 */
package com.welrovan.os14.launcher.spatial

import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap

internal class PetEventDeduper {
    private val lastEmitAt = ConcurrentHashMap<String, Long>()

    fun shouldEmit(event: PetBehaviorEvent): Boolean {
        val now = SystemClock.uptimeMillis()
        // High-priority events are never throttled.
        if (event.priority >= 3) return true
        val key = event.dedupeKey
        val previous = lastEmitAt[key]
        // Dropped events leave the stored time alone: with passes at 1000 ms and a repeat at 1300
        // ms, the repeat is dropped, and a third at 1500 ms passes.
        if (previous != null && now - previous < 500L) return false
        lastEmitAt[key] = now
        return true
    }
}
