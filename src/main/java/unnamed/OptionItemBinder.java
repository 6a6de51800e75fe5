package unnamed;

import android.view.View;

/**
 * Binds the option views of one section; a tap on a view is handled for the section by
 * SwitchClickListener2 (kind 6).
 */
public final class OptionItemBinder {
    public final OptionSection section;

    public OptionItemBinder(OptionSection section) {
        this.section = section;
    }

    public void bind(View view, PickerOption option) {
        view.setSelected(section.selectedOptions.contains(option));
        view.setOnClickListener(new SwitchClickListener2(6, this, option));
    }
}
