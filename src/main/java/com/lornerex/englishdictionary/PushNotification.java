/*
 * A title-less activity that opens the link passed in the LINK extra through Constants.openStore
 * and finishes itself once paused.
 */
package com.lornerex.englishdictionary;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

public class PushNotification extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        String webLink = getIntent().getStringExtra("LINK");

        if (!TextUtils.isEmpty(webLink)) {
            Constants.openStore(this, webLink);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause keeps it off the back stack after the link opens.
        finish();
    }
}
