/* Stand-in for androidx.transition's ViewUtilsApi23, which the library keeps to itself. */
package unnamed;

public class ViewOpsApi23 extends ViewOpsApi22 {
    public ViewOpsApi23(int kind) {
        super(kind);
    }
}
