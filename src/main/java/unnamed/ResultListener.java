package unnamed;

/** Told the result code of a profile installation, with the data that came with it. */
public interface ResultListener {
    void onResultCode(int code, Object data);
}
