package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A section of the style picker: its options, the ones selected, the adapter that draws them and
 * the listeners told of a tap on one of them.
 */
public final class OptionSection {
    public final List<PickerOption> options = new ArrayList<>();
    public final Set<SectionOptionListener> listeners = new HashSet<>();
    public List selectedOptions = new ArrayList();
    public RecyclerView.Adapter adapter;

    public void setSelectedOptions(List selected) {
        this.selectedOptions = selected;
    }
}
