/*
 * Taps Subscribe on the prime subscription screen and checks the failure path. The billing manager
 * records BILLING_UNAVAILABLE, a store-unavailable toast shows, the pending dialog flag is set,
 * and the user is still not prime.
 */
package com.welrovan.os14.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.PrimeBillingUtils;

/** Purchases go through the billing stand-in, which sells nothing: prime stays locked. */
@RunWith(RobolectricTestRunner.class)
public class PrimePurchaseTest {
    /**
     * Searches depth-first for the first Button whose text equals the label. It returns null when
     * nothing matches, so a missing button fails the test at the click with a
     * NullPointerException.
     */
    private static View buttonLabelled(View view, String label) {
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = buttonLabelled(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aSubscriptionTheStoreCannotSellEndsInTheOfferToCompleteItAndPrimeStaysLocked() {
        PrimeSubsectionActivity screen = Robolectric.setupActivity(PrimeSubsectionActivity.class);
        buttonLabelled(screen.findViewById(android.R.id.content), screen.getString(R.string.prime_subscribe)).performClick();
        // Idles the main looper so the work queued by the click runs before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BillingClient.BILLING_UNAVAILABLE, screen.mBillingManager.lastPurchase.responseCode);
        assertEquals(screen.getString(R.string.prime_store_unavailable), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.mPendingDialogShown);
        assertFalse(PrimeBillingUtils.isPrimeUser(screen));
    }
}
