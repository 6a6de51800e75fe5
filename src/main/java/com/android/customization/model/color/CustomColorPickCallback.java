/*
 * Writes a picked colour into one custom colour cell and makes that cell's option the colour
 * section's only selection. The controller's selected list is shared, so clearing it replaces any
 * earlier picks. The section is recorded as the last one picked in.
 */
package com.android.customization.model.color;

import java.util.ArrayList;

import unnamed.ColorPickerSheet;
import unnamed.OptionSection;
import unnamed.PickerOption;

/**
 * Puts the colour picked for a custom colour cell into the cell, then makes the cell's option the
 * colour section's selection.
 */
public final class CustomColorPickCallback implements ColorPickerSheet.Callback {
    private final ColorSectionController controller;
    private final ColorCustomOption.ColorCustomInfo info;
    private final PickerOption option;
    private final OptionSection section;

    public CustomColorPickCallback(ColorSectionController controller, ColorCustomOption.ColorCustomInfo info, PickerOption option, OptionSection section) {
        this.controller = controller;
        this.info = info;
        this.option = option;
        this.section = section;
    }

    @Override
    public void onColorPicked(int color) {
        info.setColor(color);
        ArrayList selected = controller.o;
        selected.clear();
        selected.add(option);
        controller.p = section;
        // A section without an adapter is not redrawn, but the new colour and selection are still
        // kept.
        if (section.adapter != null) {
            section.adapter.notifyDataSetChanged();
        }
    }
}
