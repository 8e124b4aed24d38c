/*
 * Tests the word-of-the-day notification from end to end. AlarmReceiver picks a word, stores it in
 * SettingsSharedPref and posts a notification whose tap opens AlarmNotification. AlarmNotification
 * forwards to DetailsActivity only while a screen of the app is running. MainActivity schedules
 * one daily alarm, and both the main option dialog and SettingsActivity switch it off and on
 * through the "is_daily" preference. Each of these tests checks the result by counting the alarms
 * held by the shadow AlarmManager.
 */
package com.lornerex.englishdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.lornerex.db.DBManager;
import com.lornerex.helper.AlarmReceiver;
import com.lornerex.sharedPreference.SettingsSharedPref;
import com.lornerex.sharedPreference.SharedPref;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DailyNotificationTest {

    private Application app;

    @Before
    public void setUp() {
        app = TestSupport.freshApp();
    }

    /**
     * Counts the alarms Robolectric's shadow AlarmManager still holds; cancelled alarms drop out,
     * so 0 means the daily alarm is gone.
     */
    private int scheduledAlarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size();
    }

    @Test
    public void theReceiverStoresANewWordOfTheDayAndPostsItsNotification() {
        // Calling onReceive directly runs the alarm's work without waiting for a scheduled time.
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        HashMap<String, String> wod = new SettingsSharedPref(app).getWOD();
        DBManager db = DBManager.getInstance(app).open();
        // The stored id, word and meaning must agree with the dictionary: the id is the word's
        // reference id and the meaning is its first definition.
        int id = Integer.parseInt(wod.get("id"));
        assertEquals(id, db.getRefIdFromWordAsId(wod.get("word")));
        assertEquals(db.getAllRecordsDefiniton(id).get(0).getDef(), wod.get("meaning"));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(Constants.CHANNEL_ID, notification.getChannelId());
        assertEquals(Constants.CHANNEL_NAME, manager.getNotificationChannel(Constants.CHANNEL_ID).getName());
        assertEquals(Constants.NotifTitle, shadowOf(notification).getContentTitle());
        assertTrue(shadowOf(notification).getContentText().toString().contains(wod.get("word")));
        // getSavedIntent returns the intent the PendingIntent was built from, so the test can
        // check which screen a tap opens and the alarm id it carries.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AlarmNotification.class.getName(), tap.getComponent().getClassName());
        assertEquals(Constants.Alarm_Id, tap.getIntExtra(Constants.ALARM_ID, 0));
    }

    @Test
    public void aTapWhileTheAppRunsOpensTheWordOfTheDayAndBackReturnsToTheMainScreen() {
        // Stores "big" with id 8 as today's word, so the details screen has a known word to show.
        new SettingsSharedPref(app).setWOD(8, "big", "Of considerable size, amount or extent.");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // With no screen of the app started, the tap opens nothing.
        splash.pause().stop();
        ActivityController<AlarmNotification> idle = Robolectric.buildActivity(AlarmNotification.class).setup();
        assertNull(shadowOf(idle.get()).getNextStartedActivity());
        idle.pause().stop();

        // Bringing the splash screen back to the foreground makes the app count as running for the
        // second tap.
        splash.start().resume();
        // This intent carries the alarm id extra, as the notification's own tap intent does.
        AlarmNotification tapped = Robolectric.buildActivity(AlarmNotification.class,
                new Intent(app, AlarmNotification.class).putExtra(Constants.ALARM_ID, Constants.Alarm_Id)).setup().get();
        Intent details = shadowOf(tapped).getNextStartedActivity();
        // The NOTIFICATION extra tells the details screen it was opened from a notification; back
        // from that screen then starts MainActivity, as checked below.
        assertTrue(details.getBooleanExtra("NOTIFICATION", false));
        // AlarmNotification finishes itself after forwarding, so it does not stay on the back
        // stack.
        assertTrue(tapped.isFinishing());

        DetailsActivity word = Robolectric.buildActivity(DetailsActivity.class, details).setup().get();
        assertEquals("Word: big", word.engWordTv.getText().toString());
        word.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(word).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMainScreenSchedulesOneDailyAlarmWhichCancellingRemoves() throws Exception {
        TestSupport.startMain();
        assertEquals(1, scheduledAlarms());
        PendingIntent daily = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation;
        // Sending the PendingIntent fires the alarm once; it must stay live afterwards because the
        // alarm repeats every day.
        daily.send();
        assertFalse("the daily alarm can fire again", shadowOf(daily).isCanceled());
        // Setting the alarm again before cancelling shows that one cancel still leaves no alarm
        // after a repeated set.
        Constants.setAlarmEveryDay(app);
        Constants.cancelAlarm(app);
        assertEquals(0, scheduledAlarms());
    }

    @Test
    public void theMainScreenOptionDialogTurnsTheDailyNotificationOff() {
        MainActivity main = TestSupport.startMain();
        main.showOptionDialog();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView options = dialog.getListView();
        // Selects the option at position 1; getChildAt(1) supplies that row's view for the click.
        options.performItemClick(options.getChildAt(1), 1, 1);
        // The positive button applies the choice, and idling the main looper lets the dialog's
        // queued work finish before the checks.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SharedPref.getInstance(app).getBooleanPref("is_daily", true));
        assertEquals(0, scheduledAlarms());
    }

    @Test
    public void settingsTurnTheDailyNotificationOffAndOnAndOpenMoreAppsAndAbout() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // A fresh app shows daily notifications as on.
        assertTrue(settings.dailyNotificationOn_Btn.isChecked());
        // The alarm is scheduled first so that the off click has one to remove.
        Constants.setAlarmEveryDay(app);

        settings.dailyNotificationOff_Btn.performClick();
        assertFalse(SharedPref.getInstance(app).getBooleanPref("is_daily", true));
        assertEquals(0, scheduledAlarms());
        // Turning notifications back on must schedule exactly one alarm again.
        settings.dailyNotificationOn_Btn.performClick();
        assertTrue(SharedPref.getInstance(app).getBooleanPref("is_daily", false));
        assertEquals(1, scheduledAlarms());

        // The More Apps row starts a view intent whose data is Constants.moreAppsLink.
        settings.mMoreApps_layout.performClick();
        assertEquals(Constants.moreAppsLink, shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.about_layout).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
