/*
 * Returns true only for the gmsg scheme with the mobile ads host, compared case-insensitively; a
 * null uri throws.
 */
package unnamed;

import android.net.Uri;

public final class MobileAdsUriChecker {
    public static boolean isMobileAdsGmsgUri(Uri uri) {
        uri.getClass();
        if (!"gmsg".equalsIgnoreCase(uri.getScheme())
                || !"mobileads.google.com".equalsIgnoreCase(uri.getHost())) {
            return false;
        }
        return true;
    }
}
