package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of one hourly row of the weather widget. */
public final class ForecastRowHolder {
    public final ImageView iconImage;
    public final TextView timeText;
    public final TextView tempText;

    public ForecastRowHolder(ImageView iconImage, TextView timeText, TextView tempText) {
        this.iconImage = iconImage;
        this.timeText = timeText;
        this.tempText = tempText;
    }
}
