/*
 * Starts a billing purchase flow for one product id. If both cached product-details lists are
 * empty, it queries details asynchronously and hands this task and the flow-params builder to the
 * callback. Otherwise it searches the cache for the product, builds flow params and launches the
 * billing flow on the owner's activity. The result is stored on the owner, and a null result or
 * any response code other than 0 broadcasts a fail intent carrying the product id.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseLaunchTask implements Runnable {
    public final BillingManager owner;
    public final String productId;

    public PurchaseLaunchTask(BillingManager owner, String productId) {
        this.owner = owner;
        this.productId = productId;
    }

    @Override
    public final void run() {
        // Shared with the query callback, so a deferred purchase continues with this same builder.
        MultiRoleHolder flowParamsBuilder = new MultiRoleHolder(4, false);
        flowParamsBuilder.second = new ObjectPool(13);
        BillingManager owner = this.owner;
        Activity activity = owner.activity;
        ArrayList subsDetails = owner.subsDetails;
        ArrayList inAppDetails = owner.inAppDetails;
        String productId = this.productId;
        if (inAppDetails.isEmpty() && subsDetails.isEmpty()) {
            // No product details cached yet: query them, the callback continues the purchase
            ArrayList productList = new ArrayList();
            ListBuilder product = new ListBuilder();
            // Both arguments are the same literal, so the type set here is inapp.
            product.productType = !TextUtils.equals("inapp", "inapp") ? "subs" : "inapp";
            product.productId = productId;
            productList.add(product.build());
            SwitchGridAdapter queryBuilder = new SwitchGridAdapter(22, false);
            queryBuilder.setProductList(productList);
            QueryProductDetailsParams queryParams = queryBuilder.build();
            // Returns at once; nothing is launched, recorded or broadcast on this path until the
            // callback runs.
            owner.client.queryProductDetailsAsync(queryParams, new ClockWidgetHolder(4, this, flowParamsBuilder));
            return;
        }

        boolean inApp = TextUtils.equals("inapp", "inapp");
        BillingResponse result = null;
        ProductParams flowParams;
        search: {
            if (inApp) {
                // Linear search by product id; the first match ends the search whether params can
                // be built or not.
                for (int index = 0; index < inAppDetails.size(); index++) {
                    ProductDetails details = (ProductDetails) inAppDetails.get(index);
                    if (TextUtils.equals(productId, details.productId)) {
                        ArrayList paramsList = new ArrayList();
                        PlayBillingManager12 paramsBuilder = new PlayBillingManager12();
                        paramsBuilder.setProductDetails(details);
                        details.toString();
                        // If setProductDetails left product null, an error is reported and the
                        // task returns without launching, recording or broadcasting.
                        if (paramsBuilder.product != null) {
                            paramsList.add(new ProductParams(paramsBuilder));
                            flowParamsBuilder.first = new ArrayList(paramsList);
                            flowParams = flowParamsBuilder.buildProductParams();
                            break search;
                        }

                        ErrorReporter.report("ProductDetails is required for constructing ProductDetailsParams.");
                        return;
                    }
                }
            }
            else {
                for (int index = 0; index < subsDetails.size(); index++) {
                    ProductDetails details = (ProductDetails) subsDetails.get(index);
                    String detailsId = details.productId;
                    List offers = details.offers;
                    if (TextUtils.equals(productId, detailsId)) {
                        ArrayList paramsList = new ArrayList();
                        PlayBillingManager12 paramsBuilder = new PlayBillingManager12();
                        paramsBuilder.setProductDetails(details);
                        // Only the first offer's token is used; an empty token logs a warning and
                        // ends the task with no broadcast, and with no offers the token stays
                        // unset.
                        if (CollectionUtils.isNotEmpty(offers)) {
                            String offerToken = ((SubscriptionOfferDetails) offers.get(0)).offerToken;
                            if (TextUtils.isEmpty(offerToken)) {
                                Logger.warn("offerToken can not be empty");
                                return;
                            }

                            paramsBuilder.offerToken = offerToken;
                        }

                        details.toString();
                        if (paramsBuilder.product != null) {
                            paramsList.add(new ProductParams(paramsBuilder));
                            flowParamsBuilder.first = new ArrayList(paramsList);
                            flowParams = flowParamsBuilder.buildProductParams();
                            break search;
                        }

                        ErrorReporter.report("ProductDetails is required for constructing ProductDetailsParams.");
                        return;
                    }
                }
            }

            // Reached only when no cached details match productId; result then stays null, which
            // leads to the fail broadcast.
            flowParams = null;
        }

        if (flowParams != null) {
            result = owner.client.launchBillingFlow(activity, flowParams);
        }

        // Recorded before the response check, so the null result of an unmatched product is stored
        // too.
        BillingManager.setLastPurchase(owner, result);
        // Response code 0 ends the task quietly; any other code, or a null result, falls through
        // to the broadcast.
        if (result != null && result.responseCode == 0) {
            return;
        }

        // The action is the activity's class name followed by the constant suffix, and the intent
        // is limited to one package, so a receiver must register for exactly that concatenated
        // action.
        Intent failIntent = new Intent(activity.getClass().getName() + "com.welrovan.os14.launcher.SEND_PURCHASE_FAIL_INTENT").setPackage("com.welrovan.os14.launcher");
        failIntent.putExtra("key", productId);
        activity.sendBroadcast(failIntent);
    }
}
