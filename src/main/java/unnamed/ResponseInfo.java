package unnamed;

/** What a finished request reports to its observers: its url, status and any failure. */
public final class ResponseInfo {
    public final String url;
    public final int httpStatusCode;
    public final Throwable failure;

    public ResponseInfo(String url, int httpStatusCode, Throwable failure) {
        this.url = url;
        this.httpStatusCode = httpStatusCode;
        this.failure = failure;
    }
}
