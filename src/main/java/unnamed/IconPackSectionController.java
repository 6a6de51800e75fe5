package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

/**
 * The icon pack section of the style picker: the pack selected, the name shown for it and
 * whether a pack has been applied.
 */
public final class IconPackSectionController {
    /** The state the section's screen observes. */
    public static final class ViewModel {
        public final MutableLiveData<ObservableValue> iconPackNameState =
                new MutableLiveData<>(new ObservableValue(""));
    }

    /** Whether an icon pack is applied. */
    public static final class StateHolder {
        private final ObservableValue iconPackApplied = new ObservableValue(Boolean.FALSE);

        public ObservableValue getIconPackApplied() {
            return iconPackApplied;
        }
    }

    public final FragmentActivity activity;
    public final ViewModel viewModel = new ViewModel();
    public final StateHolder stateHolder = new StateHolder();
    public IconPackOption selectedIconPack;

    public IconPackSectionController(FragmentActivity activity) {
        this.activity = activity;
    }
}
