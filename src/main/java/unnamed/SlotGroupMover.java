/*
 * Slot-table edit that moves the sibling group lying offset groups after the current group,
 * together with its data slots and anchors, to the current group's position. It reads offset from
 * parameter 0 of drawScope. It then edits measureScope: it opens space at the current position,
 * copies the group records and slots into that space, rebases data indices and anchors, and
 * removes the original copy. Every failure path calls ImageCollector.fail and then throws.
 */
package unnamed;

import java.util.ArrayList;

public final class SlotGroupMover extends x04 {
    /**
     * The single shared instance. The class keeps no fields of its own between moveGroup calls.
     */
    public static final SlotGroupMover INSTANCE = new SlotGroupMover(1, 0, 2);

    public SlotGroupMover(int length, int slotStart, int slotLength) {
        super(length, slotStart, slotLength);
    }

    @Override
    public final void moveGroup(af0 drawScope, LayoutNode2 layoutNode, fe5 measureScope, lq0 constraints) {

        int e2 = drawScope.getInt(0);
        // A move is refused while an insert is in progress, and a negative offset is rejected. An
        // offset of 0 passes all three branches and leaves the table unchanged.
        if (measureScope.insertCount != 0) {
            ImageCollector.fail("Cannot move a group while inserting");
            throw null;
        } else if (e2 < 0) {
            ImageCollector.fail("Parameter offset is out of bounds");
            throw null;
        } else if (e2 != 0) {
            int i2 = measureScope.currentGroup;
            int v = measureScope.parentGroup;

            int i3 = measureScope.currentGroupEnd;

            int i4 = i2;
            int[] iArr;
            // Skip forward over `offset` sibling groups
            while (true) {
                iArr = measureScope.groups;
                if (e2 <= 0) {
                    break;
                }
                // Each group record is 5 ints, and entry 3 serves as the number of records the
                // group spans, so adding it reaches the next sibling. For example, a group at 10
                // spanning 4 records is followed by a sibling at 14. Going past currentGroupEnd
                // means fewer siblings exist than offset.
                i4 += iArr[(measureScope.groupAddress(i4) * 5) + 3];
                if (i4 > i3) {
                    ImageCollector.fail("Parameter offset is out of bounds");
                    throw null;
                } else {
                    e2--;
                }
            }
            int e3 = iArr[(measureScope.groupAddress(i4) * 5) + 3];

            // i8 is the data start of the current group, and i9 and i10 are the data start and end
            // of the group being moved, so i11 is the number of slots that group owns.
            int i8 = measureScope.dataIndex(measureScope.groupAddress(measureScope.currentGroup), measureScope.groups);
            int i9 = measureScope.dataIndex(measureScope.groupAddress(i4), measureScope.groups);
            int i10 = measureScope.dataIndex(measureScope.groupAddress(e3 + i4), measureScope.groups);
            int i11 = i10 - i9;
            // Space is opened at the current position first. After this step the original group
            // sits e3 records later, at e3 + i4.
            measureScope.insertSlots(i11, Math.max(measureScope.currentGroup - 1, 0));
            measureScope.insertGroups(e3);

            int[] iArr2 = measureScope.groups;

            int p = measureScope.groupAddress(e3 + i4) * 5;
            // Copies the e3 records of the moved group from their shifted location into the new
            // space.
            qq.copyIntRange(measureScope.groupAddress(i2) * 5, p, (e3 * 5) + p, iArr2, iArr2);
            if (i11 > 0) {
                Object[] slots = measureScope.slots;
                qq.copyObjectRange(i8, measureScope.dataAddress(i9 + i11), measureScope.dataAddress(i10 + i11), slots, slots);
            }
            int i5 = i9 + i11;
            // i12 is the distance the moved data travelled, from its shifted start i5 back to i8.
            // Each copied record's data index is reduced by this amount below.
            int i12 = i5 - i8;
            int i13 = measureScope.slotsGapStart;
            int i14 = measureScope.slotsGapLength;
            int length = measureScope.slots.length;
            int i15 = measureScope.slotsGapOwner;
            int i16 = e3 + i2;
            // Entry 4 of each moved record holds its data anchor. It is recomputed from the
            // reduced index, using the slot gap values captured above and then the current ones.
            for (int i17 = i2; i17 < i16; i17++) {
                int p2 = measureScope.groupAddress(i17);
                iArr2[(p2 * 5) + 4] = fe5.dataAnchor(fe5.dataAnchor(measureScope.dataIndex(p2, iArr2) - i12, i15 < p2 ? 0 : i13, i14, length), measureScope.slotsGapStart, measureScope.slotsGapLength, measureScope.slots.length);
            }
            // The moved group now starts after the inserted space
            int i18 = e3 + i4;
            int i19 = i18 + e3;
            int v2 = measureScope.groupCount();
            // Anchors that point into the old range [i18, i19) are taken out of the sorted list in
            // order, starting from the find result. A negative result skips this collection.
            int q = PrimeBillingUtils.findLocation(measureScope.anchors, i18, v2);
            ArrayList arrayList = new ArrayList();
            if (q >= 0) {
                while (q < measureScope.anchors.size()) {
                    GroupAnchor anchor = (GroupAnchor) measureScope.anchors.get(q);
                    int c = measureScope.anchorIndex(anchor);
                    if (c < i18 || c >= i19) {
                        break;
                    }
                    arrayList.add(anchor);
                    measureScope.anchors.remove(q);
                }
            }
            // i20 is the negative shift from the old location back to the current group. Shifted
            // anchors at or past the group gap are stored as a negative distance from the group
            // count; for example, a count of 50 and an index of 45 give -5.
            int i20 = i2 - i18;
            int size = arrayList.size();
            for (int i21 = 0; i21 < size; i21++) {
                GroupAnchor groupAnchor = (GroupAnchor) arrayList.get(i21);
                int i22 = measureScope.anchorIndex(groupAnchor) + i20;
                if (i22 >= measureScope.groupGapStart) {
                    groupAnchor.location = -(v2 - i22);
                } else {
                    groupAnchor.location = i22;
                }
                int l = PrimeBillingUtils.findLocation(measureScope.anchors, i22, v2);
                // Each anchor is reinserted at its sorted place, which keeps the anchor list
                // ordered.
                measureScope.anchors.add(l, groupAnchor);
            }
            // Every anchor in the old range has already been moved, so removeGroups reporting
            // removed anchors counts as a failure.
            if (measureScope.removeGroups(i18, e3)) {
                ImageCollector.fail("Unexpectedly removed anchors");
                throw null;
            }
            measureScope.fixParentAnchors(v, measureScope.currentGroupEnd, i2);
            if (i11 > 0) {
                // The old copy of the slots, now starting at i5, is removed last.
                measureScope.removeSlots(i5, i11, i18 - 1);
            }
        }
    }

    @Override
    public final String getParamName(int index) {
        if (index == 0) {
            return "offset";
        }
        return super.getParamName(index);
    }
}
