/*
 * Reads indicator and track styling from the IndicatorProgressBase attributes into public fields.
 * The constructor runs the SiteParser theme and attribute checks first, then applies defaults and
 * limits. Colors follow a fixed fallback chain, and the typed array is recycled at the end.
 * validateGapSize can be called later to reject a negative gap.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.welrovan.os14.launcher.R;

public abstract class IndicatorProgressBase {
    public int[] indicatorColors;
    public int trackColor;
    public int trackCornerRadius;
    public int showAnimationBehavior;
    public int indicatorSize;
    public int indicatorDirection;
    public int indicatorTrackGapSize;

    public IndicatorProgressBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        indicatorColors = new int[0];
        int defaultIndicatorMinWidth = context.getResources().getDimensionPixelSize(R.dimen.mtrl_progress_track_thickness);
        SiteParser.checkTheme(context, attrs, defStyleAttr, defStyleRes);
        SiteParser.checkAttributes(
                context, attrs, R.styleable.IndicatorProgressBase, defStyleAttr, defStyleRes, new int[0]);
        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.IndicatorProgressBase, defStyleAttr, defStyleRes);
        
        // Falls back to the track thickness dimension when index 9 is unset.
        indicatorSize = ResourceUtils.getDimensionPixelSize(context, a, 9, defaultIndicatorMinWidth);
        
        int defaultTrackCornerRadius = 0;
        int maxCornerRadius = indicatorSize / 2;
        // The corner radius never exceeds half the indicator size: a 4 px indicator with a
        // requested radius of 10 gets 2.
        trackCornerRadius = Math.min(ResourceUtils.getDimensionPixelSize(context, a, 8, defaultTrackCornerRadius), maxCornerRadius);
        indicatorDirection = a.getInt(5, 0);
        showAnimationBehavior = a.getInt(1, 0);
        indicatorTrackGapSize = a.getDimensionPixelSize(3, 0);
        
        // Three cases apply. An unset value uses a theme color, white if unresolved. A plain value
        // becomes a single color. A reference (TypedValue type 1) loads an int array, which must
        // not be empty.
        if (!a.hasValue(2)) {
            indicatorColors = new int[] {
                    ColorHelper.resolveColor(context, 2130968935, Color.WHITE)
            };
        } else if (a.peekValue(2).type != 1) {
            indicatorColors = new int[] {a.getColor(2, Color.WHITE)};
        } else {
            indicatorColors = context.getResources().getIntArray(a.getResourceId(2, -1));
            if (indicatorColors.length == 0) {
                Requirements.fail("indicatorColors cannot be empty when indicatorColor is not used.");
                throw null;
            }
        }
        
        // Without an explicit track color, the first indicator color is reused with the theme's
        // disabledAlpha; the default 0.2 gives alpha 51.
        if (a.hasValue(7)) {
            trackColor = a.getColor(7, Color.WHITE);
        } else {
            trackColor = indicatorColors[0];
            TypedArray disabledArrow = context.getTheme().obtainStyledAttributes(new int[] { android.R.attr.disabledAlpha });
            float disabledArrowAlpha = disabledArrow.getFloat(0, 0.2F);
            disabledArrow.recycle();
            int originColor = trackColor;
            trackColor = ColorHelper.withAlpha(originColor, (int)(disabledArrowAlpha * 255));
        }
        
        a.recycle();
    }

    public void validateGapSize() {
        if (indicatorTrackGapSize >= 0) {
            return;
        }
        Requirements.fail("indicatorTrackGapSize must be >= 0.");
    }
}
