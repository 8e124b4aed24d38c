package com.lornerex.englishdictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.db.DBManager;
import com.lornerex.db.DBManager_Phrase;
import com.lornerex.helper.LifecycleHandler;
import com.lornerex.helper.TextToSpeechHelper;
import com.lornerex.sharedPreference.SharedPref;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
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

    /** MainActivity once its word list has loaded in the background. */
    static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.dict_recycler_view);
        waitFor(() -> list.getAdapter() != null);
        return main;
    }

    /** Lays the list out if needed and taps the row at the position, as a user would. */
    static void clickRow(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The resource a drawable was loaded from. */
    static int drawableRes(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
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
