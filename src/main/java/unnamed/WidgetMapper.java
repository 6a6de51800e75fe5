package unnamed;

import com.welrovan.theme.widget.model.WidgetApplyInfo;
import com.welrovan.theme.widget.model.WidgetEntry;

/**
 * Turns store widgets into what the launcher places.
 */
public final class WidgetMapper {
    private WidgetMapper() {
    }

    public static WidgetApplyInfo toApplyInfo(WidgetEntry entry) {
        return new WidgetApplyInfo(entry.getWidgetType(), entry.getWidgetName());
    }
}
