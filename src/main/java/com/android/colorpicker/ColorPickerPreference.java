/*
 * Stores a chosen colour as this preference's persisted int and shows it as a round swatch in the
 * row's widget frame. mColor holds the value. setColor persists it and asks for a rebind, and
 * onBindView then redraws the swatch. A click opens a dialog with a six-column grid of palette
 * swatches. Tapping one offers the colour to the change listener, stores it if accepted, and
 * closes the dialog.
 */
package com.android.colorpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.appcompat.app.AlertDialog;

/**
 * A settings row that stores a colour (an ARGB int under its key). It shows the colour as a
 * swatch, and a tap offers a palette of swatches to choose from.
 */
public class ColorPickerPreference extends Preference implements Preference.OnPreferenceClickListener {
    /**
     * The dialog offers these colours in this order, six to a row, so these 18 entries fill three
     * rows.
     */
    private static final int[] PALETTE = {
            0xAA000000, 0x66FFFFFF, 0xFFFFFFFF, 0xFF9E9E9E, 0xFF424242, 0xFFF44336,
            0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5, 0xFF2196F3, 0xFF00BCD4, 0xFF009688,
            0xFF4CAF50, 0xFF8BC34A, 0xFFFFEB3B, 0xFFFF9800, 0xFF795548, 0xFF607D8B,
    };
    /**
     * This colour is shown in the row and written under the key. It stays 0 until
     * onSetInitialValue sets it.
     */
    private int mColor;

    public ColorPickerPreference(Context context) {
        this(context, null);
    }

    public ColorPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The palette opens from the row's click listener, so a listener set in front of it (a
        // lock on premium rows) can hold it back.
        setOnPreferenceClickListener(this);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // A default declared in XML is read as an int, and is 0 when the attribute gives no value.
        return a.getInt(index, 0);
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        mColor = restorePersistedValue ? getPersistedInt(mColor) : (Integer) defaultValue;
        // A default that was taken is written straight away, so the next restore finds a stored
        // value.
        if (!restorePersistedValue) {
            persistInt(mColor);
        }
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
        persistInt(color);
        // notifyChanged makes the row rebind, which draws the new swatch in onBindView.
        notifyChanged();
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        ViewGroup widgetFrame = view.findViewById(android.R.id.widget_frame);
        if (widgetFrame != null) {
            // A row view can be bound more than once, so old swatches are removed first to keep
            // exactly one.
            widgetFrame.removeAllViews();
            widgetFrame.addView(swatch(mColor));
            widgetFrame.setVisibility(View.VISIBLE);
        }
    }

    private View swatch(int color) {
        // This is 32dp in pixels: at density 2.0 the swatch is 64 px and its border is 64 / 16 = 4
        // px.
        int size = Math.round(32 * getContext().getResources().getDisplayMetrics().density);
        View view = new View(getContext());
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        // Below 16 px the division gives 0, so the border is held at 1 px.
        circle.setStroke(Math.max(1, size / 16), 0xFF808080);
        view.setBackground(circle);
        view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        return view;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        GridLayout grid = new GridLayout(getContext());
        grid.setColumnCount(6);
        int padding = Math.round(12 * getContext().getResources().getDisplayMetrics().density);
        grid.setPadding(padding, padding, padding, padding);
        // The dialog is created before the swatches so each swatch's click can dismiss it. Cancel
        // only closes it and keeps the current colour.
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(getTitle())
                .setView(grid)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        for (int color : PALETTE) {
            View swatch = swatch(color);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // The grid needs its own LayoutParams type, so the swatch's size is copied over. Half
            // the padding on every side gives a full padding between neighbours.
            params.width = swatch.getLayoutParams().width;
            params.height = swatch.getLayoutParams().height;
            params.setMargins(padding / 2, padding / 2, padding / 2, padding / 2);
            swatch.setLayoutParams(params);
            swatch.setOnClickListener(v -> {
                // If the change listener returns false, the colour is not stored, but the dialog
                // still closes.
                if (callChangeListener(color)) {
                    setColor(color);
                }
                dialog.dismiss();
            });
            grid.addView(swatch);
        }
        dialog.show();
        return true;
    }
}
