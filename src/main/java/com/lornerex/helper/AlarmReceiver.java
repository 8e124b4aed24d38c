/*
 * Reads a random word and its first definition through DBManager and closes the database before
 * anything else runs. It saves them through SettingsSharedPref, and only then builds the channel
 * and the notification, so the stored word and the word named in the notification are the same.
 */
package com.lornerex.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.lornerex.db.DBManager;
import com.lornerex.englishdictionary.AlarmNotification;
import com.lornerex.englishdictionary.Constants;
import com.lornerex.englishdictionary.R;
import com.lornerex.model.DefinitionModel;
import com.lornerex.model.DictonaryModel;
import com.lornerex.sharedPreference.SettingsSharedPref;

import java.util.ArrayList;
import java.util.Random;

/**
 * The daily alarm: picks a new word of the day from the dictionary, stores it and posts a
 * notification whose tap opens AlarmNotification.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        DBManager dbManager = DBManager.getInstance(context);
        dbManager.open();
        ArrayList<DictonaryModel> words = dbManager.getWordsList();
        // nextInt(size) gives 0 to size-1, so the list must hold at least one word; with 3 words
        // the pick is index 0, 1 or 2.
        DictonaryModel word = words.get(new Random().nextInt(words.size()));
        ArrayList<DefinitionModel> definitions = dbManager.getAllRecordsDefiniton(word.getIdRef());
        dbManager.close();
        // Only the first definition is kept as the meaning, so the word must have at least one.
        new SettingsSharedPref(context).setWOD(word.getIdRef(), word.getWords(), definitions.get(0).getDef());

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O on; creating a channel that already exists just
        // updates it, so doing it on every alarm adds nothing new.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(Constants.CHANNEL_ID, Constants.CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(Constants.CHANNEL_DESCRIPTION);
            manager.createNotificationChannel(channel);
        }
        Intent open = new Intent(context, AlarmNotification.class);
        open.putExtra(Constants.ALARM_ID, Constants.Alarm_Id);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes
        // its extras; FLAG_IMMUTABLE is required from Android 12 on.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, Constants.Notif_Id, open,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, Constants.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(Constants.NotifTitle)
                .setContentText(Constants.NotifMessage + ": " + word.getWords())
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // Posting under the same id replaces the earlier notification instead of adding another.
        manager.notify(Constants.Notif_Id, builder.build());
    }
}
