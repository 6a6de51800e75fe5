/*
 * Rebuilds the pager's saved state from a Parcel: the SavedState constructor reads first, then
 * currentItem is taken as the next int, so reads must follow the order in which the values were
 * written.
 */
package com.welrovan.os14.draggablegridviewpager;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        DraggableGridViewPager.SavedState savedState = new DraggableGridViewPager.SavedState(parcel);
        savedState.currentItem = parcel.readInt();
        return savedState;
    }

    @Override
    public final Object[] newArray(int i) {
        return new DraggableGridViewPager.SavedState[i];
    }
}
