/*
 * Exposes the wrapped message held by the builder base, and makes clone return the inherited copy.
 */
package unnamed;

public final class CloneableDelegate extends DataMessageBuilder implements DataMessageSource {
    @Override
    public final DataMessage getHolder() {
        return this.holder;
    }

    @Override
    public final Object clone() {
        return this.copy();
    }

    public CloneableDelegate(final DataMessage message) {
        super(message);
    }
}
