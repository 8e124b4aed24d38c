/* Stand-in for the Play billing wrapper's BillingProcessor (no registry serves the billing
 * library and no store is reachable): it always answers unpaid. Initialisation is reported,
 * no product is ever owned, and every purchase fails with BILLING_UNAVAILABLE; no flag, setter
 * or key changes that. Callbacks are posted to the main looper. */
package com.lornerex.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingProcessor {

    /** Play billing response code: billing is unavailable. */
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    public interface IBillingHandler {
        void onProductPurchased(String productId, PurchaseInfo details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final IBillingHandler handler;

    public BillingProcessor(Activity activity, String licenseKey, IBillingHandler handler) {
        this.handler = handler;
        if (handler != null) {
            mainHandler.post(handler::onBillingInitialized);
        }
    }

    /** Always fails: reports BILLING_UNAVAILABLE to the handler and returns false. */
    public boolean purchase(Activity activity, String productId) {
        if (handler != null) {
            mainHandler.post(() -> handler.onBillingError(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                    new Exception("Play billing is not reachable")));
        }
        return false;
    }

    /** No product is ever owned. */
    public List<String> listOwnedProducts() {
        return new ArrayList<>();
    }
}
