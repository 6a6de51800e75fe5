package unnamed;

import java.util.function.Supplier;

/** The page a color section opens at when none is stored: the first tab's. */
public final class ColorPageSupplier implements Supplier<Integer> {
    public final com.android.customization.model.color.ColorSectionController section;

    public ColorPageSupplier(com.android.customization.model.color.ColorSectionController section) {
        this.section = section;
    }

    @Override
    public Integer get() {
        return section.a.isEmpty() ? 0 : (Integer) section.a.get(0);
    }
}
