package unnamed;

import java.util.List;

/** Told the options that a load found, or the error that ended it. */
public interface ListReceiver {
    void onOptionsLoaded(List options);

    void onError(Throwable error);
}
