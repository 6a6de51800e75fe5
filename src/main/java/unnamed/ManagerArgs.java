package unnamed;

/** What a lifecycle manager is made from: the providers of its parts, and its scope. */
public final class ManagerArgs {
    public Object sourceProvider;
    public Object storeProvider;
    public Object clockProvider;
    public Object schedulerProvider;
    public Object inputFactory;
    public Object outputFactory;
    public Object scope;
}
