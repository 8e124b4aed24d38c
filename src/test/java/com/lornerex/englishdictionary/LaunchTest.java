/*
 * Tests the app's start-up. The launcher entry opens SplashActivity, whose next label stays hidden
 * while it checks online and appears after the time limit, or at the first check when offline.
 * Tapping the label opens MainActivity, whose list adapter is set later, so the test waits for it.
 * The expected word of the day and word count come from a fresh app's data.
 */
package com.lornerex.englishdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start, from its launcher entry to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private Application app;

    @Before
    public void setUp() {
        app = TestSupport.freshApp();
    }

    /** Also the README's start command: prints what the main screen shows. */
    @Test
    public void launcherOpensSplashWhoseNextButtonOpensMainScreenWithTheWords() {
        // The launch intent comes from the manifest's launcher entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        TextView next = splash.findViewById(R.id.tv_app_name_label);
        // The label serves as the next button and stays hidden until the checks end.
        assertEquals(View.GONE, next.getVisibility());

        // Online, the checks go on until the 10 s limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, next.getVisibility());
        // After 11 s in all, past the 10 s limit, the button shows; the splash screen starts
        // nothing until it is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.VISIBLE, next.getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());

        next.performClick();
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        RecyclerView list = main.findViewById(R.id.dict_recycler_view);
        // The adapter is attached after the screen is built, so the test waits for it before
        // counting.
        TestSupport.waitFor(() -> list.getAdapter() != null);
        String wordOfTheDay = ((TextView) main.findViewById(R.id.word_of_the_day_textview)).getText().toString();
        int words = list.getAdapter().getItemCount();
        System.out.println("Main screen: word of the day: " + wordOfTheDay);
        System.out.println("Main screen: words in the list: " + words);
        assertEquals("abundant", wordOfTheDay);
        assertEquals(36, words);
    }

    @Test
    public void offlineTheNextButtonAppearsAtTheFirstCheck() {
        // A null active network makes the device count as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The button shows within 2 s, well before the 10 s online limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tv_app_name_label).getVisibility());
    }
}
