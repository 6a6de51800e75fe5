package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The theme store's themes: their source is collected once, into the slot that the screen reads
 * (BranchingContinuation id 0).
 */
public final class ThemeViewModel {
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public DataSource pendingSource;
    public ResultSlot pendingResult;

    public CoroutineScope getScope() {
        return scope;
    }
}
