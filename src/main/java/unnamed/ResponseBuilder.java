package unnamed;

/** Builds an HTTP response. */
public final class ResponseBuilder {
    public ym4 request;
    public int code;
    public String message;
    public pf5 body;
    public hp4 priorResponse;

    public hp4 build() {
        return new hp4(request, code, message, body, priorResponse);
    }
}
