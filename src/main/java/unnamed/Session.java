package unnamed;

/**
 * A load under way: the request it runs now, its key, the owner whose policy says which data
 * may be cached, the result it holds, and the dispatcher it reports to.
 */
public final class Session {
    public Request current;
    public Object key;
    public Owner owner;
    public Object result;
    public Dispatcher dispatcher;

    /** Whom a session belongs to, and the cache policy it loads with. */
    public static final class Owner {
        public Policy policy;
    }

    /** Told how a session's loads went. */
    public interface Dispatcher {
        void fail(Object key, Exception error, Request.Slot slot, Object tag);

        /** Asks for the session to run again, now that it holds a result to cache. */
        void complete();

        void finish(Object key, Object result, Request.Slot slot, Object tag, Object sessionKey);
    }
}
