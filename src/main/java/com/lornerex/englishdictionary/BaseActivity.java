/*
 * Base for the app's activities: onCreate inflates the subclass layout, binds views with
 * ButterKnife, creates the Google ads helper, initializes the Audience Network SDK, and then calls
 * initData and initViews in that order. Banner ads start in onResume and stop in onPause unless
 * the "removeads" preference is true. Subclasses can also show an adaptive banner in a container,
 * or load remote config, which copies four ad flags into shared preferences once a fetch
 * completes. The launch helpers build the intent and swallow any exception.
 */
package com.lornerex.englishdictionary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.lornerex.admobnative.AdaptiveAds;
import com.lornerex.helper.AppExceptionHandling;
import com.lornerex.helper.FaceBookAds;
import com.lornerex.helper.GoogleAds;
import com.lornerex.sharedPreference.SharedPref;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.Arrays;

public abstract class BaseActivity extends AppCompatActivity {


    protected GoogleAds mGoogleAds;
    protected FaceBookAds mFacebookAds;
    protected AppExceptionHandling mExceptionHandlingObj;
    protected Context mContext;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private AdView adView;

    @Override
    protected void onResume() {
        super.onResume();
        if (mGoogleAds != null) {

            // When "removeads" is true, ads are never started; the default of false means ads run
            // if the preference was never saved.
            if (!SharedPref.getInstance(mContext).getBooleanPref("removeads", false))
                mGoogleAds.startAdsCall();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!SharedPref.getInstance(mContext).getBooleanPref("removeads", false))
            if (mGoogleAds != null) {
                mGoogleAds.stopAdsCall();
            }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks up the annotated
        // views inside it.
        setContentView(getLayoutResource());
        // bind view via butterknife
        ButterKnife.bind(this);
        // Stores the application context rather than the activity; the ads helper receives both.
        mContext = getApplicationContext();
        // create google ads object
        mGoogleAds = new GoogleAds(mContext, this);
        AudienceNetworkAds.initialize(this);
        // initData runs before initViews, so view setup can rely on loaded data as well as on the
        // views bound above.
        initData(savedInstanceState);
        initViews(savedInstanceState);
    }



    protected abstract int getLayoutResource();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    /**
     * Exceptions from building or launching the intent, such as an activity that is not
     * registered, are printed and not rethrown, so a failed launch leaves the caller on the
     * current screen.
     */
    protected void startActivity(Class activityName, Bundle arg) {
        try {
            Intent starnActivity = new Intent(this, activityName);
            if (arg != null) {
                starnActivity.putExtras(arg);
            }
            this.startActivity(starnActivity);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void startActivity(Class activityName) {
        startActivity(activityName, null);
    }

    /**
     * Works like the launch helper, but the result comes back through onActivityResult with
     * requestCode.
     */
    protected void startActivityforResult(int requestCode, Class activityName, Bundle arg) {
        try {
            Intent starnActivity = new Intent(this, activityName);
            if (arg != null) {
                starnActivity.putExtras(arg);
            }
            startActivityForResult(starnActivity, requestCode);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void startActivityforResult(int requestCode, Class activityName) {
        startActivityforResult(requestCode, activityName, null);
    }

    /**
     * Builds a banner inside the given container. Its size comes from AdaptiveAds and is set
     * before loadAd, and both the container and its parent are then made visible, so the parent
     * must be a View or the cast fails. The request configuration set here applies to all later ad
     * requests in the process.
     */
    public void showAdaptiveAds(final FrameLayout adContainerView) {

        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("9B432219BC355F072E40AF90012D2815", "F53968E92731E67B92B645D0FEB256D1"))
                .build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        adView = new AdView(this);
        AdaptiveAds adaptiveAds = new AdaptiveAds(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        adContainerView.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.setAdSize(adaptiveAds.getAdSize());
        adView.loadAd(adRequest);

        adContainerView.setVisibility(View.VISIBLE);
        ((View) adContainerView.getParent()).setVisibility(View.VISIBLE);
    }



    protected void firbaseConfig() {

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Fetched values are reused for up to 3600 seconds, one hour, before the next fetch goes
        // to the server.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // Defaults from the XML resource cover any key that has not been fetched yet.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        fetchRemotConfig();

    }

    protected void fetchRemotConfig() {
        // The listener is tied to this activity, and saveValue runs whether the fetch succeeded or
        // failed, so it may store defaults or values activated earlier.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(BaseActivity.this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        saveValue();
                    }
                });
    }

    /**
     * Reads the four ad flags from remote config and saves each one in shared preferences under
     * the same key.
     */
    private void saveValue() {
        SharedPref.getInstance(BaseActivity.this).savePref("ads_splash_native", mFirebaseRemoteConfig.getBoolean("ads_splash_native"));
        SharedPref.getInstance(BaseActivity.this).savePref("ads_exit_dialog_native", mFirebaseRemoteConfig.getBoolean("ads_exit_dialog_native"));
        SharedPref.getInstance(BaseActivity.this).savePref("ads_splash_interstitial", mFirebaseRemoteConfig.getBoolean("ads_splash_interstitial"));
        SharedPref.getInstance(BaseActivity.this).savePref("ads_other_interstitial", mFirebaseRemoteConfig.getBoolean("ads_other_interstitial"));

    }
}
