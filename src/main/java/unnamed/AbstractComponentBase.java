/*
 * Joins ComponentBase with ComponentListener, adding no members of its own.
 */
package unnamed;

public abstract class AbstractComponentBase extends ComponentBase implements ComponentListener {
}
