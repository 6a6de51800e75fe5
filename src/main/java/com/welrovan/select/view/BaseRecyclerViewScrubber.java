package com.welrovan.select.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.AppsCustomizePagedView;

import java.util.HashMap;

import unnamed.ScrubberSectionIndexer;

/**
 * The letter bar beside an app list: a picked section scrolls the list to it, or snaps the paged
 * view to its page and highlights the sections on that page, and the indicator bubble shows the
 * section's title (SwitchMessageHandler tag 0, messages 1000 and 1001).
 */
public class BaseRecyclerViewScrubber extends LinearLayout {
    public ScrubberSectionIndexer indexer;
    /** Each section's first item. */
    public final HashMap<String, Integer> sectionPositions = new HashMap<>();
    public int itemsPerPage = 1;
    public AppsCustomizePagedView pagedView;
    public RecyclerView recyclerView;
    public TextView scrubberIndicator;
    public SectionBar sectionBar;
    public int highlightStart;
    public int highlightEnd;

    public BaseRecyclerViewScrubber(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Highlights the sections from start to end, both included. */
    public void setHighlightRange(int start, int end) {
        highlightStart = start;
        highlightEnd = end;
        invalidate();
    }

    /** The bar of section letters; sectionOffsets holds where each section's letter stands. */
    public static class SectionBar extends View {
        public float[] sectionOffsets;

        public SectionBar(Context context) {
            super(context);
        }
    }
}
