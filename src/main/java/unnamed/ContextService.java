package unnamed;

import android.content.Context;

/** A service of the app's context, with the handlers of its two kinds and its version. */
public final class ContextService {
    public final Context context;
    public final KindHandler first;
    public final KindHandler second;
    public final int version;

    public ContextService(Context context, KindHandler first, KindHandler second, int version) {
        this.context = context;
        this.first = first;
        this.second = second;
        this.version = version;
    }
}
