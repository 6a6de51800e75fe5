package unnamed;

import android.widget.BaseAdapter;

/** A list of clock previews; optionEnabled draws them in the wallpaper's colour. */
public abstract class ClockSettingAdapter extends BaseAdapter {
    public boolean optionEnabled;
}
