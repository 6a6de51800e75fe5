package unnamed;

import com.welrovan.os14.widget.flip.FlipWidgetConfigBottomSheet;

/**
 * The done button of a flip widget's config sheet.
 */
public final class FlipConfigHolder {
    public final FlipWidgetConfigBottomSheet sheet;

    public FlipConfigHolder(FlipWidgetConfigBottomSheet sheet) {
        this.sheet = sheet;
    }
}
