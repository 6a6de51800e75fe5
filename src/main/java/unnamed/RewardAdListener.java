package unnamed;

/** Told how a rewarded ad went: the reward was earned, and the ad was closed. */
public interface RewardAdListener {
    void onAdReward();

    void onAdDismissed();
}
