package unnamed;

/** An HTTP request: its url; newBuilder() gives a builder that starts from it. */
public final class HttpRequest {
    public final String url;

    public HttpRequest(String url) {
        this.url = url;
    }

    public RequestBuilder newBuilder() {
        RequestBuilder builder = new RequestBuilder();
        builder.url(url);
        return builder;
    }
}
