/* Stand-in for the Google Mobile Ads SDK's AdView (no registry serves play-services-ads):
 * an empty FrameLayout; no ad server is reachable, so loadAd yields no ad and nothing is shown. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** No ad server is reachable: the request yields no ad and the view stays empty. */
    public void loadAd(AdRequest request) {
    }

    public void resume() {
    }

    public void pause() {
    }
}
