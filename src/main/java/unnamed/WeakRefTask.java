package unnamed;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/** A background task that holds its owner weakly; kind 1 refreshes a RefreshHost still alive. */
public final class WeakRefTask extends AsyncTask<Void, Void, Void> {
    public final int kind;
    public WeakReference<?> ownerRef;

    public WeakRefTask(int kind) {
        this.kind = kind;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        Object owner = ownerRef == null ? null : ownerRef.get();
        if (kind == 1 && owner != null) {
            ((RefreshHost) owner).refresh();
        }
        return null;
    }
}
