/*
 * Receives two ad events: the ad being dismissed and a reward being granted.
 */
package unnamed;

public interface AdRewardListener {
    void onAdDismissed();
    void onAdReward();
}
