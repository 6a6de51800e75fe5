/* Stand-in for androidx.transition's ViewUtilsApi29, which the library keeps to itself. */
package unnamed;

public class ViewOpsApi29 extends ViewOpsApi23 {
    public ViewOpsApi29(int kind) {
        super(kind);
    }
}
