package unnamed;

/**
 * A request: where it goes (b), the payload it carries (c) and the API key sent with it; as
 * the holder of a keyboard request it also keeps the view, the input method manager and the
 * keyboard delegate, and what to do when it finishes.
 */
public final class ApiRequest {
    public Object b;
    public Object c;
    public Object apiKey;
    public Object view;
    public Object inputMethodManager;
    public Object keyboardDelegate;
    public Object finish;

    public ApiRequest() {
    }

    public ApiRequest(Object url, Object payload, Object apiKey) {
        this.b = url;
        this.c = payload;
        this.apiKey = apiKey;
    }

    /** A copy of the other request. */
    public ApiRequest(ApiRequest other) {
        this.b = other.b;
        this.c = other.c;
        this.apiKey = other.apiKey;
        this.view = other.view;
        this.inputMethodManager = other.inputMethodManager;
        this.keyboardDelegate = other.keyboardDelegate;
        this.finish = other.finish;
    }
}
