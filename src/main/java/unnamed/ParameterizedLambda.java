/*
 * A two-argument composable body that does one of four composable calls, chosen by kind, with the
 * Composer it receives. Kinds 0, 1 and 3 call a composable again with the stored receiver and
 * argument and pass updateChangedFlags(flags | 1) as the changed mask. Kind 2 asks a
 * LazyItemProvider to compose the item at index flags, unless the composer can skip the group.
 */
package unnamed;

import java.util.Arrays;

public final class ParameterizedLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int flags;
    public final Object receiver;
    public final Object argument;
    public final int kind;

    /**
     * Builds the kind 2 form; here flags holds the item index, not a changed mask.
     */
    public ParameterizedLambda(int flags, LazyItemProvider receiver, Object argument) {
        super(2);
        this.kind = 2;
        this.receiver = receiver;
        this.flags = flags;
        this.argument = argument;
    }

    /**
     * General constructor; for kinds 0, 1 and 3, flags is the caller's changed mask.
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
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The | 1 sets the force bit of the changed mask; the int argument is read but not
                // used.
                SiteParser.compose((UiModifier) receiver, (kotlin.jvm.functions.Function2) argument, composer, ListUtils.updateChangedFlags(flags | 1));
                kotlin.Unit kotlinUnit = kotlin.Unit.INSTANCE;
                return kotlinUnit;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                androidx.compose.runtime.ProvidedValue[] entries = (androidx.compose.runtime.ProvidedValue[]) receiver;
                // The array is copied because the callee takes varargs and gets its own array.
                androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(Arrays.copyOf(entries, entries.length), (kotlin.jvm.functions.Function2) argument, composer2, ListUtils.updateChangedFlags(flags | 1));
                kotlin.Unit kotlinUnit2 = kotlin.Unit.INSTANCE;
                return kotlinUnit2;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The group is skipped only when the low two bits equal 2 and the composer reports
                // that it is skipping; otherwise the item is composed with changed 0.
                if ((changed & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer3).getSkipping()) {
                    LazyItemProvider itemProvider = (LazyItemProvider) receiver;
                    itemProvider.item(flags, argument, composer3, 0);
                } else {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer3;
                    composerImpl.skipToGroupEnd();
                }
                kotlin.Unit kotlinUnit3 = kotlin.Unit.INSTANCE;
                return kotlinUnit3;
            // Every kind above 2 takes this branch and renders the content model with the stored
            // renderer.
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                ((ComposableRenderer) receiver).render((ContentModel) argument, composer4, ListUtils.updateChangedFlags(flags | 1));
                kotlin.Unit kotlinUnit4 = kotlin.Unit.INSTANCE;
                return kotlinUnit4;
        }
    }
}
