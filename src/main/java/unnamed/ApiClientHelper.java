package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The state of one client's connection to its service: once the connection result arrives
 * ({@link TaskRunnable4} kind 27) the service is asked for, or the failure is reported to the
 * client's connection.
 */
public final class ApiClientHelper {
    /** The connections of all clients, by key. */
    public static final class Manager {
        public final Map<Object, ClientConnection> connections = new HashMap<>();
    }

    public final ApiClient client;
    public final Manager manager;
    public final Object apiKey;
    public boolean connected;
    public AccountAccessor accountAccessor;
    public Set<String> scopes;

    public ApiClientHelper(ApiClient client, Manager manager, Object apiKey) {
        this.client = client;
        this.manager = manager;
        this.apiKey = apiKey;
    }
}
