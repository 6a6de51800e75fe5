package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.CalendarClickListener;
import com.welrovan.os14.widget.LabelColorUpdater;
import com.welrovan.os14.widget.OSBasicWidget;
import com.welrovan.os14.widget.WidgetColorUpdater;

import java.util.Date;

/**
 * The calendar widget: today's weekday and date in the desktop's label colour. A tap opens the
 * calendar app.
 */
public class OSCalendarWidget extends OSBasicWidget {
    public TextView primaryText;
    public TextView secondaryText;
    public ImageView startIcon;
    public ImageView endIcon;
    public ImageView icon;

    public OSCalendarWidget(Context context) {
        super(context, null);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.calendar_widget_title);
    }

    @Override
    public void init() {
        mWidgetContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(R.layout.os_calendar_widget, mWidgetContainer);
        primaryText = findViewById(R.id.calendar_primary_text);
        secondaryText = findViewById(R.id.calendar_secondary_text);
        startIcon = findViewById(R.id.calendar_start_icon);
        endIcon = findViewById(R.id.calendar_end_icon);
        icon = findViewById(R.id.calendar_icon);
        Date today = new Date();
        primaryText.setText(DateFormat.format("EEEE", today));
        secondaryText.setText(DateFormat.getLongDateFormat(getContext()).format(today));
        mWidgetContainer.setOnClickListener(new CalendarClickListener(this, getContext()));
        updateIconColor();
    }

    /** The label colour changed: the texts follow it. */
    @Override
    public void updateColorMode() {
        post(new LabelColorUpdater(this));
    }

    /** The icon colours changed: the glyphs follow the label colour too. */
    @Override
    public void updateIconColor() {
        post(new WidgetColorUpdater(this));
    }
}
