package com.welrovan.os14.widget.flip;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;

import unnamed.SwitchClickListener;

/**
 * The flip widget: shows one of its configured items at a time and flips over to the next on a
 * tap. The items, in order, are kept per widget by {@link #saveConfig}.
 */
public class FlipWidgetView extends FrameLayout {
    private static final String PREFS = "flip_widget";

    private final TextView itemText;
    private final int widgetId;
    private JSONArray labels = new JSONArray();
    private int index;

    public FlipWidgetView(Context context, int widgetId) {
        super(context);
        this.widgetId = widgetId;
        itemText = new TextView(context);
        itemText.setTextColor(Color.WHITE);
        itemText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        itemText.setGravity(Gravity.CENTER);
        addView(itemText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(new SwitchClickListener(8, this));
    }

    /** size 0, 1 and 2: the small, medium and large flip widgets, whose items show larger. */
    public FlipWidgetView(Context context, int widgetId, int size) {
        this(context, widgetId);
        itemText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20 + 4 * size);
    }

    public FlipWidgetView(Context context, AttributeSet attrs) {
        this(context, 0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            labels = new JSONArray(prefs(getContext()).getString("labels_" + widgetId, "[]"));
        } catch (JSONException e) {
            labels = new JSONArray();
        }
        index = 0;
        showItem();
    }

    private void showItem() {
        itemText.setText(labels.length() == 0 ? "" : labels.optString(index % labels.length()));
    }

    /** Turns the widget over to its next item. */
    public void flip() {
        if (labels.length() == 0) {
            return;
        }
        animate().rotationX(90f).setDuration(150).withEndAction(() -> {
            index = (index + 1) % labels.length();
            showItem();
            setRotationX(-90f);
            animate().rotationX(0f).setDuration(150).start();
        }).start();
    }

    /** Keeps the widget's items, in the given order: their values, keys and labels. */
    public static void saveConfig(Context context, List<?> values, List<?> keys, List<?> labels, int widgetId) {
        prefs(context).edit()
                .putString("values_" + widgetId, new JSONArray(values).toString())
                .putString("keys_" + widgetId, new JSONArray(keys).toString())
                .putString("labels_" + widgetId, new JSONArray(labels).toString())
                .apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
