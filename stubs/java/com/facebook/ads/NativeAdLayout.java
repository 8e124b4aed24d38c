/* Stand-in for Meta Audience Network's NativeAdLayout (no registry serves audience-network-sdk):
 * a plain FrameLayout that inflates from layout XML. */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {

    public NativeAdLayout(Context context) {
        super(context);
    }

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
