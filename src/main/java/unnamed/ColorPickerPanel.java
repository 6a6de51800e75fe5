package unnamed;

import com.android.customization.model.color.ColorChangeCallback;
import com.android.customization.model.color.ColorPickHueView;
import com.android.customization.model.color.ColorPickSatView;

/** A color picker: its hue and saturation views, and the callback told the picked color. */
public class ColorPickerPanel {
    public ColorPickHueView colorHubView;
    public ColorPickSatView colorSatView;
    public ColorChangeCallback listener;
}
