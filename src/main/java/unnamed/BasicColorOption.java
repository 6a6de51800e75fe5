package unnamed;

import com.android.customization.model.color.ColorOption;

/** One of the basic color options. */
public class BasicColorOption extends ColorOption {
}
