/* Stand-in for the base of the transforms that TransformInterceptor belongs to (its library is not known). */
package unnamed;

public abstract class BaseTransform {
}
