/*
 * Stand-in for the Play Billing library's ProxyBillingActivityV2, which no registry here serves:
 * a screen without content that shows one of the store's screens, given as a PendingIntent, and
 * hands the store's answer to the ResultReceiver it was given (BillingResultHandler). Kind 0 is a
 * billing dialog (EXTRA_DIALOG_*, receiver i), kind 1 an offer (EXTRA_OFFER_*, receiver m).
 */
package com.android.billingclient.api;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import unnamed.BillingResultHandler;

public class ProxyBillingActivityV2 extends ComponentActivity {
    public static final String EXTRA_DIALOG_INTENT = "dialog_intent";
    public static final String EXTRA_DIALOG_RECEIVER = "dialog_receiver";
    public static final String EXTRA_OFFER_INTENT = "offer_intent";
    public static final String EXTRA_OFFER_RECEIVER = "offer_receiver";

    public ResultReceiver i;
    public ResultReceiver m;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityResultLauncher<IntentSenderRequest> dialog = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(), new BillingResultHandler(this, 0));
        ActivityResultLauncher<IntentSenderRequest> offer = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(), new BillingResultHandler(this, 1));
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = getIntent();
        PendingIntent storeScreen = intent.getParcelableExtra(EXTRA_DIALOG_INTENT);
        if (storeScreen != null) {
            i = intent.getParcelableExtra(EXTRA_DIALOG_RECEIVER);
            dialog.launch(new IntentSenderRequest.Builder(storeScreen).build());
            return;
        }
        storeScreen = intent.getParcelableExtra(EXTRA_OFFER_INTENT);
        if (storeScreen != null) {
            m = intent.getParcelableExtra(EXTRA_OFFER_RECEIVER);
            offer.launch(new IntentSenderRequest.Builder(storeScreen).build());
            return;
        }
        finish();
    }
}
