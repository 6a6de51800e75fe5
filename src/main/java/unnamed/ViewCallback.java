package unnamed;

/** Told when a view's effect completes, and asked whether a time falls outside its rules. */
public interface ViewCallback {
    void onComplete(com.example.search.view.RippleView view);

    boolean checkTimeBounds(long time);
}
