/* Stand-in for androidx.transition's ViewUtilsApi22, which the library keeps to itself. */
package unnamed;

public class ViewOpsApi22 extends ViewOpsBase {
    public ViewOpsApi22(int kind) {
        super(kind);
    }
}
