package unnamed;

import java.util.List;

/**
 * Starts a decoration load for its host when run, and hands the loaded list back to it.
 */
public final class DispatchCallback implements Runnable, ListResultCallback {
    public final Object host;
    public final int kind;

    public DispatchCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        Dispatcher dispatcher = (Dispatcher) host;
        new DecoratorLoadTask(dispatcher.parser).load(this);
    }

    @Override
    public void onResults(List results) {
        ((Dispatcher) host).onLoaded(results);
    }
}
