/*
 * A value source that can also fork a source by index or take one.
 */
package unnamed;

public interface SplitSource extends ValueSource {
    ValueSource fork(int index);

    ValueSource take();
}
