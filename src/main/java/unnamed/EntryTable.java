package unnamed;

import java.util.HashMap;

/** Entries by key. */
public final class EntryTable extends HashMap {
}
