package unnamed;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrovan.cmnwidgetsdk.bean.ViewInfo;

import java.util.List;

/**
 * Spaces the dates of the week calendar layer below their labels once the layer has its height:
 * 5% of the height for the Itim font, 10% otherwise. The day style is read from the holder when
 * the layout happens, so the style stored after the listener was made counts.
 */
public final class SimpleCalendarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SimpleCalendar1Binding binding;
    public final Holder dayInfoHolder;
    public final List<TextView> dateViews;

    public SimpleCalendarLayoutListener(SimpleCalendar1Binding binding, Holder dayInfoHolder, List<TextView> dateViews) {
        this.binding = binding;
        this.dayInfoHolder = dayInfoHolder;
        this.dateViews = dateViews;
    }

    @Override
    public void onGlobalLayout() {
        int height = binding.root.getHeight();
        if (height <= 0) {
            return;
        }
        Object info = dayInfoHolder.getDayInfo();
        String font = info instanceof ViewInfo ? ((ViewInfo) info).getText_font() : null;
        float ratio = font != null && font.equalsIgnoreCase("Itim") ? 0.05f : 0.1f;
        int space = (int) (height * ratio);
        for (TextView dateView : dateViews) {
            if (dateView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dateView.getLayoutParams();
                // Setting the same margin again would start another layout pass, and so on.
                if (params.topMargin != space) {
                    params.topMargin = space;
                    dateView.setLayoutParams(params);
                }
            }
        }
    }
}
