package unnamed;

import androidx.lifecycle.ViewModel;

import com.welrovan.theme.widget.model.WidgetEntry;

/**
 * The state of the widget preview screen: the store widget shown.
 */
public final class WidgetPreviewViewModel extends ViewModel {
    public WidgetEntry widgetEntry;
}
