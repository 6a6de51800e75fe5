package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

/**
 * Today's cell of a month calendar, waiting for its circle background until the grid has been
 * measured: the cell, its old background, the circle and text colours, the grid and the number of
 * date rows the grid's height is shared by.
 */
public final class TodayCellInfo {
    public final TextView dayView;
    public final Drawable background;
    public final String backgroundColor;
    public final String textColor;
    public final View container;
    public final float ratio;

    public TodayCellInfo(TextView dayView, Drawable background, String backgroundColor, String textColor,
                         View container, int dateRows) {
        this.dayView = dayView;
        this.background = background;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.container = container;
        this.ratio = dateRows;
    }
}
