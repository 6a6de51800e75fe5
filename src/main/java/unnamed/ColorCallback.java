package unnamed;

import com.iconlib.edit.studio.bean.ColorInfo;

/**
 * Hands the colour picked in a ColorSelectFragment back to the screen that opened it. kind 0: the
 * target is a ColorEditBottomSheetFragment.
 */
public final class ColorCallback {
    public final int kind;
    public final Object target;

    public ColorCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onColorSelected(ColorInfo info) {
        if (kind == 0) {
            ((ColorEditBottomSheetFragment) target).setColorInfo(info);
        }
    }
}
