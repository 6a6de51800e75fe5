package unnamed;

import org.chromium.net.UrlResponseInfo;

/** Turns what the network stack reports into HTTP responses. */
public final class ResponseFactory {
    /** The sizes the factory's tables start with. */
    public static final Defaults defaults = new Defaults();

    /** A builder for the response that the info describes, for the request, with the body. */
    public static ResponseBuilder create(HttpRequest request, UrlResponseInfo info, ResponseBody body) {
        ResponseBuilder builder = new ResponseBuilder();
        builder.request = request;
        builder.code = info.getHttpStatusCode();
        builder.message = info.getHttpStatusText();
        builder.body = body;
        return builder;
    }
}
