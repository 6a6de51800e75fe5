/*
 * Pads a measured child by inset values and republishes insets to nested readers under the
 * InsetsLocals.consumedInsets key. updateLocals reads the insets ancestors provided under that key
 * and replaces both snapshot states using them and paddingValues. readChunk measures and places
 * the child using the edges held in startPadding. getValue exposes endPadding under the same key,
 * so descendants read that value instead of the ancestors' one. Equality and hashing use only
 * paddingValues.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class PaddingModifier implements TrackSampleReader, LocalConsumer, LocalProvider {
    /**
     * Insets this modifier contributes, combined with the consumed insets in updateLocals.
     */
    public final WindowInsetsValues paddingValues;
    public final ParcelableSnapshotMutableState startPadding;
    public final ParcelableSnapshotMutableState endPadding;

    public PaddingModifier(final WindowInsetsValues paddingValues) {
        this.paddingValues = paddingValues;
        // Both states start from values created from paddingValues, and each updateLocals call
        // overwrites them.
        startPadding = BitmapBlurHelper.createState(paddingValues, Policy.DEFAULT);
        endPadding = BitmapBlurHelper.createState(paddingValues, Policy.DEFAULT);
    }

    @Override
    public final int readData(final IntrinsicScope scope, final MeasuredChild measurable, final int i) {
        return RotationUtils.defaultReadData(this, scope, measurable, i);
    }

    @Override
    public final void updateLocals(final LocalReadScope readScope) {
        final WindowInsetsValues consumed = (WindowInsetsValues) readScope.getCurrent(InsetsLocals.consumedInsets);
        final WindowInsetsValues own = this.paddingValues;
        // Consumed insets are read fresh on each call, so a change in an ancestor's value reaches
        // both states.
        startPadding.setValue(new RemainingInsets(own, consumed));
        endPadding.setValue(new CombinedInsets(consumed, own));
    }

    @Override
    public final MeasureOutcome readChunk(final LayoutScope scope, final MeasuredChild measurable, final long constraints) {
        final ParcelableSnapshotMutableState startPadding = this.startPadding;
        // Each edge is read back from the state, with left and right resolved for the scope's
        // layout direction.
        final int left = ((WindowInsetsValues) startPadding.getValue()).getLeft(scope, scope.getLayoutDirection());
        final int top = ((WindowInsetsValues) startPadding.getValue()).getTop(scope);
        final int right = ((WindowInsetsValues) startPadding.getValue()).getRight(scope, scope.getLayoutDirection());
        final int bottom = ((WindowInsetsValues) startPadding.getValue()).getBottom(scope);
        // For example, left 16 and right 8 give horizontal 24, and top 0 with bottom 32 gives
        // vertical 32.
        final int horizontal = right + left;
        final int vertical = bottom + top;
        // The incoming constraints are offset by the negated padding sums before the child is
        // measured.
        final PlacedItem placeable = measurable.measure(ConstraintUtils.offset(-horizontal, constraints, -vertical));
        // Padding is added back and clamped to the incoming constraints. With the example, a child
        // width of 276 plus 24 gives 300.
        final int width = ConstraintUtils.constrainWidth(placeable.width + horizontal, constraints);
        final int height = ConstraintUtils.constrainHeight(placeable.height + vertical, constraints);
        // The child is placed at the left and top insets.
        final PlaceAction placeAction = new PlaceAction(placeable, left, top, 0);
        final java.util.Map alignmentLines = java.util.Collections.emptyMap();
        return scope.layout(width, height, alignmentLines, placeAction);
    }

    @Override
    public final int skipData(final IntrinsicScope scope, final MeasuredChild measurable, final int i) {
        return RotationUtils.defaultSkipData(this, scope, measurable, i);
    }

    @Override
    public final int readFormat(final IntrinsicScope scope, final MeasuredChild measurable, final int i) {
        return RotationUtils.defaultReadFormat(this, scope, measurable, i);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof final PaddingModifier sthPaddingModifier)) {
            return false;
        }
        return ObjectEquality.areEqual(sthPaddingModifier.paddingValues, paddingValues);
    }

    @Override
    public final LocalKey getKey() {
        // The same key is read in updateLocals and provided here, so this modifier both consumes
        // and provides that local.
        return InsetsLocals.consumedInsets;
    }

    @Override
    public final Object getValue() {
        // Descendants reading the key get endPadding, never startPadding.
        return endPadding.getValue();
    }

    @Override
    public final int readFlags(final IntrinsicScope scope, final MeasuredChild measurable, final int i) {
        return RotationUtils.defaultReadFlags(this, scope, measurable, i);
    }

    @Override
    public final int hashCode() {
        return paddingValues.hashCode();
    }

    @Override
    public final ModifierChain then(final ModifierChain other) {
        return RotationUtils.chain(this, other);
    }

    @Override
    public final boolean all(final kotlin.jvm.functions.Function1 predicate) {
        // Acts as a single element: all tests only this modifier, and foldIn applies the operation
        // once.
        return (boolean) predicate.invoke(this);
    }

    @Override
    public final Object foldIn(final Object initial, final kotlin.jvm.functions.Function2 operation) {
        return operation.invoke(initial, this);
    }
}
