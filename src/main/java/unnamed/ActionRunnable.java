package unnamed;

import android.app.Activity;

/** Finishes the activity once the ad that was watched for its reward is dismissed. */
public final class ActionRunnable implements Runnable {
    private final int kind;
    private final Activity activity;

    public ActionRunnable(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
