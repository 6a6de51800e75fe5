package unnamed;

/** Told when a load completes or fails. */
public interface Loadable {
    void onComplete();

    void onError(Throwable error);
}
