/* Stand-in for the Play billing wrapper's PurchaseInfo (Play billing is not reachable here):
 * a plain holder of the purchased product id. */
package com.lornerex.billing;

public class PurchaseInfo {

    public final String productId;

    public PurchaseInfo(String productId) {
        this.productId = productId;
    }
}
