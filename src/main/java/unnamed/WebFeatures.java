package unnamed;

import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

/** The WebView features this app checks before using them, and the error when one is missing. */
public final class WebFeatures {
    /** WebView profiles (several cookie and storage sets in one app). */
    public static final ApiFeature profileSupport = WebViewFeatureInternal.MULTI_PROFILE;

    private WebFeatures() {
    }

    public static UnsupportedOperationException unsupportedOperation() {
        return WebViewFeatureInternal.getUnsupportedOperationException();
    }
}
