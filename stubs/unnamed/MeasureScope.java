package unnamed;

/** Compose runtime's slot writer ({@link fe5}) under the name that DefaultModifier and DefaultSurfaceStyle use. */
public class MeasureScope extends fe5 {
    public MeasureScope(int[] groups, Object[] slots) {
        super(groups, slots);
    }

    /** Starts the group at index, whose children are written next, unless it is started already. */
    public void update(int index) {
        if (parentGroup != index) {
            parentGroup = index;
            currentGroup = index + 1;
            currentGroupEnd = index + groups[index * 5 + 3];
        }
    }
}
