/*
 * Creates one ImageView for each icon in item.iconCount; a negative count gives none. Every slot
 * is measured as a square of 48 dp times the inherited iconScale. Slots are laid evenly around a
 * circle when item.shape is "circle", and otherwise in a near-square grid. applyShapeConfig clears
 * all slots, then fills each in-range one with its activity icon and tags it with the component
 * key.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.liblauncher.freestyle.bean.FreeStyleItemBean;
import com.liblauncher.freestyle.util.FreeStyleAppInfo;

import java.util.List;

/**
 * The icons of one free-style style, placed around a ring or in rows. Each slot shows the app
 * that the shape config puts there; while editable, taps on icons do not start apps.
 */
public final class FreeStyleShapeTemplate extends ShortcutController {
    /**
     * Slot side in dp before scaling; the view asks for four slot sides in each direction.
     */
    private static final float BASE_ICON_DP = 48f;

    public final FreeStyleItemBean item;
    private final ImageView[] slots;
    private boolean editable = true;

    public FreeStyleShapeTemplate(Context context, FreeStyleItemBean item) {
        super(context);
        this.item = item;
        this.slots = new ImageView[Math.max(0, item.iconCount)];
        for (int index = 0; index < slots.length; index++) {
            ImageView slot = new ImageView(context);
            // Slot i gets id i + 1.
            slot.setId(index + 1);
            slot.setOnClickListener(new SwitchClickListener(2, this));
            slots[index] = slot;
            addView(slot);
        }
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        // Mirrors the flag into the inherited mode: 0 while editable, 1 otherwise.
        this.mode = editable ? 0 : 1;
    }

    public boolean isEditable() {
        return editable;
    }

    /** Shows each configured app in its slot; slots without an app stay empty. */
    public void applyShapeConfig(List<FreeStyleAppInfo> apps) {
        PackageManager pm = getContext().getPackageManager();
        for (ImageView slot : slots) {
            // Cleared first, so a slot that has no app in the new config does not keep an old icon
            // or tag.
            slot.setImageDrawable(null);
            slot.setTag(null);
        }
        if (apps == null) {
            return;
        }
        for (FreeStyleAppInfo app : apps) {
            // Out-of-range positions and entries without a key are skipped. A later entry with the
            // same position overwrites an earlier one.
            if (app.position < 0 || app.position >= slots.length || app.componentKey == null) {
                continue;
            }
            Drawable icon;
            try {
                icon = pm.getActivityIcon(app.componentKey.componentName);
            } catch (PackageManager.NameNotFoundException e) {
                // An activity that cannot be found leaves its slot empty.
                continue;
            }
            slots[app.position].setImageDrawable(icon);
            slots[app.position].setTag(app.componentKey);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: iconScale 1 at density 2 gives 96 px per slot, so the view asks for 384 px.
        int size = Math.round(BASE_ICON_DP * iconScale * getResources().getDisplayMetrics().density);
        int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        for (ImageView slot : slots) {
            slot.measure(spec, spec);
        }
        setMeasuredDimension(resolveSize(size * 4, widthMeasureSpec), resolveSize(size * 4, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        int count = slots.length;
        if (count == 0) {
            return;
        }
        // All slots were measured alike, so the first slot's width serves for every slot.
        int icon = slots[0].getMeasuredWidth();
        boolean ring = "circle".equals(item.shape);
        // Five icons give ceil(2.24) = 3 columns and (5 + 2) / 3 = 2 rows.
        int columns = (int) Math.ceil(Math.sqrt(count));
        for (int index = 0; index < count; index++) {
            float cx;
            float cy;
            if (ring) {
                // Starts at -π/2, so the first icon sits at the top; with y growing downward, the
                // icons then run clockwise.
                double angle = 2 * Math.PI * index / count - Math.PI / 2;
                // Keeps each icon inside the shorter side: 400 by 300 with 96-px icons gives (300
                // - 96) / 2 = 102.
                float radius = (Math.min(width, height) - icon) / 2f;
                cx = width / 2f + (float) Math.cos(angle) * radius;
                cy = height / 2f + (float) Math.sin(angle) * radius;
            } else {
                int rows = (count + columns - 1) / columns;
                // Index 4 of 5 in 3 columns is column 1, row 1, centred at width / 2 and 0.75 ×
                // height.
                cx = width * (index % columns + 0.5f) / columns;
                cy = height * (index / columns + 0.5f) / rows;
            }
            int l = Math.round(cx - icon / 2f);
            int t = Math.round(cy - icon / 2f);
            slots[index].layout(l, t, l + icon, t + icon);
        }
    }
}
