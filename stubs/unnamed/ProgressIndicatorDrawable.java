/* Stand-in for the drawable type that progress indicators draw with. */
package unnamed;

public interface ProgressIndicatorDrawable {
}
