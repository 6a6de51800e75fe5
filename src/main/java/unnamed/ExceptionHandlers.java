package unnamed;

/** Reports an exception that escaped a task to the thread's uncaught-exception handler. */
public final class ExceptionHandlers {
    private ExceptionHandlers() {
    }

    public static void handle(Object context, Throwable exception) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
    }
}
