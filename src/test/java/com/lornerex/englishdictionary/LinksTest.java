/*
 * Tests two screens that only open links: the privacy screen loads Constants.privacyPolicyLink in
 * a WebView, and PushNotification turns its "LINK" extra into a store view intent.
 */
package com.lornerex.englishdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    @Test
    public void thePrivacyScreenShowsThePolicyPageAndGoesBack() {
        TestSupport.freshApp();
        privacyActivity privacy = Robolectric.buildActivity(privacyActivity.class).setup().get();
        WebView page = privacy.findViewById(R.id.privacy_webview);
        assertEquals(Constants.privacyPolicyLink, shadowOf(page).getLastLoadedUrl());
        ((Toolbar) privacy.findViewById(R.id.toolbar)).getChildAt(1).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void aPushNotificationWithALinkOpensTheStoreForThatApp() {
        Application app = TestSupport.freshApp();
        Intent push = new Intent(app, PushNotification.class).putExtra("LINK", "com.example.words");
        PushNotification activity = Robolectric.buildActivity(PushNotification.class, push).setup().get();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.words", store.getDataString());
    }
}
