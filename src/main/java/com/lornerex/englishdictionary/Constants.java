/*
 * Holds app-wide constants and shared mutable static state, along with stateless helpers that
 * other screens call with a Context. The word lists, ad counter and ref_id are plain static
 * fields, so every activity that touches them reads and writes the same values. The alarm helpers
 * work as a pair. setAlarmEveryDay takes the next trigger time from setAlarmTime and registers a
 * repeating broadcast to AlarmReceiver under request code Alarm_Id. cancelAlarm rebuilds a
 * PendingIntent with the same target and request code, which lets AlarmManager match it to that
 * registration and remove it.
 */
package com.lornerex.englishdictionary;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.lornerex.helper.AlarmReceiver;
import com.lornerex.model.DictonaryModel;
import com.lornerex.model.LanguageModel;

import java.util.ArrayList;
import java.util.Calendar;

public class Constants {

    /**
     * Key of the boolean preference that turns ads off; screens read it with a default of false,
     * so ads show until it is stored as true.
     */
    public final static String IS_BUY = "removeads";//booleanflag
    public static final int REQ_CODE_SPEECH_INPUT = 1220;
    /**
     * Request code of the daily alarm PendingIntent; setAlarmEveryDay and cancelAlarm must use the
     * same value or the cancel will not match the registered alarm.
     */
    public static int Alarm_Id = 1010;
    public static int Notif_Id = 1212;
    public final static String ALARM_ID = "alarm_id";

    public static final String ALARM_ACTION = "Advanced_English_Dictionary_alarm";
    public static final String CHANNEL_ID = "Advanced English Dictionary_channel";
    public static final String CHANNEL_NAME = "Advanced English Dictionary Alarm";
    public static final String CHANNEL_DESCRIPTION = "Advanced English Dictionary Alarm";

    public static final String AdExitNative = "ads_exit_dialog_native";
    public static final String AdOtherInter = "ads_other_interstitial";
    public static final String AdSplashInter = "ads_splash_interstitial";
    public static final String AdSplashNative = "ads_splash_native";

    public static ArrayList<LanguageModel> mAllDataList = new ArrayList<>();

    /*Links*/

    public static String shareSubject = "Advanced English Dictionary";
    public static String shareMessage = "Advanced English Dictionary\nDownload Free Now\nhttps://play.google.com/store/apps/details?id=com.lornerex.englishdictionary";
    public static String marketLink1 = "http://play.google.com/store/apps/details?id=com.lornerex.englishdictionary";
    public static String marketLink2 = "http://play.google.com/store/apps/details?id=com.lornerex.englishdictionary";
    public static String moreAppsLink = "https://play.google.com/store/apps/developer?id=" +
            "Example+Developer";
    public static String privacyPolicyLink = "https://privacy.example/privacy-policy/";
    public static String adAppLink1 = "https://play.google.com/store/apps/details?id=com.texttomessage.voice.text.audio.sms.easymessaging.voicetyping";
    public static String adAppLink2 = "https://play.google.com/store/apps/details?id=com.texttomessage.voice.text.audio.sms.easymessaging.voicetyping";

    public static String MAIN_FOLDER = "Advanced English Dictionary";
    /**
     * Cached copy of the IS_BUY preference; DetailsActivity refreshes it from SharedPref in
     * initViews rather than trusting a stale value.
     */
    public static boolean adsFlag = false;


    public static String dataProvider = "";
    public static String NotifTitle = "Advanced English Dictionary";
    public static String NotifMessage = "Word to learn";
    public static String notifDialogTitle = "Daily Notification";

    public static String subjectO = "YOUR_SECRET_O";
    public static String subjectD = "YOUR_SECRET_D";
    public static String oProvider = "";
    public static String subjectL = "YOUR_SECRET_L";
    public static String word_name = "";
    /**
     * Id that DetailsActivity passes to getSynonymList; because it is static, whichever screen
     * last set it decides which synonyms are loaded.
     */
    public static int ref_id = 0;
    public static int isFavActivity = 0;
    /**
     * Counts synonym taps across all DetailsActivity instances; DetailsActivity resets it to 0
     * once it shows an interstitial.
     */
    public static int adCount = 0;
    public static boolean isSplash = false;


    public static ArrayList<DictonaryModel> mWordsList = new ArrayList<>();

