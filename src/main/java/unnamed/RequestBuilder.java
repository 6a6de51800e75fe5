/*
 * url stores and chains; build wraps the last URL set in an HttpRequest.
 */
package unnamed;

/** Builds an HTTP request. */
public final class RequestBuilder {
    private String url;

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public HttpRequest build() {
        return new HttpRequest(url);
    }
}
