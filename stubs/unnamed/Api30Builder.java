/* Stand-in for androidx.core's WindowInsetsCompat builder of API 30, kept private there. */
package unnamed;

public class Api30Builder extends Api29Builder {
    public Api30Builder(InsetsSnapshot insets) {
        super(insets);
    }
}
