package unnamed;

import android.app.Activity;
import android.content.Context;

import com.welrovan.os14.launcher.PrimeActivityShow;
import com.welrovan.os14.launcher.util.AppUtil;

/**
 * The prime (paid) state of the launcher and the prompts that offer it. The state is whether the
 * store reports a purchase ({@link AppUtil#isFeatureUnlock}); it is read once and again on
 * {@link #refreshPrimeState}.
 */
public final class PrimeBillingUtils {
    /** When the user was last sent to Google Play, in milliseconds. */
    public static long lastGooglePlayTime;

    /** The state last read; null until first read. */
    private static Boolean sPrime;

    private PrimeBillingUtils() {
    }

    /** Reads the prime state again, e.g. after the purchase screen closed. */
    public static void refreshPrimeState(Context context) {
        sPrime = AppUtil.isFeatureUnlock(context);
    }

    public static boolean isPrimeUser(Context context) {
        if (sPrime == null) {
            refreshPrimeState(context);
        }
        return sPrime;
    }

    /** Whether prime features are locked for this user. */
    public static boolean isPrimeLocked(Activity activity) {
        return !isPrimeUser(activity);
    }

    /**
     * Offers prime in a dialog when the features are locked. Returns whether it did, i.e. whether
     * the locked action must not go on.
     */
    public static boolean showPurchaseDialogIfLocked(Activity activity) {
        if (!isPrimeLocked(activity)) {
            return false;
        }
        PrimeDialogs.createPrimeDialog(activity).show();
        return true;
    }

    /** The full prime screen is offered to users who have not bought prime. */
    public static boolean shouldShowPrimeActivity(Context context) {
        return !isPrimeUser(context);
    }

    /** Asks the billing service for the purchases made; the prime state follows its answer. */
    public static void queryPurchases(PrimeActivityShow activity, BillingManager manager) {
        sPrime = !manager.queryPurchases().isEmpty();
    }

    /** kotlinx.coroutines' newCoroutineContext: the scope's context with the given one added. */
    public static kotlin.coroutines.CoroutineContext combineContext(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, context);
    }

    /** Launches block in scope, as kotlinx.coroutines' launch does with its defaults for the arguments that mask marks. */
    public static kotlinx.coroutines.Job launchJob(kotlinx.coroutines.CoroutineScope scope,
            kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start,
            kotlin.jvm.functions.Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
                (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : start, block);
    }

    /**
     * Where the anchor of the group at index stands in anchors (kept in the order of their groups),
     * or where it would be inserted; negative locations count back from effectiveSize groups.
     */
    public static int findLocation(java.util.List<GroupAnchor> anchors, int index, int effectiveSize) {
        int low = 0;
        int high = anchors.size();
        while (low < high) {
            int middle = (low + high) >>> 1;
            int location = anchors.get(middle).location;
            if ((location < 0 ? effectiveSize + location : location) < index) {
                low = middle + 1;
            } else {
                high = middle;
            }
        }
        return low;
    }
}
