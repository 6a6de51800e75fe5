/*
 * Runs a frame-driven work loop as a hand-built suspend state machine, and tears down its request
 * collections on failure. invoke starts a fresh copy bound to a FrameClock. invokeSuspend creates
 * the working lists and sets once. It then alternates between waiting on the owner for work (stage
 * 1) and waiting on the clock for a frame whose FrameBlock consumes those collections (stage 2),
 * calling finishFrame after each frame. Before every suspension all locals are copied into fields
 * and stage is set, so a resumption can reload them. clearAll empties the same kinds of
 * collections under the owner's stateLock, and drainQueue moves the owner's pendingInserts into a
 * caller list.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

/**
 * Arity 3 matches invoke's three arguments, and each invoke runs on a new instance rather than on
 * the receiver.
 */
class CombineContinuation(owner: RecomposeScheduler, cont: SuspendContinuation) : SuspendBlock(3, cont), TriFunction {
    val owner: RecomposeScheduler

    /**
     * Frame source for the loop; invoke sets it before the first invokeSuspend, and stage 0 fails
     * its non-null assertion if it is missing.
     */
    var collector: FrameClock? = null
    /**
     * Resume point: 0 starts fresh, 1 resumes after awaitWork, 2 resumes after awaitFrame, and any
     * other value is rejected.
     */
    var stage = 0
    /**
     * These fields carry the loop's locals across a suspension; all of them are written before
     * stage becomes 1 or 2, and they are reloaded with non-null assertions on resume.
     */
    var outputList: MutableList<Any?>? = null
    var completedList: MutableList<Any?>? = null
    var errorList: MutableList<Any?>? = null
    var activeMap: SlotSet? = null
    var pendingMap: SlotSet? = null
    var idleMap: SlotSet? = null
    var keySet: Set<*>? = null
    var pendingStates: SlotSet? = null

    init {
        this.owner = owner
    }

