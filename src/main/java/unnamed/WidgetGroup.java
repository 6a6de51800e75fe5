/*
 * Widget that keeps its children in a growable array and forwards work to them. addChild appends
 * in order and skips null and the group itself, but not duplicates. collectChildren records each
 * child once in the collector, then propagates to each child in turn. copyFrom rebuilds the child
 * list from another group through an old-to-new map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class WidgetGroup extends WidgetBase {

    public WidgetBase[] children = new WidgetBase[4];
    public int childCount = 0;

    public final void addChild(WidgetBase widgetBase) {
        if (widgetBase != this && widgetBase != null) {
            // Capacity doubles when full: four slots hold four children, and the fifth child grows
            // the array to eight.
            if (this.childCount + 1 > this.children.length) {
                this.children = Arrays.copyOf(this.children, this.children.length * 2);
            }
            WidgetBase[] widgetBaseArr = this.children;
            int i = this.childCount;
            widgetBaseArr[i] = widgetBase;
            this.childCount = i + 1;
        }
    }

    public final void collectChildren(int i, ChildCollector collector, ArrayList arrayList) {
        for (int i2 = 0; i2 < this.childCount; i2++) {
            WidgetBase widgetBase = this.children[i2];
            // The contains check keeps the collected list free of repeats across calls.
            if (!collector.collected.contains(widgetBase)) {
                collector.collected.add(widgetBase);
            }
        }
        for (int i3 = 0; i3 < this.childCount; i3++) {
            OffsetUtil.propagate(this.children[i3], i, arrayList, collector);
        }
    }

    public void onChildrenChanged() {
    }

    @Override
    public void copyFrom(WidgetBase widgetBase, HashMap hashMap) {
        super.copyFrom(widgetBase, hashMap);
        WidgetGroup widgetGroup = (WidgetGroup) widgetBase;
        this.childCount = 0;
        int length = widgetGroup.childCount;
        for (int i = 0; i < length; i++) {
            // A child missing from the map comes back null, and addChild drops it, so the copy can
            // have fewer children.
            addChild((WidgetBase) hashMap.get(widgetGroup.children[i]));
        }
    }
}
