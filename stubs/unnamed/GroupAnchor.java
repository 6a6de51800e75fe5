package unnamed;

/** Stand-in for a Compose runtime slot table's anchor: it marks a group and follows it as groups come and go. */
public final class GroupAnchor {
    /** The group's index; a negative one counts back from the end. */
    public int location;

    public GroupAnchor(int location) {
        this.location = location;
    }
}
