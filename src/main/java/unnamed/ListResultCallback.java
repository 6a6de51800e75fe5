package unnamed;

import java.util.List;

/** Receives a non-empty list of results. */
public interface ListResultCallback {
    void onResults(List results);
}
