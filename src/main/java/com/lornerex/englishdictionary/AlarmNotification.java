/*
 * Handles an alarm tap: it reads alarm_id (0 if absent), then opens DetailsActivity with that id
 * and the NOTIFICATION flag only when LifecycleHandler reports the app as running.
 */
package com.lornerex.englishdictionary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.lornerex.helper.LifecycleHandler;

public class AlarmNotification extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int id = getIntent().getIntExtra("alarm_id", 0);
        boolean isApllicalionInForeGround = LifecycleHandler.isAppRunningNotif(AlarmNotification.this);
        if (isApllicalionInForeGround) {
            Intent i = new Intent(this, DetailsActivity.class);
            i.putExtra("alarm_id", id);
            i.putExtra("NOTIFICATION", true);
            startActivity(i);
        }
        // Runs whether or not DetailsActivity was started, so this activity never stays on screen.
        finish();
    }
}
