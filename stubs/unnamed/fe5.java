package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose runtime's slot writer (the runtime keeps it to itself), with the members
 * that the program's change-list operations call: SlotGroupMover, and DefaultModifier and
 * DefaultSurfaceStyle through {@link MeasureScope}. Groups are records of five ints in document
 * order: key, flags, parent, size in groups (the group and its descendants) and data anchor; a
 * group's slots run from its data index to the next group's. It keeps no spare room: both gaps are
 * empty and stand at the ends of the arrays, so a group's address is its index, a slot's address
 * its data index, and anchors are stored plain.
 */
public class fe5 {
    public int[] groups;
    public Object[] slots;
    /** Anchors of groups, in the order of the groups they mark. */
    public final ArrayList<GroupAnchor> anchors = new ArrayList<>();
    public int parentGroup = -1;
    public int currentGroup;
    public int currentGroupEnd;
    /** How deep groups are being inserted; groups are moved only outside of that. */
    public int insertCount;
    public int groupGapStart;
    public int slotsGapStart;
    public final int slotsGapLength = 0;
    /** The group whose slots the slot gap follows. */
    public int slotsGapOwner;

    public fe5(int[] groups, Object[] slots) {
        this.groups = groups;
        this.slots = slots;
        currentGroupEnd = groupCount();
        gapsAtEnd();
    }

    public int groupCount() {
        return groups.length / 5;
    }

    public int groupAddress(int index) {
        return index;
    }

    public int dataAddress(int index) {
        return index;
    }

    /** The data index of the group at address; past the last group, the end of the data. */
    public int dataIndex(int address, int[] groups) {
        return address < groups.length / 5 ? groups[address * 5 + 4] : slots.length - slotsGapLength;
    }

    /** A data index as it is stored: past the gap's start it counts back from the end. */
    public static int dataAnchor(int index, int gapStart, int gapLength, int capacity) {
        return index > gapStart ? index - (capacity - gapLength) - 1 : index;
    }

    /** The index of the group that anchor marks; a negative location counts back from the end. */
    public int anchorIndex(GroupAnchor anchor) {
        return anchor.location >= 0 ? anchor.location : groupCount() + anchor.location;
    }

    /** Opens size empty slots after those of group and the groups before it. */
    public void insertSlots(int size, int group) {
        int at = dataIndex(group + 1, groups);
        Object[] grown = new Object[slots.length + size];
        System.arraycopy(slots, 0, grown, 0, at);
        System.arraycopy(slots, at, grown, at + size, slots.length - at);
        slots = grown;
        moveData(group + 1, size);
    }

    /** Removes length slots from start; they belonged to the groups after group. */
    public void removeSlots(int start, int length, int group) {
        Object[] shrunk = new Object[slots.length - length];
        System.arraycopy(slots, 0, shrunk, 0, start);
        System.arraycopy(slots, start + length, shrunk, start, shrunk.length - start);
        slots = shrunk;
        moveData(group + 1, -length);
    }

    private void moveData(int firstGroup, int distance) {
        for (int group = firstGroup; group < groupCount(); group++) {
            groups[group * 5 + 4] += distance;
        }
        gapsAtEnd();
    }

    /** Opens size empty groups at the current group, holding no slots. */
    public void insertGroups(int size) {
        int at = currentGroup;
        int data = dataIndex(at, groups);
        int[] grown = new int[groups.length + size * 5];
        System.arraycopy(groups, 0, grown, 0, at * 5);
        System.arraycopy(groups, at * 5, grown, (at + size) * 5, groups.length - at * 5);
        for (int group = at; group < at + size; group++) {
            grown[group * 5 + 4] = data;
        }
        groups = grown;
        moveGroups(at, size);
    }

    /** Removes length groups from start; true if anchors of them were removed with them. */
    public boolean removeGroups(int start, int length) {
        int[] shrunk = new int[groups.length - length * 5];
        System.arraycopy(groups, 0, shrunk, 0, start * 5);
        System.arraycopy(groups, (start + length) * 5, shrunk, start * 5, shrunk.length - start * 5);
        groups = shrunk;
        boolean removed = anchors.removeIf(anchor -> anchor.location >= start && anchor.location < start + length);
        moveGroups(start + length, -length);
        return removed;
    }

    /** The anchors and parents of the groups from first on follow them by distance. */
    private void moveGroups(int first, int distance) {
        for (GroupAnchor anchor : anchors) {
            if (anchor.location >= first) {
                anchor.location += distance;
            }
        }
        for (int parent = 2; parent < groups.length; parent += 5) {
            if (groups[parent] >= first) {
                groups[parent] += distance;
            }
        }
        gapsAtEnd();
    }

    /** Makes parent the parent of each of its children from firstChild up to endGroup. */
    public void fixParentAnchors(int parent, int endGroup, int firstChild) {
        for (int child = firstChild; child < endGroup; child += groups[child * 5 + 3]) {
            groups[child * 5 + 2] = parent;
        }
    }

    private void gapsAtEnd() {
        groupGapStart = groupCount();
        slotsGapStart = slots.length;
        slotsGapOwner = groupCount() - 1;
    }
}
