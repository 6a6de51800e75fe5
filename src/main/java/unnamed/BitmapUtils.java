package unnamed;

/** Ad helper that records that the user earned the reward of an ad. */
public class BitmapUtils implements AdRewardListener {
    public boolean rewarded;

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdReward() {
        rewarded = true;
    }
}
