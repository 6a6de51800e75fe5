package unnamed;

import androidx.webkit.WebViewCompat;

/** Told the result once WebView has started up. */
public interface StartUpCallback extends WebViewCompat.WebViewStartUpCallback {
}
