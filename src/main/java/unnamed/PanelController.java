package unnamed;

import android.app.Activity;

/**
 * A panel that asks the user to confirm a request once its state is ready; the answer goes to the
 * request.
 */
public final class PanelController {
    public final Activity host;
    public final ChoiceDialogFragment.ResultListener request;
    public Boolean state = Boolean.FALSE;

    public PanelController(Activity host, ChoiceDialogFragment.ResultListener request) {
        this.host = host;
        this.request = request;
    }
}
