package unnamed;

import java.util.concurrent.Executor;

/** Defaults for delivering results: {@link #defaultTag} runs each delivery on the calling thread. */
public final class DefaultLogger {
    public static final Executor defaultTag = Runnable::run;

    private DefaultLogger() {
    }
}
