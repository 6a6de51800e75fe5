package unnamed;

/**
 * An HTTP response: its request, status code and message, its body (null for a response
 * that stands for a redirect hop) and the response that came before it.
 */
public final class HttpCallResponse {
    public final HttpRequest request;
    public final int code;
    public final String message;
    public final ResponseBody body;
    public final HttpCallResponse priorResponse;

    public HttpCallResponse(HttpRequest request, int code, String message, ResponseBody body, HttpCallResponse priorResponse) {
        this.request = request;
        this.code = code;
        this.message = message;
        this.body = body;
        this.priorResponse = priorResponse;
    }
}
