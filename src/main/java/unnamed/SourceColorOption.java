package unnamed;

import com.android.customization.model.color.ColorOption;

/** The color option taken from the wallpaper. */
public class SourceColorOption extends ColorOption {
}
