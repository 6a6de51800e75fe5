package unnamed;

/** Names the group a {@link Job} belongs to, for the log. */
public final class JobKey {
    public final String name;

    public JobKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
