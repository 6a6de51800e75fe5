package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The premium offer. Product details come from the store's billing service, which this app has
 * no client for, so there is never an offer to show: {@link #getPrimeInfo} answers null and the
 * caller falls back to the premium screen.
 */
public final class PrimeManager {
    private static PrimeManager instance;

    private PrimeManager() {
    }

    public static synchronized PrimeManager getInstance(Context context) {
        if (instance == null) {
            instance = new PrimeManager();
        }
        return instance;
    }

    /**
     * Shows a rewarded ad that tells the listener when the user earned its reward; false when no
     * ad could be shown (NoAdNetwork brings none).
     */
    public boolean showRewardAd(Activity activity, RewardAdListener listener) {
        return dramerex.NoAdNetwork.showRewardAd(activity, listener);
    }

    /** The offer to show, or null when there is none; refresh asks the store again. */
    public PrimeInfo getPrimeInfo(Context context, boolean refresh) {
        return null;
    }

    /**
     * Lets the caller go on when what it wants is not for sale (no offer) or the user has prime;
     * otherwise starts the store's purchase of the offer, whose outcome the caller is not told.
     */
    public void purchase(PrimeInfo info, Activity activity, PrimePurchaseCallback callback) {
        if (info == null || PrimeBillingUtils.isPrimeUser(activity)) {
            callback.onPurchased();
        } else {
            new BillingManager(activity).launchPurchase(info.productId);
        }
    }
}
