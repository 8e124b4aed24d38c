/*
 * Shows either the saved favorite words or the lookup history in one list, picking the mode from
 * the shared flag Constants.isFavActivity: 1 means favorites, and any other value means history,
 * with 2 also adding the history switch menu. Rows come from DBManager, which is opened and closed
 * around each query. A row click stores its position and opens DetailsActivity, either directly or
 * after an interstitial ad whose close or failure callback finishes the pending navigation. The
 * clear button asks for confirmation, deletes all history and reloads. Speech helpers use the
 * device TextToSpeech engine and fall back to streaming audio from a URL template.
 */
package com.lornerex.englishdictionary;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lornerex.adapter.WordsAdapter;
import com.lornerex.db.DBManager;
import com.lornerex.helper.AudienceNetworkInitializeHelper;
import com.lornerex.helper.FileIOUtils;
import com.lornerex.helper.GoogleAds;
import com.lornerex.listener.InterstitialAdListener;
import com.lornerex.listener.ItemClickListner;
import com.lornerex.model.DictonaryModel;
import com.lornerex.sharedPreference.SharedPref;
import com.facebook.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

public class FavActivity extends BaseActivity implements ItemClickListner, View.OnClickListener, InterstitialAdListener {

    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.ad_view)
    FrameLayout mAdlayout;
    @BindView(R.id.ads_layout)
    RelativeLayout adsLayout;
    WordsAdapter mWordsAdapter;
    @BindView(R.id.fav_recyler_view)
    RecyclerView favRecyclerView;
    AdView mAdView;
    /**
     * These are the rows currently shown; each loadData call replaces the list, so mPos always
     * indexes the latest load.
     */
    ArrayList<DictonaryModel> mFavList;
    @BindView(R.id.no_fav_tv)
    TextView noFavTv;
    @BindView(R.id.clear_history)
    FloatingActionButton clearHistory_ImgBtn;

    private MediaPlayer mMediaPlayer;
    private TextToSpeech mTextToSpeech;
    /**
     * Holds the position of the last clicked row, kept because opening the details screen may wait
     * until the interstitial ad closes.
     */
    private int mPos;
    /**
     * Set when a click is waiting on an interstitial; adClosed or AdFailed clears it and opens the
     * details screen, so an ad shown without a pending click opens nothing.
     */
    private boolean mOpenActivity = false;
    /**
     * Counts row clicks while ads are enabled; a click that sees an even count, starting at 0,
     * shows an interstitial.
     */
    private int adCount = 0;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        AudienceNetworkInitializeHelper.initialize(mContext);
        clearHistory_ImgBtn.setOnClickListener(this);
        // Clearing calls deleteAllHistory, so the button is hidden in favorites mode.
        if (Constants.isFavActivity == 1) {
            clearHistory_ImgBtn.setVisibility(View.GONE);
        } else {
            clearHistory_ImgBtn.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_fav;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {


        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            getSupportActionBar().setTitle(null);
            if (Constants.isFavActivity == 1) {
                mToolBar.setTitle("Favorite");
            } else {
                mToolBar.setTitle("History");
            }
            mToolBar.setSubtitleTextColor(getResources().getColor(R.color.white));
            mToolBar.setNavigationIcon(R.drawable.ic_back);
            // Back navigation also stops any speech or streamed audio still playing.
            mToolBar.setNavigationOnClickListener(v -> {
                        onBackPressed();
                        stopSpeech();
                    }
            );

        }
        mFavList = new ArrayList<>();
        loadData();

        // When Constants.adsFlag is true the ad container is hidden; the banner and interstitial
        // below are still set up either way.
        if (Constants.adsFlag) {
            adsLayout.setVisibility(View.GONE);
        } else {
            adsLayout.setVisibility(View.VISIBLE);
        }

        // This activity is the interstitial listener, so adClosed and AdFailed below complete a
        // navigation deferred by onClick.
        mGoogleAds = new GoogleAds(mContext, this);
        mGoogleAds.bannerLoading(mAdlayout);
        mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        mGoogleAds.setInterstitialAdListener(this);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The history on/off switch exists only in mode 2; favorites mode gets no extra menu item.
        if (Constants.isFavActivity == 2) {
            getMenuInflater().inflate(R.menu.menu_switch, menu);
            MenuItem item = menu.findItem(R.id.action_switch);
            item.setActionView(R.layout.switch_layout);
            // "isRecent" defaults to true, so recording shows as on until the user turns it off.
            Boolean isToggle = SharedPref.getInstance(mContext).getBooleanPref("isRecent", true);
            Switch switch_btn = item.getActionView().findViewById(R.id.switc_btn);
            switch_btn.setChecked(isToggle);
            switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Both branches store the new switch state; only the toast text differs.
                    if (isChecked) {
                        SharedPref.getInstance(mContext).savePref("isRecent", isChecked);
                        Constants.showToast(mContext, "History Is On");
                    } else {
                        SharedPref.getInstance(mContext).savePref("isRecent", isChecked);
                        Constants.showToast(mContext, "History Is Off");
                    }

                }
            });
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // In history mode, any menu selection while the list is empty shows a toast; the event
        // still goes to the base class.
        if (Constants.isFavActivity == 2) {
            if (mFavList == null || mFavList.size() == 0) {
                Constants.showToast(mContext, "No Recent words!");
            }
        }

        return super.onOptionsItemSelected(item);
    }

    private void loadData() {
        // Each read opens the shared DBManager instance, runs one query and closes it again.
        if (Constants.isFavActivity == 1) {
            DBManager.getInstance(mContext).open();
            mFavList = DBManager.getInstance(mContext).getFavoriteItems();
            DBManager.getInstance(mContext).close();
            noFavTv.setText("No Favorite Yet!");
        } else {
            DBManager.getInstance(mContext).open();
            mFavList = DBManager.getInstance(mContext).getHistoryItems();
            DBManager.getInstance(mContext).close();
            // History rows are shown in the reverse of the order getHistoryItems returns them.
            Collections.reverse(mFavList);
            noFavTv.setText("No Recent Yet!");
        }

        // With no rows, only the message is shown and no adapter is attached, so mWordsAdapter
        // stays null until a load returns rows.
        if (mFavList == null || mFavList.size() == 0) {
            noFavTv.setVisibility(View.VISIBLE);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FavActivity.this);
            favRecyclerView.setLayoutManager(linearLayoutManager);
            mWordsAdapter = new WordsAdapter(mContext, mFavList);
            favRecyclerView.setAdapter(mWordsAdapter);
            noFavTv.setVisibility(View.GONE);
            // The adapter reports row clicks back to onClick(View, int, int).
            mWordsAdapter.setClickListener(this);

        }

    }


    @Override
    public void onClick(View view, int position, int type) {
        mPos = position;
        // With the removeads preference set, every click opens the details screen at once.
        if (!SharedPref.getInstance(mContext).getBooleanPref("removeads", false)) {
            // Show an interstitial on every other item click
            if (adCount == 0 || adCount % 2 == 0){
                // The flag defers openActivity until the ad callback fires. Trace: clicks 1, 3 and
                // 5 see adCount 0, 2 and 4 and show the ad; clicks 2 and 4 see 1 and 3 and open
                // directly.
                mOpenActivity = true;
                mGoogleAds.showInterstitialAds(false);
            }else{
                openActivity();
            }
            adCount++;
        } else {
            openActivity();
        }
    }

    private void openActivity() {
        Intent intent = new Intent(mContext, DetailsActivity.class);
        // Reads the row at the stored mPos and passes its id reference and word to
        // DetailsActivity, with NOTIFICATION set to false.
        intent.putExtra("ID", mFavList.get(mPos).getIdRef());
        intent.putExtra("ENG_WORD", mFavList.get(mPos).getWords());
        intent.putExtra("NOTIFICATION", false);
        startActivity(intent);
    }

    private void shareText(String words) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, words);
        sendIntent.setType("text/plain");
        // Wraps a plain-text send intent in the system chooser with no title.
        startActivity(Intent.createChooser(sendIntent, null));
    }

    private void initializeTts(final Locale mLocale, String lang, String data) {
        // Engine creation is asynchronous: on success onInit calls speakData again, which now
        // takes the non-null branch and speaks. On failure the field is reset to null, so the next
        // speak attempt tries creation again.
        mTextToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // A null locale skips the replay, so the engine is only prepared.
                    if (mLocale != null) {
                        speakData(mLocale, lang, data);
                    }
                } else {
                    mTextToSpeech = null;
                    Constants.showToast(mContext, getString(R.string.tts_error));
                }
            }
        });
    }

    private void speakData(Locale mLocale, String lang, String data) {
        // The first call only starts engine creation, and the text is spoken from the onInit
        // callback instead.
        if (mTextToSpeech == null) {
            initializeTts(mLocale, lang, data);
        } else {
            int result = mTextToSpeech.setLanguage(mLocale);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                // Fall back to online audio when the local TTS lacks the language
                if (Constants.isNetworkConnected(mContext)) {
                    getAudio(data, lang);
                } else {
                    Constants.showToast(mContext, getString(R.string.internet_required));
                }
            } else {

                // API 21 and above use the speak overload that takes a Bundle and an utterance id;
                // older versions use the HashMap form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ttsGreater21(data);
                } else {
                    ttsUnder20(data);
                }
            }
        }
    }

    private void getAudio(String data, String lang) {
        try {
            // Constants.oProvider caches the URL template across calls, so the file is read only
            // while that cache is empty.
            String googTTS = Constants.oProvider;

            if (googTTS.equals("")) {
                googTTS = FileIOUtils.getOData(mContext);
                Constants.oProvider = googTTS;
            }

            // "**" is the language placeholder, "##" the encoded text
            googTTS = googTTS.replace("**", lang);
            googTTS = googTTS.replace("##", URLEncoder.encode(data, "UTF-8"));

            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setDataSource(googTTS);

            // prepareAsync returns at once; playback starts only in the prepared listener attached
            // next.
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(mp -> {
                if (!mMediaPlayer.isPlaying()) {
                    mMediaPlayer.start();
                }
            });
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener.
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                Constants.showToast(mContext, getString(R.string.coming_soon));
                return true;
            });
            mMediaPlayer.setOnCompletionListener(mp -> {
            });
        } catch (IOException e) {
            // Any failure building or starting the player, such as a bad URL or an encoding error,
            // ends in the same toast as a playback error.
            e.printStackTrace();
            Constants.showToast(mContext, getString(R.string.coming_soon));
        } catch (Exception e) {
            e.printStackTrace();
            Constants.showToast(mContext, getString(R.string.coming_soon));
        }
    }

    private void ttsUnder20(String speechString) {
        if (mTextToSpeech != null) {
            HashMap<String, String> map = new HashMap<>();
            // The utterance id is fixed, so every utterance on this path shares it.
            map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
            mTextToSpeech.speak(speechString, TextToSpeech.QUEUE_FLUSH, map);
        }
    }

    private void ttsGreater21(String speechText) {
        if (mTextToSpeech != null) {
            // The utterance id comes from this activity's hash code; QUEUE_FLUSH drops anything
            // still queued, so only the new text plays.
            String utteranceId = this.hashCode() + "";
            mTextToSpeech.speak(speechText, TextToSpeech.QUEUE_FLUSH, null, utteranceId);

        }
    }

    /**
     * Stops both speech paths; the media player is released only when it was playing at the time,
     * and any exception is printed and swallowed.
     */
    public void stopSpeech() {
        try {
            if (mTextToSpeech != null && mTextToSpeech.isSpeaking()) {
                mTextToSpeech.stop();
            }
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void openDialogDelete() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        FrameLayout container = new FrameLayout(this);
        dialogBuilder.setView(container);
        AlertDialog alertDialog = dialogBuilder.create();
        LayoutInflater inflater = alertDialog.getLayoutInflater();
        // Inflating into the FrameLayout already set as the dialog's view attaches the
        // confirmation layout inside the dialog.
        View dialogView = inflater.inflate(R.layout.delete_all_dialog, container);

        Button yes_btn = dialogView.findViewById(R.id.btn_delete_yes);
        Button no_btn = dialogView.findViewById(R.id.btn_delete_no);

        yes_btn.setOnClickListener(v -> {
            // The dialog opens only from onClick with a non-empty list, and such a list came from
            // a load that attached mWordsAdapter, so the notify call has an adapter.
            if (mFavList != null) {
                mFavList.clear();
                DBManager.getInstance(mContext).open();
                DBManager.getInstance(mContext).deleteAllHistory();
                DBManager.getInstance(mContext).close();
                // The adapter is notified before reloading because loadData attaches a new adapter
                // only when rows remain and otherwise leaves the current one in place.
                mWordsAdapter.notifyDataSetChanged();
                loadData();
                alertDialog.dismiss();
            }

        });

        no_btn.setOnClickListener(v -> alertDialog.dismiss());

        alertDialog.show();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the helper holds no interstitial, a new one is requested each time the screen
        // resumes.
        if (mGoogleAds != null && mGoogleAds.mInterstitialAd == null){
            mGoogleAds.callInterstitialAds(false);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.clear_history){
            // An empty list gives a toast instead of the confirmation dialog.
            if (mFavList.isEmpty())
                Constants.showToast(mContext, "Nothing to delete here!");
            else
                openDialogDelete();
        }
    }

    @Override
    public void adClosed() {
        // Only a click-triggered ad leads to navigation, and the flag is cleared first so the
        // details screen opens once.
        if (mOpenActivity) {
            mOpenActivity = false;
            openActivity();
        }
    }

    @Override
    public void AdFailed() {
        // A failed ad still opens the pending details screen, so the click is not lost.
        if (mOpenActivity) {
            mOpenActivity = false;
            openActivity();
        }
    }

    @Override
    public void adLoaded() {

    }
}
