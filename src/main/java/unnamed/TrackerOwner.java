package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of tasks run together: each is wrapped so that the tracker hears when the group starts
 * and when every task has finished.
 */
public class TrackerOwner {
    public final List<Runnable> items = new ArrayList<>();
    public TrackerListener listener;
    public boolean running;

    /** Runs every item; the listener hears onStart first and onEnd after the last one. */
    public void start() {
        if (running || items.isEmpty()) {
            return;
        }
        running = true;
        CompletionTracker tracker = new CompletionTracker(this);
        tracker.onStarted();
        for (Runnable item : new ArrayList<>(items)) {
            new DispatchRunnable2(1, tracker, item).run();
        }
    }
}
