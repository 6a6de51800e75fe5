package unnamed;

import java.util.List;

/** Sorts a list of tab entries into its groups, one tab for each group. */
public interface Sortable {
    void populateTabs(List entries);
}
