package unnamed;

/**
 * Captures the arguments of a ContentStyleProviders.provide call and repeats that call each time
 * it is invoked with a composer.
 */
public final class TimedLambda extends ArityLambda implements TwoArgFunction {
    public final long duration;
    public final TextStyleSpec style;
    public final int flags;
    public final ComposableContent content;

    public TimedLambda(long duration, TextStyleSpec style, ComposableContent content, int flags) {
        super(2);
        this.duration = duration;
        this.style = style;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        int flags = this.flags;
        long duration = this.duration;
        TextStyleSpec style = this.style;
        ComposableContent content = this.content;
        // flags is passed with bit 0 set, through updateChangedFlags.
        int changed = ListUtils.updateChangedFlags(flags | 1);
        ContentStyleProviders.provide(duration, style, content, composer, changed);
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        return kotlinUnit;
    }
}
