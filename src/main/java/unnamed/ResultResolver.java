/*
 * Declares one asynchronous lookup that takes an entity id, a callback and a continuation and
 * returns an untyped result.
 */
package unnamed;

public interface ResultResolver {
    Object resolve(String entityId, kotlin.jvm.functions.Function1 callback, kotlin.coroutines.jvm.internal.ContinuationImpl options);
}
