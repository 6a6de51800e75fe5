package unnamed;

/** An HTTP request: its url; a() gives a builder that starts from it. */
public final class ym4 {
    public final String url;

    public ym4(String url) {
        this.url = url;
    }

    public RequestBuilder a() {
        RequestBuilder builder = new RequestBuilder();
        builder.url(url);
        return builder;
    }
}
