/*
 * The callback hears of the redirect while the connection still holds its previous url; only
 * afterwards, and only for kind 1, does the connection take the new location.
 */
package unnamed;

/** Tells the request's callback about a redirect, then follows it when kind is 1. */
public final class RedirectTask implements Runnable {
    public final UrlStreamListener listener;
    public final RedirectInfo redirect;
    public final String originalUrl;
    public final int kind;

    public RedirectTask(UrlStreamListener listener, RedirectInfo redirect, String originalUrl, int kind) {
        this.listener = listener;
        this.redirect = redirect;
        this.originalUrl = originalUrl;
        this.kind = kind;
    }

    @Override
    public void run() {
        Connection connection = listener.connection;
        listener.callback.onRedirectReceived(connection, redirect.responseInfo, redirect.newLocation);
        if (kind == 1) {
            // Following is only this url swap; any other kind leaves the connection where it was.
            connection.url = redirect.newLocation;
        }
    }
}
