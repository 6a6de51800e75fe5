package unnamed;

/**
 * Runs one step of a {@link Connection} on its executor. Kind 1 hands the second object on: a
 * {@link ReadBuffer} is read into, a Runnable is run.
 */
public final class CallbackRunner implements Runnable {
    public final Connection connection;
    public final Object argument;
    public final int kind;

    public CallbackRunner(Connection connection, Object argument, int kind) {
        this.connection = connection;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (argument instanceof ReadBuffer) {
            connection.read((ReadBuffer) argument);
        } else if (argument instanceof Runnable) {
            ((Runnable) argument).run();
        }
    }
}
