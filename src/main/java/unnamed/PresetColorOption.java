package unnamed;

import com.android.customization.model.color.ColorOption;

/** A preset color option. */
public class PresetColorOption extends ColorOption {
}
