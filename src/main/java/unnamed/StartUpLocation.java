package unnamed;

import android.util.Log;

/** A place in WebView's start-up that blocked, given as the stack trace that the provider recorded. */
public final class StartUpLocation implements androidx.webkit.StartUpLocation {
    private final Throwable throwable;

    public StartUpLocation(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public String getStackInformation() {
        return Log.getStackTraceString(throwable);
    }
}
