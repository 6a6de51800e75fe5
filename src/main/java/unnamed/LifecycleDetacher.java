/*
 * Observes a lifecycle after attach, which also puts the store's entry into a registry under the
 * tag. The attached flag makes a second attach fail until ON_DESTROY clears it and removes the
 * observer.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.Closeable;

public final class LifecycleDetacher implements LifecycleEventObserver, Closeable {
    public boolean attached;
    public final String tag;
    public final Store store;

    public LifecycleDetacher(String tag, Store store) {
        this.tag = tag;
        this.store = store;
    }

    public final void attach(Lifecycle lifecycle, Registry registry) {
        // A repeat attach before destroy goes to Checks.fail instead of registering the observer a
        // second time.
        if (!this.attached) {
            this.attached = true;
            lifecycle.addObserver(this);
            registry.put(this.tag, this.store.entry);
            return;
        }

        Checks.fail("Already attached to lifecycleOwner");
    }

    /**
     * Does nothing, so closing neither detaches the observer nor clears the flag.
     */
    @Override
    public final void close() {
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Event event) {
        if (event == Event.ON_DESTROY) {
            this.attached = false;
            owner.getLifecycle().removeObserver(this);
        }
    }
}
