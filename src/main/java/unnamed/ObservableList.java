/*
 * Interface combining List with ListSource; declares no members of its own.
 */
package unnamed;

import java.util.List;

public interface ObservableList extends List, ListSource {
}
