package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;

import com.welrovan.os14.launcher.databinding.ActivityPrimeSubSectionBindingImpl;

import unnamed.BillingManager;
import unnamed.BindingInflater;
import unnamed.ClickRouter;

/**
 * The prime subscription screen. A subscription that did not go through is announced with
 * ACTION_PENDING_SUBSCRIPTION (BillingManager's failure action of this screen); LauncherReceiver
 * (type 3) then offers to complete it.
 */
public class PrimeSubsectionActivity extends Activity {
    /** Sent with the product id ("key") of an unfinished subscription, or none for the prime offer. */
    public static final String ACTION_PENDING_SUBSCRIPTION = PrimeSubsectionActivity.class.getName()
            + BillingManager.PURCHASE_FAIL_SUFFIX;
    static final String PRODUCT_SUBSCRIPTION = "prime_subscription";

    public BillingManager mBillingManager;
    /** Set once the unfinished-subscription dialog was shown. */
    public boolean mPendingDialogShown;
    private LauncherReceiver mReceiver;

    public static void onPendingDialogShown(PrimeSubsectionActivity activity) {
        activity.mPendingDialogShown = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBillingManager = new BillingManager(this);
        ActivityPrimeSubSectionBindingImpl binding = (ActivityPrimeSubSectionBindingImpl) BindingInflater.setContentView(
                R.layout.activity_prime_sub_section, this);
        binding.primeSubSectionContent.addView(PrimeActivityShow.offerLayout(this, mBillingManager,
                R.string.prime_subscribe, PRODUCT_SUBSCRIPTION));
        binding.primeSubSectionClose.setOnClickListener(new ClickRouter(17, this));
        mReceiver = new LauncherReceiver(this, 3);
        registerReceiver(mReceiver, new IntentFilter(ACTION_PENDING_SUBSCRIPTION), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }
}
