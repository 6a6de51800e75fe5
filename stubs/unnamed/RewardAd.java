/*
 * Stand-in for the ad network's rewarded ad, which is not built in: it reaches no ad network,
 * so no ad is ever loaded, and showing one ends at once as a load that brought no ad does.
 */
package unnamed;

import android.app.Activity;

public final class RewardAd {
    private RewardAd() {
    }

    /**
     * Shows a loaded rewarded ad; the listener hears of the reward and of the ad's closing. With
     * no ad loaded it shows nothing, tells the listener nothing, and returns false.
     */
    public static boolean show(Activity activity, RewardAdListener listener) {
        return false;
    }
}
