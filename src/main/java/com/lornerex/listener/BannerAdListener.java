/*
 * Callback interface with one method, run once a banner ad has loaded.
 */
package com.lornerex.listener;

public interface BannerAdListener {

    public void onBannerAdLoaded();
}
