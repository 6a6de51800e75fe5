/*
 * Holds one measured item of a lazy list: its key, content type, placeables and spacing, plus a
 * size and an offset that the constructor works out once. Later, place or position records where
 * the item goes by packing its cross-axis and main-axis coordinates into one long, together with
 * its lane data. The getters return stored fields.
 */
package unnamed;

import java.util.List;

public final class LazyListItem implements LazyItemProvider {
    public final androidx.compose.foundation.lazy.layout.c itemProvider;
    public final int index;
    public long mainAxisOffset$delegate;
    public final Object key;
    public final int size;
    public final int offset;
    public final int crossAxisSize;
    public final LayoutDirection layoutDirection;
    public final List placeables;
    public final long constraintOffset;
    public final Object contentType;
    public int lane;
    public int laneIndex;
    public final int spacing;
    public final int afterContentPadding;
    public int crossAxisOffset;
    public final long lanesSpan;

    public LazyListItem(int index,Object key,int crossAxisSize,int offset,LayoutDirection layoutDirection,int beforeContentPadding,int afterContentPadding,List placeables,long constraintOffset,Object contentType,androidx.compose.foundation.lazy.layout.c itemProvider,long lanesSpan,int startSpacing,int endSpacing){
        this.index = index;
        this.key = key;
        this.crossAxisSize = crossAxisSize;
        this.layoutDirection = layoutDirection;
        this.placeables = placeables;
        this.constraintOffset = constraintOffset;
        this.contentType = contentType;
        this.itemProvider = itemProvider;
        this.spacing = startSpacing;
        this.afterContentPadding = endSpacing;
        // Stays Integer.MIN_VALUE until position stores a real cross-axis offset.
        this.crossAxisOffset = Integer.MIN_VALUE;
        List list = this.placeables;
        boolean b;
        int n = 0;
        // size becomes the largest mainAxisSize among the placeables, so sizes 10, 30 and 20 give
        // 30. An empty list leaves it at 0.
        for(int size = list.size(), i = 0; i < size; ++i) {
            final int n2 = ((LazyPlaceable)list.get(i)).mainAxisSize;
            if(n2>n){
                b = true;
            }else{
                b = false;
            }
            n = (b ? n2 : n);
        }
        this.size = n;
        // The passed offset plus size, clamped at 0: an offset of -50 with size 30 gives 0, and an
        // offset of 5 gives 35.
        final int n3 = offset + this.size;
        this.offset = n3 >= 0 ? n3 : 0;
        // Packs crossAxisSize together with the computed size through OffsetUtil.pack.
        this.lanesSpan = OffsetUtil.pack(crossAxisSize, this.size);
        this.mainAxisOffset$delegate = 0L;
        // lane and laneIndex stay at -1 until position runs, and place also passes -1 for both.
        this.lane = -1;
        this.laneIndex = -1;
    }
    public final void place(final int mainAxis, final int layoutWidth, final int crossAxisOffset) {
        // Uses cross-axis coordinate 0, so in Rtl the item lands at layoutWidth minus
        // crossAxisSize: 100 - 40 = 60.
        position(mainAxis, 0, layoutWidth, crossAxisOffset, -1, -1);
    }

    @Override
    public final int getPlaceablesCount() {
        return this.placeables.size();
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final int getAfterContentPadding() {
        return this.afterContentPadding;
    }

    @Override
    public final Object getContentType(final int n) {
        // Each element is cast to LazyPlaceable, so a list element of any other type throws
        // ClassCastException.
        return ((LazyPlaceable)this.placeables.get(n)).getContentType();
    }

    @Override
    public final long getMainAxisOffset(final int n) {
        // The index argument is ignored, so every placeable reports the same packed position.
        return this.mainAxisOffset$delegate;
    }

    @Override
    public final int getSpacing() {
        return this.spacing;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    public final void position(final int mainAxis, final int crossAxis, final int layoutWidth, final int crossAxisOffset, final int lane, final int laneIndex) {
        // crossAxisOffset is stored on its own and does not enter the packed value. For example,
        // in Rtl with layoutWidth 100, crossAxis 10 and crossAxisSize 40, the packed x is 50.
        this.crossAxisOffset = crossAxisOffset;
        // right-to-left layouts mirror the cross axis position
        this.mainAxisOffset$delegate = OffsetUtil.pack(this.layoutDirection == LayoutDirection.Rtl ? layoutWidth - crossAxis - this.crossAxisSize : crossAxis, mainAxis);
        this.lane = lane;
        this.laneIndex = laneIndex;
    }



}
