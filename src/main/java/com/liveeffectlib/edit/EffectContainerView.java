package com.liveeffectlib.edit;

import android.content.Context;
import android.widget.FrameLayout;

import com.liveeffectlib.LiveEffectItem;

import java.util.ArrayList;

/**
 * The effect editor's preview: the effect chosen for each slot, the slot being edited and the
 * pages that list the choices for each slot.
 */
public class EffectContainerView extends FrameLayout {
    public final ArrayList<LiveEffectContainerView> containerViews = new ArrayList<>();
    private final ArrayList<LiveEffectItem> slotEffects = new ArrayList<>();
    public int currentIndex;

    public EffectContainerView(Context context) {
        super(context);
    }

    /** Puts item in slot index, growing the slot list as needed. */
    public void setEffectItem(LiveEffectItem item, int index) {
        while (slotEffects.size() <= index) {
            slotEffects.add(null);
        }
        slotEffects.set(index, item);
        invalidate();
    }
}
