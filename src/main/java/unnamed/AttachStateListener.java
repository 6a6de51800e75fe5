/*
 * Reacts to a view's attach and detach events in one of two modes, fixed by the constructor that
 * built it. In mode 0 it holds an ItemTask and a BindingHolder: on detach it clears the task's
 * callback and unregisters itself from the binding's root view. In mode 1 it holds a WindowHost
 * and a weak reference to an Activity: on attach it unregisters itself, reads the activity
 * window's token, and passes the token and the activity to the host only if both are present.
 */
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final Object owner;
    public final Object source;
    public final int type;

    public AttachStateListener(ItemTask itemTask, BindingHolder bindingHolder) {
        this.type = 0;
        this.owner = itemTask;
        this.source = bindingHolder;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.type) {
            case 1:
                view.removeOnAttachStateChangeListener(this);
                Activity activity = (Activity) ((WeakReference) this.source).get();
                Window window;
                WindowManager.LayoutParams attributes;
                // A null activity, window or attributes yields a null token, and the method then
                // returns without attaching anything.
                IBinder iBinder = (activity == null || (window = activity.getWindow()) == null || (attributes = window.getAttributes()) == null) ? null : attributes.token;
                if (activity != null && iBinder != null) {
                    ((WindowHost) this.owner).attachWindow(iBinder, activity);
                    return;
                }
                return;
        }
        view.getClass();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.type) {
            case 0:
                view.getClass();
                ((ItemTask) this.owner).setCallback(null);
                ((BindingHolder) this.source).binding.getRoot().removeOnAttachStateChangeListener(this);
                return;
            default:
                view.getClass();
                return;
        }
    }

    public AttachStateListener(WindowHost windowHost, Activity activity) {
        this.type = 1;
        this.owner = windowHost;
        // A weak reference lets the activity be collected while this listener still waits for an
        // attach event; get() then returns null.
        this.source = new WeakReference(activity);
    }
}
