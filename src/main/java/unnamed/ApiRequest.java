package unnamed;

/**
 * A request: where it goes (b), the payload it carries (c) and the API key sent with it; as
 * the holder of a keyboard request it also keeps the view, the input method manager and the
 * keyboard delegate, and whether it finished and the keyboard was shown.
 */
public final class ApiRequest {
    public Object b;
    public Object c;
    public Object apiKey;
    public Object view;
    public Object inputMethodManager;
    public Object keyboardDelegate;
    public boolean finished;
    public boolean shown;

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
        this.finished = other.finished;
        this.shown = other.shown;
    }

    /** Ends the request, saying whether the keyboard was shown. */
    public void finish(boolean shown) {
        this.finished = true;
        this.shown = shown;
    }
}
