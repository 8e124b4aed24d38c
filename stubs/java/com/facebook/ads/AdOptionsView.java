/* Stand-in for Meta Audience Network's AdOptionsView (no registry serves audience-network-sdk):
 * an empty LinearLayout; no ad is ever loaded, so there are no ad options to show. */
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {

    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
