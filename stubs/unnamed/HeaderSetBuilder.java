/* Stand-in for okhttp's Headers.Builder as far as HeaderSet fills it. */
package unnamed;

import java.util.ArrayList;

/** Names and values, alternating, of headers being put together. */
public final class HeaderSetBuilder {
    public final ArrayList namesAndValues = new ArrayList(20);

    public HeaderSetBuilder(int kind) {
    }
}
