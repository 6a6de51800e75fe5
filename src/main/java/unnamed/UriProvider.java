package unnamed;

import android.content.Context;
import android.net.Uri;

/** Builds the content uris of the icon-theme provider, one per key. */
public interface UriProvider {
    Uri buildUri(String key);

    /** The installed icon-theme provider, or null when there is none. */
    static UriProvider find(Context context) {
        IconProvider provider = new IconProvider(context);
        return provider.providerInfo != null ? provider : null;
    }
}