    /**
     * Opens the store page for app_id through the market: scheme first, and if no installed
     * activity handles that scheme, through the web store URL built from the same id.
     */
    public static void openStore(final Context context, final String app_id) {
        final Uri marketLink1Uri =
                Uri.parse("market://details?id=" + app_id);
        final Uri marketLink2Uri =
                Uri.parse("http://play.google.com/store/apps/details?id=" + app_id);
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, marketLink1Uri));
        } catch (final ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, marketLink2Uri));
        }
    }

    /**
     * Follows the same two-step fallback as openStore, but uses the fixed adAppLink1 and
     * adAppLink2 values.
     */
    public static void inAppAdd(final Context context) {
        final Uri marketLink1Uri =
                Uri.parse(adAppLink1);
        final Uri marketLink2Uri =
                Uri.parse(adAppLink2);
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, marketLink1Uri));
        } catch (final ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, marketLink2Uri));

        }
    }


    /**
     * Returns false when the connectivity service is unavailable, when there is no active network,
     * or when the active network is not connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = null;
        if (cm != null)
            networkInfo = cm.getActiveNetworkInfo();

        return networkInfo != null && networkInfo.isConnected();
    }

    public static void showToast(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Returns "" for a null context. It also returns "" when any step of reading the first clip
     * item throws, for example with an empty clipboard or an item without text, and then shows an
     * error toast.
     */
    public static String getClipboardText(Context context) {
        if (context == null)
            return "";
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        String pasteData = "";
        try {
            if (clipboard != null) {
                pasteData = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            } else {
                Constants.showToast(context, "Error. Please try again!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Constants.showToast(context, "Error. Please try again!");
        }
        return pasteData;
    }

    /**
     * Swaps each ASCII digit for its Arabic-Indic form, one digit at a time, and leaves every
     * other character as it is. The new characters are not ASCII digits, so the order of the
     * replacements cannot convert a digit twice. For example, "105" becomes "١٠٥".
     */
    public static String convertToArabicDigits(String number) {
        number = number.replace("1", "١");
        number = number.replace("2", "٢");
        number = number.replace("3", "٣");
        number = number.replace("4", "٤");
        number = number.replace("5", "٥");
        number = number.replace("6", "٦");
        number = number.replace("7", "٧");
        number = number.replace("8", "٨");
        number = number.replace("9", "٩");
        number = number.replace("0", "٠");
        return number;
    }

    /**
     * Capitalises the first character and lower-cases the rest, so "hELLO World" becomes "Hello
     * world". substring(0, 1) throws on an empty string, and a null text throws as well.
     */
    public static String capSentences(String text) {
        return text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase();

    }

    /**
     * Returns silently for a null context; otherwise it confirms with a "Copied" toast, or shows
     * an error toast when the clipboard service is missing.
     */
    public static void copyText(Context context, String label, String text) {
        if (context == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            Constants.showToast(context, "Copied");
        } else {
            Constants.showToast(context, "Error. Please try again!");
        }
    }

    public static void hideSoftKeyboard(Context context, EditText edtText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for the keyboard to be hidden unconditionally, for the window that holds
        // edtText.
        imm.hideSoftInputFromWindow(edtText.getWindowToken(), 0);
    }

    /**
     * Sends plain text through a chooser, so the user always picks the target app, even when a
     * default is set.
     */
    public static void share(String subject, String text, Context context) {
        Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
        txtIntent.setType("text/plain");
        txtIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        txtIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(txtIntent, "Share via"));
    }

    /**
     * Treats uri as a package name and returns true only if the package manager finds package info
     * for it.
     */
    public static boolean appInstalledOrNot(Context activity, String uri) {
        PackageManager pm = activity.getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * Sets today's time to hour 3 with AM_PM set to PM, which gives 15:00:00.000. If that moment
     * has passed, one INTERVAL_DAY (24 hours) is added. For example, a call at 16:10 returns 15:00
     * the next day, and a call at 09:00 returns 15:00 the same day.
     */
    public static Calendar setAlarmTime() {
        final Calendar notificationTime = Calendar.getInstance();
        notificationTime.set(Calendar.HOUR, 3);
        notificationTime.set(Calendar.MINUTE, 0);
        notificationTime.set(Calendar.SECOND, 0);
        notificationTime.set(Calendar.MILLISECOND, 0);
        notificationTime.set(Calendar.AM_PM, Calendar.PM);

        if (System.currentTimeMillis() > notificationTime.getTimeInMillis()) {
            notificationTime.setTimeInMillis(notificationTime.getTimeInMillis() + AlarmManager.INTERVAL_DAY);
        }
        return notificationTime;
    }

    public static void setAlarmEveryDay(Context context) {
        Calendar calendar = setAlarmTime();
        Intent notificationIntent = new Intent(context, AlarmReceiver.class);
        PendingIntent pendingIntent;
        // From Android 12 (S) on, a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
        // added there; FLAG_UPDATE_CURRENT replaces extras on an existing matching intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, Constants.Alarm_Id, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, Constants.Alarm_Id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP fires on wall-clock time and wakes the device; the alarm then repeats every
        // INTERVAL_DAY after the first trigger.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    public static void cancelAlarm(Context context) {
        try {
            Intent notificationIntent = new Intent(context, AlarmReceiver.class);
            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(context, Alarm_Id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(context, Alarm_Id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Removes the alarm from AlarmManager and then cancels the PendingIntent itself; any
            // exception during this is swallowed, so callers get no signal on failure.
            alarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
        } catch (Exception ignored) {
        }
    }
}
