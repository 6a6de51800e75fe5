/*
 * A BaseFailure subtype that only passes its FailureSource to the parent constructor.
 */
package unnamed;

public final class WrappedFailure extends BaseFailure {
           public WrappedFailure(final FailureSource source) {
               super(source);
           }
       }
