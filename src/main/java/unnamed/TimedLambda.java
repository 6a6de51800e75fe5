/*
 * A composable body that passes the stored duration, text style and content to
 * ContentStyleProviders.provide, with the stored flags as its changed mask.
 */
package unnamed;

public final class TimedLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final long duration;
    public final TextStyleSpec style;
    public final int flags;
    public final kotlin.jvm.functions.Function2 content;

    public TimedLambda(long duration, TextStyleSpec style, kotlin.jvm.functions.Function2 content, int flags) {
        super(2);
        this.duration = duration;
        this.style = style;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int flags = this.flags;
        long duration = this.duration;
        TextStyleSpec style = this.style;
        kotlin.jvm.functions.Function2 content = this.content;
        // Bit 0 is set to force recomposition; the int argument received is read and then ignored.
        int changed = ListUtils.updateChangedFlags(flags | 1);
        ContentStyleProviders.provide(duration, style, content, composer, changed);
        kotlin.Unit kotlinUnit = kotlin.Unit.INSTANCE;
        return kotlinUnit;
    }
}
