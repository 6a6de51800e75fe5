package unnamed;

/** An upload step failed; the cause is what the upload data provider threw. */
public class UploadException extends RuntimeException {
    public UploadException(String message, Throwable cause) {
        super(message, cause);
    }
}
