package unnamed;

import java.util.Arrays;

public final class ParameterizedLambda extends ArityLambda implements TwoArgFunction {
    public final int flags;
    public final Object receiver;
    public final Object argument;
    public final int kind;

    /**
     * This constructor always yields kind 2.
     */
    public ParameterizedLambda(int flags, LazyItemProvider receiver, Object argument) {
        super(2);
        this.kind = 2;
        this.receiver = receiver;
        this.flags = flags;
        this.argument = argument;
    }

    /**
     * kind picks the cast of receiver and argument and the call made in invoke.
     */
    public ParameterizedLambda(Object receiver, Object argument, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Object receiver = this.receiver;
        Object argument = this.argument;
        int flags = this.flags;
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Number) obj2).intValue();
                // flags is passed with bit 0 set, through updateChangedFlags.
                SiteParser.compose((UiModifier) receiver, (ComposableContent) argument, composer, ListUtils.updateChangedFlags(flags | 1));
                KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
                return kotlinUnit;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                ((Number) obj2).intValue();
                ProvidedEntry[] entries = (ProvidedEntry[]) receiver;
                // The callee gets a copy of the array, not the captured one.
                LocalProviders.provide(Arrays.copyOf(entries, entries.length), (TwoArgFunction) argument, composer2, ListUtils.updateChangedFlags(flags | 1));
                KotlinUnit kotlinUnit2 = KotlinUnit.INSTANCE;
                return kotlinUnit2;
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                int changed = ((Number) obj2).intValue();
                // Skips only when the low two bits of changed equal 2 and the composer reports
                // skipping. Otherwise item runs with flags as its int argument.
                if ((changed & 3) != 2 || !((UiComposerImpl) composer3).isSkipping()) {
                    LazyItemProvider itemProvider = (LazyItemProvider) receiver;
                    itemProvider.item(flags, argument, composer3, 0);
                } else {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer3;
                    composerImpl.skipToGroupEnd();
                }
                KotlinUnit kotlinUnit3 = KotlinUnit.INSTANCE;
                return kotlinUnit3;
            default:
                UiComposer composer4 = (UiComposer) obj;
                ((Number) obj2).intValue();
                ((ComposableRenderer) receiver).render((ContentModel) argument, composer4, ListUtils.updateChangedFlags(flags | 1));
                KotlinUnit kotlinUnit4 = KotlinUnit.INSTANCE;
                return kotlinUnit4;
        }
    }
}
