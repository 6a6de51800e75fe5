package com.liveeffectlib.edit;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liveeffectlib.LiveEffectItem;

import java.util.List;

import unnamed.LiveEffectAdapter;

/**
 * One page of the effect editor: the list of effects that can go in one effect slot. Its tag is
 * the slot's index.
 */
public class LiveEffectContainerView extends FrameLayout {
    public final LiveEffectAdapter adapter;

    public LiveEffectContainerView(Context context, int slotIndex, List<LiveEffectItem> effects) {
        super(context);
        setTag(slotIndex);
        adapter = new LiveEffectAdapter(effects);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
