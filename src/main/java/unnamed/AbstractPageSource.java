/*
 * Abstract subclass of BasePageSource that declares no members of its own.
 */
package unnamed;

public abstract class AbstractPageSource extends BasePageSource {
}
