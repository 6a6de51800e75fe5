/*
 * ConstraintLayout that shows a horizontally paged strip of wallpaper items with a row of
 * indicator dots. onFinishInflate wires the RecyclerView to a ViewBinder adapter, a horizontal
 * LinearLayoutManager, a SnapPagingHelper, an item decoration and a scroll listener, all of which
 * receive this view, and it builds a themed inflater for the dots. setWallpaperItems fills the
 * shared items list with up to three random picks and adds dots, and onMeasure sizes the items so
 * three fit side by side. Both inflation and the window becoming visible call getWallpaperItems.
 */
package com.welrovan.os14.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.Utilities;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.parallax.compat.ParallaxWallpaperActivity;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.ClickActionListener;
import unnamed.SnapPagingHelper;
import unnamed.SnapScrollListener;
import unnamed.ThemedContext;
import unnamed.ViewBinder;
import unnamed.WidgetItemDecoration;

public class ParallaxWallpaperDisplayWidgetView extends ConstraintLayout {

    /**
     * Set up in onFinishInflate, like the other view fields; they are null before inflation
     * finishes.
     */
    public ViewBinder adapter;
    public RecyclerView recyclerView;
    public LayoutInflater inflater;
    public LinearLayout dotContainer;
    public View loadingView;

    public ParallaxWallpaperDisplayWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParallaxWallpaperDisplayWidgetView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Gap in pixels (16dp) that onMeasure places around and between items.
     */
    public int spacing;

    /**
     * Index of the dot tinted as the selected page when items are set.
     */
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Refreshes each time the window becomes visible; hiding it does nothing.
        if(visibility == View.VISIBLE) {
            getWallpaperItems();
        }
    }

    private void getWallpaperItems() {
        // Only reads the activity's state; no items are loaded here.
        getContext();
        int itemCount = ParallaxWallpaperActivity.itemCount;
    }

    private void setWallpaperItems(ArrayList<WallpaperItem> s) {
        if(loadingView != null)
            loadingView.setVisibility(GONE);
        // Shuffles a copy, so the caller's list keeps its order.
        ArrayList<WallpaperItem> clone = new ArrayList<>(s);
        Collections.shuffle(clone);
        items.clear();
        // Keeps at most three: five items give three random ones, two give both, and an empty list
        // gives none.
        items.addAll(clone.subList(0, Math.min(3, clone.size())));
        adapter.notifyDataSetChanged();
        // Only the shortfall of dots is inflated; existing dots are reused, and surplus dots are
        // not removed when the list shrinks.
        for(int i = dotContainer.getChildCount(); i < items.size(); i ++) {
            View view = inflater.inflate(R.layout.swipe_paging_indicator_item,
                    ParallaxWallpaperDisplayWidgetView.this, false);
            dotContainer.addView(view);
        }
        // Tints the first dot with a fixed color to mark the starting page.
        final ImageView view = (ImageView) dotContainer.getChildAt(DEFAULT_POSITION);
        view.setColorFilter(-12503585);
    }

    public final ArrayList<WallpaperItem> items = new ArrayList<>();
    public int itemWidth = 0;
    public int itemHeight= 0;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() != MotionEvent.ACTION_DOWN && ev.getAction() != MotionEvent.ACTION_CANCEL) {
            ev.getAction();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        recyclerView = findViewById(R.id.pager);
        dotContainer = findViewById(R.id.dot_container);
        loadingView = findViewById(R.id.loading_container);

        adapter = new ViewBinder(5, this);
        recyclerView.setAdapter(adapter);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Converts 16dp to pixels for the current screen density.
        spacing = Utilities.pxFromDp(16f, dm);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The same helper is handed to the scroll listener below, so both work on one snapping
        // state.
        SnapPagingHelper pagerSnapHelper = new SnapPagingHelper();
        pagerSnapHelper.attach(recyclerView);
        recyclerView.addItemDecoration(new WidgetItemDecoration(3, this));
        recyclerView.addOnScrollListener(new SnapScrollListener(this, pagerSnapHelper, 0));

        // Dots are inflated through a context themed with ParallaxIndicatorTheme, so their look
        // comes from that theme.
        inflater = (LayoutInflater) new ThemedContext(getContext(), R.style.ParallaxIndicatorTheme)
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        getWallpaperItems();

        setOnClickListener(new ClickActionListener(17, this));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        // The fitting below runs only while all margins are zero; once it has set margins, later
        // passes return here and keep the measurement from super.
        if(lp.topMargin != 0 || lp.bottomMargin != 0 || lp.leftMargin != 0 || lp.rightMargin != 0)
            return;
        int widthSize = getMeasuredWidth();
        int heightSize = getMeasuredHeight();
        itemHeight = heightSize - spacing;
        // Three items with four spacing gaps across the width, and item height is full height
        // minus one gap.
        itemWidth = (widthSize - spacing * 4) / 3;
        // Items keep a height of 1.77 times the width; e.g. spacing 40, size 1000x800 gives width
        // 280 and height 760 > 495.6, so height becomes 495, the view 535 high, and top and bottom
        // margins 132 each.
        if(itemWidth * 1.77f < itemHeight) {
            itemHeight = (int) (itemWidth * 1.77f);
            heightSize = spacing + itemHeight;
            lp.topMargin = lp.bottomMargin = (getMeasuredHeight() - heightSize) / 2;
        } else {
            // E.g. spacing 40, size 1000x500: height 460 is not above 280*1.77, so width becomes
            // 259, the view 857 wide (two gaps plus three items), and side margins 71 each.
            itemWidth = (int) (itemHeight / 1.77f);
            widthSize = spacing * 2 + itemWidth * 3;
            lp.leftMargin = lp.rightMargin = (getMeasuredWidth() - widthSize) / 2;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

}
