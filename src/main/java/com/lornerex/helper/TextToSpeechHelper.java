package com.lornerex.helper;

import android.app.Activity;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;

/**
 * One shared TextToSpeech engine for every screen. initialize stores the context, initializeTts
 * starts the engine, and the screen registered last with setTextToSpeechListener hears the speech
 * events on its UI thread. The utterance id of each speech is its text.
 */
public class TextToSpeechHelper {

    public interface iTtsListener {
        void onInitialized();

        void onInitializationError();
    }

    public interface iTextToSpeechHelper {
        void onSpeechStart(String id);

        void onSpeechComplete(String id);

        void onSpeechError(String id);
    }

    private static TextToSpeechHelper instance;
    private Context mContext;
    private TextToSpeech mTextToSpeech;
    private boolean mInitialized = false, mSpeaking = false;
    private Activity mActivity;
    private iTextToSpeechHelper mSpeechListener;

    public static TextToSpeechHelper getInstance() {
        if (instance == null) {
            instance = new TextToSpeechHelper();
        }
        return instance;
    }

    public void initialize(Context context) {
        mContext = context;
    }

    /**
     * Starts a new engine; the listener hears whether it came up.
     */
    public void initializeTts(final iTtsListener listener) {
        if (mTextToSpeech != null) {
            mTextToSpeech.shutdown();
        }
        mInitialized = false;
        mTextToSpeech = new TextToSpeech(mContext, status -> {
            if (status == TextToSpeech.SUCCESS) {
                mInitialized = true;
                mTextToSpeech.setOnUtteranceProgressListener(mProgressListener);
                listener.onInitialized();
            } else {
                listener.onInitializationError();
            }
        });
    }

    public boolean isTtsInitialized() {
        return mInitialized;
    }

    public void setTextToSpeechListener(Activity activity, iTextToSpeechHelper listener) {
        mActivity = activity;
        mSpeechListener = listener;
    }

    /**
     * Every caller passes (locale, true, false): the pitch is reset to normal unless normalPitch is
     * false, and slowRate halves the speech rate.
     */
    public void setLocale(Locale locale, boolean normalPitch, boolean slowRate) {
        if (mTextToSpeech == null) {
            return;
        }
        mTextToSpeech.setLanguage(locale);
        if (normalPitch) {
            mTextToSpeech.setPitch(1.0f);
        }
        mTextToSpeech.setSpeechRate(slowRate ? 0.5f : 1.0f);
    }

    public void speakData(String text) {
        if (mTextToSpeech != null && mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, text) == TextToSpeech.SUCCESS) {
            mSpeaking = true;
        }
    }

    public boolean isSpeaking() {
        return mSpeaking;
    }

    public void stopSpeech() {
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
        }
        mSpeaking = false;
    }

    private final UtteranceProgressListener mProgressListener = new UtteranceProgressListener() {
        @Override
        public void onStart(String utteranceId) {
            post(() -> mSpeechListener.onSpeechStart(utteranceId));
        }

        @Override
        public void onDone(String utteranceId) {
            mSpeaking = false;
            post(() -> mSpeechListener.onSpeechComplete(utteranceId));
        }

        @Override
        public void onError(String utteranceId) {
            mSpeaking = false;
            post(() -> mSpeechListener.onSpeechError(utteranceId));
        }
    };

    /**
     * Engine events arrive on a binder thread; the registered screen hears them on its UI thread.
     */
    private void post(Runnable event) {
        Activity activity = mActivity;
        if (activity != null && mSpeechListener != null) {
            activity.runOnUiThread(event);
        }
    }
}
