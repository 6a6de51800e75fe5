/*
 * Builds its own row instead of inflating a layout: a title on the left and a two-button radio
 * group on the right, with the picked state kept in mLeft and persisted as a boolean.
 * onSetInitialValue loads the state before any view exists, onCreateView builds the row once, and
 * onBindView re-reads the buttons from that row by position and wires the persist listener each
 * time the row is shown.
 */
package com.welrovan.os14.launcher.setting.sub;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * A preference with two states side by side, the left one ("on") and the right one ("off"); the
 * state is stored as whether the left one is picked. A tap on the title picks the left state.
 */
public class CustomStatePreference extends Preference {
    public RadioButton mLeftButton;
    public RadioButton mRightButton;
    private boolean mLeft;

    public CustomStatePreference(Context context) {
        this(context, null);
    }

    public CustomStatePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // An XML default that is missing or unreadable as a boolean counts as the left state.
        return a.getBoolean(index, true);
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        // When restoring, the current mLeft (false on a new object) is the fallback if nothing was
        // stored yet.
        mLeft = restorePersistedValue ? getPersistedBoolean(mLeft) : (Boolean) defaultValue;
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        Context context = getContext();
        // 16dp in pixels, e.g. 32 at density 2, giving 32px side and 16px top and bottom padding.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        TextView title = new TextView(context);
        // This id lets super.onBindView find the view and fill in the preference title.
        title.setId(android.R.id.title);
        title.setTextSize(16);
        title.setOnClickListener(new DialogClickListener(1, this));
        row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        RadioGroup states = new RadioGroup(context);
        states.setOrientation(RadioGroup.HORIZONTAL);
        mLeftButton = new RadioButton(context);
        // RadioGroup tracks its checked child by id, so each button needs a distinct one for the
        // two to exclude each other.
        mLeftButton.setId(View.generateViewId());
        mLeftButton.setText(android.R.string.yes);
        mRightButton = new RadioButton(context);
        mRightButton.setId(View.generateViewId());
        mRightButton.setText(android.R.string.no);
        states.addView(mLeftButton);
        states.addView(mRightButton);
        row.addView(states);
        return row;
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // Relies on onCreateView's order: child 0 is the title and child 1 the radio group.
        ViewGroup states = (ViewGroup) ((ViewGroup) view).getChildAt(1);
        mLeftButton = (RadioButton) states.getChildAt(0);
        mRightButton = (RadioButton) states.getChildAt(1);
        // Removed first so that restoring the stored state below does not persist it again through
        // the old listener.
        mLeftButton.setOnCheckedChangeListener(null);
        mLeftButton.setChecked(mLeft);
        mRightButton.setChecked(!mLeft);
        // The group unchecks one button when the other is picked, so the left one tells the state.
        mLeftButton.setOnCheckedChangeListener((button, checked) -> {
            mLeft = checked;
            persistBoolean(checked);
        });
    }
}
