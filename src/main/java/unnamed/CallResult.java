package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What a network call returns: the response info and the body, each once it is there, and the
 * response info of each redirect that was followed, in order.
 */
public final class CallResult {
    public final PendingValue info = new PendingValue();
    public final PendingValue body = new PendingValue();
    public final List headers = new ArrayList();
}
