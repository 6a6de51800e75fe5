/*
 * Wraps a launcher already registered for crop requests and forwards launch, unregister and
 * getContract to it unchanged, so callers hold this type while the wrapped launcher does the work.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/** Opens the photo picker that a screen registered, and hands its result to that screen. */
public final class CropController extends ActivityResultLauncher<CropRequest> {
    private final ActivityResultLauncher<CropRequest> launcher;

    public CropController(ActivityResultLauncher<CropRequest> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(CropRequest request, ActivityOptionsCompat options) {
        launcher.launch(request, options);
    }

    @Override
    public void unregister() {
        // Both objects share one registration, so after this neither may launch again.
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<CropRequest, ?> getContract() {
        return launcher.getContract();
    }
}
