/*
 * Captures an icon's or widget's on-screen rectangle as a box with a non-empty id and a type. The
 * factories read a view's screen position and size and derive an id from the item or widget id.
 * They report and return null when the view is missing. Rects are copied on the way in and out, so
 * holders of a box can't move it.
 */
package com.welrovan.os14.launcher.spatial;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.graphics.Rect;
import android.view.View;

import com.welrovan.os14.launcher.BubbleTextView;
import com.welrovan.os14.launcher.ItemInfo;
import com.welrovan.os14.launcher.LauncherAppWidgetHostView;
import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

import j$.util.DesugarCollections;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.Diagnostics;

/**
 * 空间元素盒子：统一描述图标或 Widget 在屏幕上的位置。
 */
public final class SpatialBox {

    // 每创建一个盒子递增一次
    private static final AtomicLong VERSION_COUNTER = new AtomicLong();

    private final String elementId;
    private final Rect bounds;
    /**
     * Null for widget boxes.
     */
    private final Rect iconBounds;
    private final ElementType type;

    static {
        DesugarCollections.unmodifiableList(Arrays.asList(new AnchorPoint[]{AnchorPoint.BOX_TOP, AnchorPoint.BOX_BOTTOM,
                AnchorPoint.CENTER}));
    }

    public SpatialBox(String elementId,
                      Rect bounds,
                      Rect iconBounds,
                      ElementType type,
                      String packageName) {
        // A null or empty id is reported first and then rejected, so no box exists without an id.
        if (elementId == null || elementId.length() == 0) {
            Diagnostics.report("elementId is empty");
            throw new IllegalArgumentException();
        }
        this.elementId = elementId;
        // The copy keeps later changes by the caller from moving the box.
        this.bounds = new Rect(bounds);
        this.iconBounds = (iconBounds != null) ? new Rect(iconBounds) : null;
        this.type = type;
    }

    public String getElementId() {
        return elementId;
    }

    public Rect getBounds() {
        return new Rect(bounds);
    }

    public Rect getIconBounds() {
        return (iconBounds == null) ? null : new Rect(iconBounds);
    }

    public ElementType getType() {
        return type;
    }

    /**
     * Returns null after reporting when the icon is null or its tag isn't an ItemInfo. The id is
     * the item id as text, so 42 gives "42".
     */
    public static SpatialBox of(BubbleTextView icon) {
        if (icon == null) {
            Diagnostics.report("icon is null");
            return null;
        }
        Object tag = icon.getTag();
        if (!(tag instanceof ItemInfo)) {
            Diagnostics.report("BubbleTextView tag must be ItemInfo");
            return null;
        }
        ItemInfo info = (ItemInfo) tag;
        Rect box = boundsOnScreen(icon);
        Rect iconBounds = new Rect();
        // The view-relative icon rect is shifted by the view's top-left, so a view at (100,300)
        // with an icon rect of (10,5,74,69) ends at (110,305,174,369).
        icon.getIconBounds(iconBounds);
        // 将 Drawable 参照 bounds 转为屏幕坐标
        iconBounds.offset(box.left, box.top);
        String targetId = String.valueOf(info.id);

        ComponentName cn = info.componentName;
        String pkg = (cn == null) ? "" : cn.getPackageName();
        VERSION_COUNTER.incrementAndGet();
        return new SpatialBox(targetId, box, iconBounds, ElementType.ICON, pkg);
    }

    /**
     * The "w_" prefix turns appWidgetId 7 into "w_7". The package comes from the provider and is
     * empty when the info or the provider is null.
     */
    public static SpatialBox of(LauncherAppWidgetHostView widget) {
        if (widget == null) {
            Diagnostics.report("widget is null");
            return null;
        }
        Rect box = boundsOnScreen(widget);
        AppWidgetProviderInfo info = widget.getAppWidgetInfo();
        ComponentName cn = (info == null) ? null : info.provider;
        String pkg = (cn == null) ? "" : cn.getPackageName();
        Object tag = widget.getTag();
        String targetId = "w_" + widget.getAppWidgetId();
        VERSION_COUNTER.incrementAndGet();
        return new SpatialBox(targetId, box, null, ElementType.WIDGET, pkg);
    }

    /**
     * The id comes from the ItemInfo tag, not from a host widget id. A tag of another type throws
     * ClassCastException, and a null tag fails at itemInfo.id.
     */
    public static SpatialBox of(LauncherKKWidgetHostView widget) {
        if (widget == null) {
            Diagnostics.report("widget is null");
            return null;
        }
        Rect box = boundsOnScreen(widget);
        ItemInfo itemInfo = (ItemInfo) widget.getTag();
        Object tag = widget.getTag();
        String targetId = "w_" + itemInfo.id;
        VERSION_COUNTER.incrementAndGet();
        return new SpatialBox(targetId, box, null, ElementType.WIDGET,
                "com.welrovan.os14.launcher");
    }

    /**
     * A view at (20,40) sized 100x50 gives (20,40,120,90). Before layout the size is 0, which
     * gives an empty rect.
     */
    private static Rect boundsOnScreen(View view) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        int left = loc[0];
        int top = loc[1];
        return new Rect(left, top, view.getWidth() + left, loc[1] + view.getHeight());
    }
}
