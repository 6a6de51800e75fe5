package unnamed;

/**
 * A step of a request's connection, run through the connection's executor ({@link UiRunnable}
 * kind 0). Kind 1 opens the connection of the request that just became active.
 */
public final class ConnectionAction implements Runnable {
    public final Connection connection;
    public final int kind;

    public ConnectionAction(Connection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            connection.openConnection();
        }
    }
}
