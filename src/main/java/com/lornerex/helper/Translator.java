/*
 * Runs one HTTP GET off the main thread and hands the parsed result to the listener on the main
 * thread. The endpoint is read from the settings file on first use and kept in the static
 * Constants.dataProvider, so later tasks skip the asset read. Every failure path returns ""
 * instead of throwing.
 */
package com.lornerex.helper;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.lornerex.englishdictionary.Constants;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Translates one text through the translation server named in the app's settings. Set the text
 * with getTranslation, then call execute; the listener gets the translated text, or "" when none
 * came back.
 */
public class Translator extends AsyncTask<String, Void, String> {

    public interface TranslateListener {
        void onGetTranslation(String result);
    }

    private final Context mContext;
    private final TranslateListener mListener;
    private String mText, mSourceCode, mTargetCode;

    public Translator(Context context, TranslateListener listener) {
        // The application context keeps the running task from holding on to an activity.
        mContext = context.getApplicationContext();
        mListener = listener;
    }

    /**
     * Must be called before execute, because the arguments passed to execute are ignored.
     */
    public void getTranslation(String text, String sourceCode, String targetCode) {
        mText = text;
        mSourceCode = sourceCode;
        mTargetCode = targetCode;
    }

    /**
     * Asks GET endpoint?langpair=source|target&q=text and reads responseData.translatedText from
     * the JSON answer. A failed request, a status other than 200 or a missing text gives "".
     */
    @Override
    protected String doInBackground(String... params) {
        // If the settings hold no endpoint, this stays "" and is read again next time; an empty
        // base makes new URL throw, which ends in "".
        if (Constants.dataProvider.equals("")) {
            Constants.dataProvider = FileIOUtils.getDData(mContext);
        }
        HttpURLConnection connection = null;
        try {
            // For "hello" from en to es, this appends ?langpair=en%7Ces&q=hello, with the bar and
            // the text URL-encoded.
            String url = Uri.parse(Constants.dataProvider).buildUpon()
                    .appendQueryParameter("langpair", mSourceCode + "|" + mTargetCode)
                    .appendQueryParameter("q", mText)
                    .build().toString();
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            // A connect wait over 10 s or a read stall over 20 s throws, and that also returns "".
            connection.setReadTimeout(20000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "";
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream is = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int length;
                while ((length = is.read(buffer)) > 0) {
                    body.write(buffer, 0, length);
                }
            }
            JSONObject answer = new JSONObject(body.toString("UTF-8"));
            // A missing responseStatus reads as 0, so it also gives "".
            if (answer.optInt("responseStatus") != 200) {
                return "";
            }
            return answer.getJSONObject("responseData").optString("translatedText", "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs on the main thread, so the listener may touch views.
        mListener.onGetTranslation(result);
    }
}
