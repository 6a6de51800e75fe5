package unnamed;

/**
 * A listener of two roles that R8 merged under one name: told the result code of a profile
 * installation with its data, or told the result (or failure) of a load, as ResultLoader and the
 * animation loads do. Each implementation answers the role it serves.
 */
public interface ResultListener {
    default void onResultCode(int code, Object data) {
    }

    default void onResult(Object result) {
    }
}
