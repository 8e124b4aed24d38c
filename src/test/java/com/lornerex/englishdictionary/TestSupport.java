package com.lornerex.englishdictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lornerex.db.DBManager;
import com.lornerex.db.DBManager_Phrase;
import com.lornerex.helper.LifecycleHandler;
import com.lornerex.helper.TextToSpeechHelper;
import com.lornerex.sharedPreference.SharedPref;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Resets the app's process-wide singletons between tests and waits for background work. */
final class TestSupport {

    private TestSupport() {
    }

    /** A fresh process as SplashActivity leaves it: no singletons, the TTS helper given the app. */
    static Application freshApp() {
        ReflectionHelpers.setStaticField(DBManager.class, "manager", null);
        ReflectionHelpers.setStaticField(DBManager_Phrase.class, "instance", null);
        ReflectionHelpers.setStaticField(SharedPref.class, "instance", null);
        ReflectionHelpers.setStaticField(TextToSpeechHelper.class, "instance", null);
        ReflectionHelpers.setStaticField(LifecycleHandler.class, "startedActivities", 0);
        Constants.mAllDataList.clear();
        Constants.mWordsList = new ArrayList<>();
        Constants.adsFlag = false;
        Constants.dataProvider = "";
        Constants.adCount = 0;
        Application app = RuntimeEnvironment.getApplication();
        TextToSpeechHelper.getInstance().initialize(app);
        return app;
    }

    /** Runs the main looper until the condition holds, giving background threads time. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting");
    }
}
