package unnamed;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;

/**
 * Finds the content provider that serves icon backs, decorations and color configs, and builds
 * the uri of each key it serves.
 */
public final class IconProvider implements UriProvider {
    public static final String AUTHORITY = "com.welrovan.os14.launcher.iconprovider";

    public final ProviderInfo providerInfo;
    /** The provider's authority, or null when no provider is installed. */
    public final String authority;

    public IconProvider(Context context) {
        ProviderInfo info = null;
        try {
            info = context.getPackageManager().resolveContentProvider(AUTHORITY, 0);
        } catch (RuntimeException e) {
            // no provider
        }
        this.providerInfo = info;
        this.authority = info != null ? info.authority : null;
    }

    /** content://authority/key, e.g. the "icon_back_name" key. */
    @Override
    public Uri buildUri(String key) {
        return new Uri.Builder().scheme("content").authority(authority != null ? authority : AUTHORITY)
                .appendPath(key).build();
    }
}
