/*
 * Declares a mapping from one value to another, used alone or with a MappingContext.
 */
package unnamed;

public interface ValueMapper {
    Object apply(Object obj);

    Object applyTo(MappingContext context, Object obj);
}
