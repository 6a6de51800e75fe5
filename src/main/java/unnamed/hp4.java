package unnamed;

/**
 * An HTTP response: its request, status code and message, its body (g, null for a response
 * that stands for a redirect hop) and the response that came before it.
 */
public final class hp4 {
    public final ym4 request;
    public final int code;
    public final String message;
    public final pf5 g;
    public final hp4 priorResponse;

    public hp4(ym4 request, int code, String message, pf5 body, hp4 priorResponse) {
        this.request = request;
        this.code = code;
        this.message = message;
        this.g = body;
        this.priorResponse = priorResponse;
    }
}
