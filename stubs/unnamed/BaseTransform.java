/*
 * Stand-in for the base class of unnamed.TransformInterceptor, a copy of compiled library code that
 * nothing in the program calls; neither the copy nor its members (a function that sets a result's
 * source wrapper) name the library, so this names none. Nothing of it is called.
 */
package unnamed;

public abstract class BaseTransform {
}
