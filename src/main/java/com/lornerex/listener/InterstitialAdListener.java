/*
 * Callback interface for an interstitial ad closing, loading or failing.
 */
package com.lornerex.listener;

public interface InterstitialAdListener {

    public void adClosed();

    public void adLoaded();

    public void AdFailed();
}
