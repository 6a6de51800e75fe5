package com.welrovan.os14.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProxyBillingActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import unnamed.PrimeBillingUtils;

/** Purchases go through the billing stand-in, which sells nothing: prime stays locked. */
@RunWith(RobolectricTestRunner.class)
public class PrimePurchaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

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
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BillingClient.BILLING_UNAVAILABLE, screen.mBillingManager.lastPurchase.responseCode);
        assertEquals(screen.getString(R.string.prime_store_unavailable), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.mPendingDialogShown);
        assertFalse(PrimeBillingUtils.isPrimeUser(screen));
    }

    @Test
    public void aCancelledPurchaseScreenTellsTheBillingClientAnErrorAndCloses() {
        ArrayList<Integer> answers = new ArrayList<>();
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                answers.add(resultCode);
            }
        };
        PendingIntent store = PendingIntent.getActivity(context, 0,
                new Intent("com.android.vending.billing.PURCHASE"), PendingIntent.FLAG_IMMUTABLE);
        Intent start = new Intent(context, ProxyBillingActivityV2.class)
                .putExtra(ProxyBillingActivityV2.EXTRA_DIALOG_INTENT, store)
                .putExtra(ProxyBillingActivityV2.EXTRA_DIALOG_RECEIVER, receiver);
        ProxyBillingActivityV2 proxy = Robolectric.buildActivity(ProxyBillingActivityV2.class, start).setup().get();
        Intent shown = shadowOf(proxy).getNextStartedActivityForResult().intent;
        shadowOf(proxy).receiveResult(shown, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size());
        assertEquals(6, (int) answers.get(0));
        assertTrue(proxy.isFinishing());
    }
}
