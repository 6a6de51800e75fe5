package unnamed;

import com.android.customization.model.color.ColorOption;

/**
 * A colour option that can only be selected alone: selecting it clears every other selection.
 */
public class ExclusiveColorOption extends ColorOption {
}
