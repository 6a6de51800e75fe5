/*
 * Wraps a packed long color as a ForegroundStyle. Construction rejects the value 16L, whose error
 * message points callers to the unspecified style instead. Equality, hashing and printing all go
 * through PackedColor. takeOrElse falls back to the block only when this equals
 * UnspecifiedStyle.INSTANCE.
 */
package unnamed;

public final class ColorStyle implements ForegroundStyle {
    public final long value;
    
    public ColorStyle(long value) {
        this.value = value;
        // The field is assigned before the check. If ErrorReporter.fail returns, throw null still
        // aborts construction with a NullPointerException.
        if (value == 16L) {
            ErrorReporter.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
            throw null;
        }
    }
    
    public final long getColor() {
        return this.value;
    }
    
    public final ForegroundStyle merge(ForegroundStyle style) {
        // Merging is delegated to HashUtils.merge with this style as the receiver.
        return HashUtils.merge(this, style);
    }
    
    public final float getAlpha() {
        return PackedColor.alpha(this.value);
    }
    
    public final ForegroundStyle takeOrElse(Action block) {
        ForegroundStyle result;
        if (!this.equals(UnspecifiedStyle.INSTANCE)) {
            result = this;
        } else {
            result = (ForegroundStyle) block.invoke();
        }
        
        return result;
    }
    
    public final FontTarget getFontTarget() {
        return null;
    }
    
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ColorStyle)) {
            return false;
        } else {
            ColorStyle that = (ColorStyle) other;
            // Two styles are equal when PackedColor.areEqual says their packed values match.
            // hashCode must stay consistent with that test.
            return PackedColor.areEqual(this.value, that.value);
        }
    }
    
    public final int hashCode() {
        return PackedColor.hash(this.value);
    }
    
    public final String toString() {
        return "ColorStyle(value=" + PackedColor.describe(this.value) + ')';
    }
}
