package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** The fragment changes of a host that are still running; it must be empty before a new one starts. */
public final class a0 {
    public final Collection<Object> n = new ArrayList<>();
}
