/* Stand-in for androidx.core's WindowInsetsCompat builder of API 29, kept private there. */
package unnamed;

public class Api29Builder extends Api20Builder {
    public Api29Builder(InsetsSnapshot insets) {
        super(insets);
    }
}
