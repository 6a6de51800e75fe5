/* Stand-in for ConstraintLayout's solver Guideline as its layout run reads it. */
package unnamed;

/** A guideline: at begin from the parent's start, at end from its end, or at percent of it. */
public final class GuideWidget extends LayoutWidget {
    /** 1 vertical (follows x), else horizontal (follows y). */
    public int orientation;
    public int begin = -1;
    public int end = -1;
    public float percent = -1f;
}
