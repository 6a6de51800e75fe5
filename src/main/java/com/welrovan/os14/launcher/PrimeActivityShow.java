package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.BillingManager;

/**
 * The prime (paid features) purchase screen. Purchases go through the store; when the store
 * reports a purchase change, LauncherReceiver (type 2) has the screen query its purchases again.
 */
public class PrimeActivityShow extends Activity {
    /** Sent when the store's purchases changed; the open purchase screen queries them again. */
    public static final String ACTION_PURCHASES_UPDATED = "com.welrovan.os14.launcher.ACTION_PURCHASES_UPDATED";
    static final String PRODUCT_PRIME = "prime";

    public BillingManager mBillingManager;
    private LauncherReceiver mReceiver;

    public static void start(Context context) {
        Intent intent = new Intent(context, PrimeActivityShow.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * A prime offer screen's content: its title, then a button that starts the store's purchase
     * of the product and tells when the store cannot.
     */
    static LinearLayout offerLayout(Activity activity, BillingManager billing, int buttonText, String product) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = Utilities.pxFromDp(24, activity);
        content.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(activity);
        title.setText(R.string.prime_dialog_title);
        title.setTextSize(22);
        content.addView(title);
        Button buy = new Button(activity);
        buy.setText(buttonText);
        buy.setOnClickListener(v -> {
            if (!billing.launchPurchase(product)) {
                Toast.makeText(activity, R.string.prime_store_unavailable, Toast.LENGTH_SHORT).show();
            }
        });
        content.addView(buy);
        return content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBillingManager = new BillingManager(this);
        LinearLayout content = offerLayout(this, mBillingManager, R.string.prime_buy, PRODUCT_PRIME);
        TextView message = new TextView(this);
        message.setText(R.string.prime_dialog_message);
        content.addView(message, 1);
        setContentView(content);
        mReceiver = new LauncherReceiver(this, 2);
        registerReceiver(mReceiver, new IntentFilter(ACTION_PURCHASES_UPDATED), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }
}
