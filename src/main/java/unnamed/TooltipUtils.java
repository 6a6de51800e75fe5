/*
 * Static helper passing text to View.setTooltipText, available from API level 26.
 */
package unnamed;

import android.view.View;

public abstract class TooltipUtils {

    public static void setTooltip(View view, CharSequence charSequence) {
        view.setTooltipText(charSequence);
    }
}
