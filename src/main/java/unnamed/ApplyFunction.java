/*
 * Dispatches a transform by kind: apply casts the stored target and argument to the types the kind
 * selects and passes them, with the input, to that target's a.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ApplyFunction implements AsyncTransform {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ApplyFunction(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final PendingValue apply(final Object o) {
        // Kinds other than 0 and 1 take the default branch; for kind 0 the input must be null, the
        // only Void value.
        switch (this.kind) {
            default: {
                return ((dramerex.my2)this.target).a((dramerex.ca2)this.argument, (List)o);
            }
            case 1: {
                return ((dramerex.gz2)this.target).a((dramerex.ca2)this.argument, (List)o);
            }
            case 0: {
                return ((dramerex.f5)this.target).a((Context)this.argument, (Void)o);
            }
        }
    }
}
