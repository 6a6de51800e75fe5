/*
 * Stand-in for the Play Billing library's purchase lists, which no registry here serves: the
 * list a failed purchase query answers with.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ResponseStatus {
    /** No purchases: the answer of a query that failed. */
    public static final List<Object> ERROR = Collections.emptyList();

    private ResponseStatus() {
    }
}
