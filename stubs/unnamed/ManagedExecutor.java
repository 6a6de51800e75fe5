/* Stand-in for Guava's ListeningExecutorService, which this build's Guava does not hold. */
package unnamed;

import java.util.concurrent.ExecutorService;

public interface ManagedExecutor extends ExecutorService {
}
