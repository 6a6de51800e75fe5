/* Stand-in for ConstraintLayout's solver ConstraintWidget as its layout runs read it. */
package unnamed;

public class LayoutWidget {
    public LayoutWidget parent;
    public final LayoutRun horizontalRun = new LayoutRun(this);
    public final LayoutRun verticalRun = new LayoutRun(this);
    public int x;
    public int y;
}
