/*
 * Holds the root layout and, for each weekday from Sunday to Saturday, a label, a today indicator
 * image and a date text. The constructor only stores what it is given, so swapping two same-typed
 * arguments still compiles and puts views on the wrong day.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the week calendar layer: a label, a today marker and a date for each weekday.
 */
public final class SimpleCalendar1Binding {
    /**
     * SimpleCalendarLayoutListener reads this root's height to space the dates below their labels.
     */
    public final ConstraintLayout root;
    public final TextView sunLabel;
    public final ImageView sunIndicator;
    public final TextView monLabel;
    public final ImageView monIndicator;
    public final TextView tueLabel;
    public final ImageView tueIndicator;
    public final TextView wedLabel;
    public final ImageView wedIndicator;
    public final TextView thuLabel;
    public final ImageView thuIndicator;
    public final TextView friLabel;
    public final ImageView friIndicator;
    public final TextView satLabel;
    public final ImageView satIndicator;
    /**
     * The seven date texts come after all the label and indicator pairs, in the same Sunday-first
     * order.
     */
    public final TextView sunDate;
    public final TextView monDate;
    public final TextView tueDate;
    public final TextView wedDate;
    public final TextView thuDate;
    public final TextView friDate;
    public final TextView satDate;

    /**
     * It takes twenty-two views in all: the root, then seven label and indicator pairs, then seven
     * dates, matching the field order.
     */
    public SimpleCalendar1Binding(ConstraintLayout root,
                                  TextView sunLabel, ImageView sunIndicator, TextView monLabel, ImageView monIndicator,
                                  TextView tueLabel, ImageView tueIndicator, TextView wedLabel, ImageView wedIndicator,
                                  TextView thuLabel, ImageView thuIndicator, TextView friLabel, ImageView friIndicator,
                                  TextView satLabel, ImageView satIndicator, TextView sunDate, TextView monDate,
                                  TextView tueDate, TextView wedDate, TextView thuDate, TextView friDate, TextView satDate) {
        this.root = root;
        this.sunLabel = sunLabel;
        this.sunIndicator = sunIndicator;
        this.monLabel = monLabel;
        this.monIndicator = monIndicator;
        this.tueLabel = tueLabel;
        this.tueIndicator = tueIndicator;
        this.wedLabel = wedLabel;
        this.wedIndicator = wedIndicator;
        this.thuLabel = thuLabel;
        this.thuIndicator = thuIndicator;
        this.friLabel = friLabel;
        this.friIndicator = friIndicator;
        this.satLabel = satLabel;
        this.satIndicator = satIndicator;
        this.sunDate = sunDate;
        this.monDate = monDate;
        this.tueDate = tueDate;
        this.wedDate = wedDate;
        this.thuDate = thuDate;
        this.friDate = friDate;
        this.satDate = satDate;
    }
}
