package unnamed;

import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

/** The WebView features that this app checks before it uses them. */
public final class WebViewFeatureFlags {
    /** Whether start-up reports the locations that blocked off the UI thread. */
    public static final ApiFeature ASYNC_START_UP_LOCATIONS = WebViewFeatureInternal.ASYNC_WEBVIEW_STARTUP_ASYNC_STARTUP_LOCATIONS;

    private WebViewFeatureFlags() {
    }
}
