/*
 * Pairs an atomic reference, which starts at null, with a Compose snapshot float state, which
 * starts at 0.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 可观察的浮点数持有者
 */
public final class ObservableFloatHolder {
    // 原子引用
    public final AtomicReference reference = new AtomicReference<>(null);

    // 浮点数状态
    public final ParcelableSnapshotMutableFloatState floatState;

    public ObservableFloatHolder() {
        int mode = SnapshotDefaults.MODE;
        this.floatState = new ParcelableSnapshotMutableFloatState(0.0F);
    }
}
