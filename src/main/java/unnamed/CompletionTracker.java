/*
 * Counts finished children against the size of the owner's item list, notifying the owner's
 * listener on first start and on the last finish, then resetting itself and clearing the owner's
 * running flag.
 */
package unnamed;

/** Reports start once and end after every tracked child has finished. */
public final class CompletionTracker extends ChildTracker {
    public final TrackerOwner owner;
    public boolean started;
    public int finishedCount;

    public CompletionTracker(TrackerOwner trackerOwner) {
        this.owner = trackerOwner;
        this.started = false;
        this.finishedCount = 0;
    }

    @Override
    public final void onStarted() {
        // Repeated start calls within one run are ignored until the reset below.
        if (!this.started) {
            this.started = true;
            TrackerListener trackerListener = this.owner.listener;
            if (trackerListener != null) {
                trackerListener.onStart();
            }
        }
    }

    @Override
    public final void onChildFinished() {
        int i = ++this.finishedCount;
        TrackerOwner trackerOwner = this.owner;
        // With three items the third finish triggers onEnd; the check is an exact match with the
        // current size.
        if (i == trackerOwner.items.size()) {
            TrackerListener trackerListener = trackerOwner.listener;
            if (trackerListener != null) {
                trackerListener.onEnd();
            }
            this.finishedCount = 0;
            this.started = false;
            trackerOwner.running = false;
        }
    }
}