    /**
     * Starts a new instance so separate invocations never share stage or saved collections; the
     * result is always the suspended marker, since completion arrives through the continuation.
     */
    override fun invoke(scope: Any?, clock: Any?, continuation: Any?): Any? {
        val frameClock = clock as FrameClock
        val completion = continuation as SuspendContinuation
        val block = CombineContinuation(owner, completion)
        block.collector = frameClock
        block.invokeSuspend(UnitValue.INSTANCE)
        return CoroutineMarkers.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val collector: FrameClock
        val activeRequests: SlotSet
        val pendingRequests: SlotSet
        val idleRequests: SlotSet
        val socketStates: SlotSet
        val keys: Set<*>
        val outputStates: MutableList<Any?>
        val completedRequests: MutableList<Any?>
        val errorRequests: MutableList<Any?>
        // stage 1 resumes right after waiting for work and goes straight into the loop
        var resumedFromWait = false

        when (stage) {
            0 -> {
                // A failed start result is rethrown here, before any collection is allocated.
                RuntimeUtils.throwOnFailure(result)
                collector = this.collector!!
                outputStates = ArrayList()
                completedRequests = ArrayList()
                errorRequests = ArrayList()
                activeRequests = SlotSet()
                pendingRequests = SlotSet()
                idleRequests = SlotSet()
                // keys is a SetView built from idleRequests, and both are handed to every
                // FrameBlock.
                keys = SetView(idleRequests)
                socketStates = SlotSet()
            }

            1 -> {
                socketStates = pendingStates!!
                keys = keySet!!
                idleRequests = idleMap!!
                pendingRequests = pendingMap!!
                activeRequests = activeMap!!
                errorRequests = errorList!!
                completedRequests = completedList!!
                outputStates = outputList!!
                collector = this.collector!!
                // The locals are restored first, then a failed resumption result is rethrown
                // before any more work.
                RuntimeUtils.throwOnFailure(result)
                resumedFromWait = true
            }

            2 -> {
                socketStates = pendingStates!!
                keys = keySet!!
                idleRequests = idleMap!!
                pendingRequests = pendingMap!!
                activeRequests = activeMap!!
                errorRequests = errorList!!
                completedRequests = completedList!!
                outputStates = outputList!!
                collector = this.collector!!
                RuntimeUtils.throwOnFailure(result)
                // A frame that suspended finishes here on resume instead of inside the loop;
                // control then falls into the awaitWork block below, as it does after stage 0.
                RecomposeScheduler.finishFrame(owner)
            }

            else -> {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Stages 0 and 2 must wait for work before scanning, while stage 1 has already waited; if
        // awaitWork returns without suspending, control goes straight into the loop.
        if (!resumedFromWait) {
            synchronized(owner.stateLock) {}
            this.collector = collector
            this.outputList = outputStates
            this.completedList = completedRequests
            this.errorList = errorRequests
            this.activeMap = activeRequests
            this.pendingMap = pendingRequests
            this.idleMap = idleRequests
            this.keySet = keys
            this.pendingStates = socketStates
            // stage is set before awaitWork, so a resumption from inside that call lands in the
            // stage 1 branch.
            stage = 1
            if (RecomposeScheduler.awaitWork(owner, this) === suspended) {
                return suspended
            }
        }

        // Each pass runs at most one frame and then waits for work again; the loop continues only
        // while both waits complete without suspending.
        do {
            if (RecomposeScheduler.hasPendingWork(owner)) {
                // FrameBlock receives the same collection instances on every frame, so whatever it
                // leaves in them carries into the next frame.
                val work = FrameBlock(
                    owner,
                    idleRequests,
                    socketStates,
                    outputStates,
                    completedRequests,
                    activeRequests,
                    errorRequests,
                    pendingRequests,
                    keys
                )
                this.collector = collector
                this.outputList = outputStates
                this.completedList = completedRequests
                this.errorList = errorRequests
                this.activeMap = activeRequests
                this.pendingMap = pendingRequests
                this.idleMap = idleRequests
                this.keySet = keys
                this.pendingStates = socketStates
                stage = 2
                // If awaitFrame suspends, break leads to returning the marker and the work resumes
                // later through stage 2; an immediate return runs finishFrame on the next line
                // instead.
                if (collector.awaitFrame(work, this) === suspended) {
                    break
                }
                RecomposeScheduler.finishFrame(owner)
            }
            synchronized(owner.stateLock) {}
            this.collector = collector
            this.outputList = outputStates
            this.completedList = completedRequests
            this.errorList = errorRequests
            this.activeMap = activeRequests
            this.pendingMap = pendingRequests
            this.idleMap = idleRequests
            this.keySet = keys
            this.pendingStates = socketStates
            // Resetting stage to 1 before awaitWork makes a later resumption skip straight into
            // the loop.
            stage = 1
        } while (RecomposeScheduler.awaitWork(owner, this) !== suspended)

        return suspended
    }

    companion object {
        /**
         * Empties every collection passed in while holding stateLock. errorList and dropList are
         * just cleared. Targets in pendingList, nullMap and outputMap abandon their changes and
         * are passed to recordFailed, targets in pendingMap only get cancelPending, and idleMap is
         * cleared without touching its elements.
         */
        @JvmStatic
        fun clearAll(
            drain: RecomposeScheduler,
            errorList: MutableList<Any?>,
            dropList: MutableList<Any?>,
            pendingList: MutableList<Any?>,
            nullMap: SlotSet,
            pendingMap: SlotSet,
            idleMap: SlotSet,
            outputMap: SlotSet
        ) {
            synchronized(drain.stateLock) {
                errorList.clear()
                dropList.clear()

                for (element in pendingList) {
                    val dropRequest = element as ComposeTarget
                    dropRequest.abandonChanges()
                    drain.recordFailed(dropRequest)
                }
                pendingList.clear()

                // each metadata word describes 8 slots; a low byte below 0x80 marks an occupied slot
                val nullElements = nullMap.elements
                val nullMetadata = nullMap.metadata
                // lastIndex is the last metadata word visited; with fewer than two words it is
                // negative and the scan is skipped.
                val nullLastIndex = nullMetadata.size - 2

                if (nullLastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = nullMetadata[i]
                        // Words that fail this mask test are skipped whole; the others are scanned
                        // one byte per slot, low byte first.
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for every word before the last and 7 for the last: with
                            // lastIndex 2, i = 0 gives (-2).inv() = 1, ushr 31 = 0, count 8, while
                            // i = 2 gives 0.inv() = -1, ushr 31 = 1, count 7.
                            val count = 8 - ((i - nullLastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 255L) < 128L) {
                                    // Slot j of word i holds element (i shl 3) + j, so word 2 slot
                                    // 3 is element 19.
                                    val dropRequest = nullElements[(i shl 3) + j] as ComposeTarget
                                    dropRequest.abandonChanges()
                                    drain.recordFailed(dropRequest)
                                }
                                slot = slot shr 8
                            }

                            // Only the last word has a count below 8, so the scan ends after it.
                            if (count != 8) {
                                break
                            }
                        }

                        if (i == nullLastIndex) {
                            break
                        }
                        i++
                    }
                }

                // The map is cleared only after the scan, so every occupied element has been
                // handled first.
                nullMap.clear()
                val pendingElements = pendingMap.elements
                val pendingMetadata = pendingMap.metadata
                val pendingLastIndex = pendingMetadata.size - 2

                if (pendingLastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = pendingMetadata[i]
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            val count = 8 - ((i - pendingLastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 255L) < 128L) {
                                    val drop = pendingElements[(i shl 3) + j] as ComposeTarget
                                    // Pending targets are only cancelled and are not recorded as
                                    // failed.
                                    drop.cancelPending()
                                }
                                slot = slot shr 8
                            }

                            if (count != 8) {
                                break
                            }
                        }

                        if (i == pendingLastIndex) {
                            break
                        }
                        i++
                    }
                }

                pendingMap.clear()
                // idleMap's entries get no callback, only removal.
                idleMap.clear()
                val outputElements = outputMap.elements
                val outputMetadata = outputMap.metadata
                val outputLastIndex = outputMetadata.size - 2

                if (outputLastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = outputMetadata[i]
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            val count = 8 - ((i - outputLastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 255L) < 128L) {
                                    val dropRequest = outputElements[(i shl 3) + j] as ComposeTarget
                                    dropRequest.abandonChanges()
                                    drain.recordFailed(dropRequest)
                                }
                                slot = slot shr 8
                            }

                            if (count != 8) {
                                break
                            }
                        }

                        if (i == outputLastIndex) {
                            break
                        }
                        i++
                    }
                }

                outputMap.clear()
            }
        }

        @JvmStatic
        fun drainQueue(src: MutableList<Any?>, drain: RecomposeScheduler) {
            // Earlier contents of src are dropped before the lock is taken.
            src.clear()
            synchronized(drain.stateLock) {
                val inserts = drain.pendingInserts
                var index = 0
                val size = inserts.size

                while (index < size) {
                    // Each entry must be an InsertRecord or the cast throws before pendingInserts
                    // is cleared.
                    val record = inserts[index] as InsertRecord
                    src.add(record)
                    index++
                }
                drain.pendingInserts.clear()
            }
        }
    }

}
