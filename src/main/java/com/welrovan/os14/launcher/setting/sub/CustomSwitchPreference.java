package com.welrovan.os14.launcher.setting.sub;

import android.content.Context;
import android.preference.SwitchPreference;
import android.util.AttributeSet;
import android.view.View;

/**
 * A switch row that hands out its switch view once bound, e.g. as the anchor of a guide drawn
 * over it, and tells a listener each time its view is bound.
 */
public class CustomSwitchPreference extends SwitchPreference {
    /** Called each time the row's view is bound. */
    public interface OnBindViewListener {
        void onBindView(View view);
    }

    private View mCheckBox;
    private OnBindViewListener mBindViewListener;

    public CustomSwitchPreference(Context context) {
        super(context);
    }

    public CustomSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBindViewListener(OnBindViewListener listener) {
        mBindViewListener = listener;
        notifyChanged();
    }

    /** The switch of the row's current view; null until the row has been shown. */
    public View getCheckBox() {
        return mCheckBox;
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        mCheckBox = view.findViewById(android.R.id.switch_widget);
        if (mCheckBox == null) {
            mCheckBox = view.findViewById(android.R.id.widget_frame);
        }
        if (mBindViewListener != null) {
            mBindViewListener.onBindView(view);
        }
    }
}
