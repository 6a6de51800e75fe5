/*
 * Declares an abstract WrapperBase subtype that adds no members of its own.
 */
package unnamed;

public abstract class AbstractWrapper extends WrapperBase {
}
