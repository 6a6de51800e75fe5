package unnamed;

import org.chromium.net.UrlResponseInfo;

/** A redirect the server answered with: the response that carried it and where it points. */
public final class RedirectInfo {
    public final UrlResponseInfo responseInfo;
    public final String newLocation;

    public RedirectInfo(UrlResponseInfo responseInfo, String newLocation) {
        this.responseInfo = responseInfo;
        this.newLocation = newLocation;
    }
}
