/*
 * Stand-in for the interface that unnamed.CircularProgressDrawable (androidx.swiperefreshlayout's
 * arc animation, with a small form that follows the level) implements besides Animatable, from the
 * library that carries that copy; nothing of it is called.
 */
package unnamed;

public interface ProgressIndicatorDrawable {
}
