/*
 * Public fields are set directly, as ResponseFactory.create does, then build hands them to
 * HttpCallResponse.
 */
package unnamed;

/** Builds an HTTP response. */
public final class ResponseBuilder {
    public HttpRequest request;
    public int code;
    public String message;
    public ResponseBody body;
    public HttpCallResponse priorResponse;

    public HttpCallResponse build() {
        return new HttpCallResponse(request, code, message, body, priorResponse);
    }
}
