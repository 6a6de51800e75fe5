package unnamed;

/** Told when the user earned the reward of an ad. */
public interface RewardListener {
    void onUserEarnedReward();
}
