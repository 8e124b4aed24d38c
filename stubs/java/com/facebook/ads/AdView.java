/* Stand-in for Meta Audience Network's AdView (no registry serves audience-network-sdk):
 * an empty LinearLayout; the project only uses it as a field type. */
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdView extends LinearLayout {

    public AdView(Context context) {
        super(context);
    }
}
