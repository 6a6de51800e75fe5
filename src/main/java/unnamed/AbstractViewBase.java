/*
 * Another abstract ComponentBase that also implements ComponentListener and declares nothing
 * further.
 */
package unnamed;

public abstract class AbstractViewBase extends ComponentBase implements ComponentListener {
}
