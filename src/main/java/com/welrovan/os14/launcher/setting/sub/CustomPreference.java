package com.welrovan.os14.launcher.setting.sub;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

/**
 * A settings row that tells a listener each time its view is shown, and that can be drawn as the
 * last row of a rounded card.
 */
public class CustomPreference extends Preference {
    /** Called each time the row's view is bound, i.e. shown in the list. */
    public interface OnPreferenceVisibleListener {
        void onPreferenceVisible(CustomPreference preference, View view);
    }

    /** Whether the row closes a card: its bottom corners are rounded. */
    public boolean cardBottom;
    private OnPreferenceVisibleListener mVisibleListener;

    public CustomPreference(Context context) {
        super(context);
    }

    public CustomPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreferenceVisibleListener(OnPreferenceVisibleListener listener) {
        mVisibleListener = listener;
        notifyChanged();
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        if (cardBottom) {
            float radius = 12 * view.getResources().getDisplayMetrics().density;
            GradientDrawable card = new GradientDrawable();
            card.setColor(0x14808080);
            card.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
            view.setBackground(card);
        }
        if (mVisibleListener != null) {
            mVisibleListener.onPreferenceVisible(this, view);
        }
    }
}
