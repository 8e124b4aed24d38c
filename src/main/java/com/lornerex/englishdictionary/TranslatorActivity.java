/*
 * Lets the user pick a source and target language from two spinners, type or dictate text, and
 * send it to Translator, then saves the result as a history record and opens HistoryActivity. The
 * language choices live in SharedPref. The spinner listeners and the swap button write them there,
 * and initializeLanguages reads them back into the two LanguageModel fields and the name strings,
 * so it has to run after every such write. In checkAd, every second request shows an interstitial
 * ad first, and adClosed or AdFailed then resume the pending translation. mIsToSelected records
 * which mic was tapped and picks both the speech locale and the code order passed to Translator.
 */
package com.lornerex.englishdictionary;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lornerex.adapter.CustomAdapterSpinner;
import com.lornerex.helper.AudienceNetworkInitializeHelper;
import com.lornerex.helper.GoogleAds;
import com.lornerex.helper.Translator;
import com.lornerex.listener.InterstitialAdListener;
import com.lornerex.model.HistoryModel;
import com.lornerex.model.LanguageModel;
import com.lornerex.sharedPreference.SharedPref;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public class TranslatorActivity extends BaseActivity implements View.OnClickListener, Translator.TranslateListener, InterstitialAdListener, AdapterView
        .OnItemSelectedListener {
    /**
     * Language display names read from prefs; initializeLanguages cuts them to their first word
     * when they contain "(", e.g. "Chinese (Simplified)" becomes "Chinese".
     */
    String toLanguage, fromLanguage;
    HistoryModel historyModel;
    AdView mAdView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.to_lang_sp)
    Spinner mToLang_sp;
    @BindView(R.id.from_lang_sp)
    Spinner mFromLang_sp;
    @BindView(R.id.ads_layout)
    RelativeLayout adsLayout;
    @BindView(R.id.ad_view)
    FrameLayout mAdlayout;
    /**
     * Alternates between 1 and 2: while it is 1 the next request translates at once and bumps it
     * to 2; otherwise an interstitial is shown first and it resets to 1.
     */
    private int mAdCount = 1;
    private LanguageModel mToLanguageModel, mFromLanguageModel;
    /**
     * Spinner positions kept as strings, the same form stored under "from_lang_pos" and
     * "to_lang_pos"; the swap button exchanges them.
     */
    private String fromLanPosition, toLangPosition;
    /**
     * mIsToSelected is true only after the target-side mic was used; mGetTranslation is true while
     * a translation waits for an interstitial to close or fail.
     */
    private boolean mIsToSelected = false, mGetTranslation = false;
    private String mSentence;
    @BindView(R.id.translator_to_text_txtv)
    EditText mTextField;
    @BindView(R.id.mic_from_lang)
    ImageView mFromLang_Mic;

    @BindView(R.id.mic_to_lang)
    ImageView mToLang_Mic;
    @BindView(R.id.swip_lang_btn)
    ImageView mSwipeLang_btn;
    /**
     * Temporary holder used only while exchanging the two position strings.
     */
    private String swipeVar;
    @BindView(R.id.translate_btn)
    Button mTranslation_btn;
    @BindView(R.id.history_btn)
    Button mHistory_btn;
    /**
     * Built lazily on the first translation and reused afterwards.
     */
    private ProgressDialog mProgressDialog;
    @BindView(R.id.edit_txt_layout)
    LinearLayout mEditTxt_layout;
    private boolean mIsBreakAd = false;
    private boolean mOpenActivity = false;
    
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_translator;
    }
    
    
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Set first because the ad helper, SharedPref and the Translator all take this context.
        mContext = TranslatorActivity.this;
        AudienceNetworkInitializeHelper.initialize(mContext);
        
        
        setSupportActionBar(toolbar);
        
        
        // Throws if setSupportActionBar left no action bar; the bar's own title is cleared so only
        // the toolbar title shows.
        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        actionBar.setTitle(null);
        toolbar.setTitle(R.string.voice_translator);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Created empty; initializeLanguages fills these same objects in place rather than
        // replacing them, so they must exist before it runs.
        mFromLanguageModel = new LanguageModel();
        mToLanguageModel = new LanguageModel();
    }
    
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // adsLayout is hidden when Constants.adsFlag is true and shown otherwise.
        if (Constants.adsFlag) {
            adsLayout.setVisibility(View.GONE);
        } else {
            adsLayout.setVisibility(View.VISIBLE);
        }
        mGoogleAds = new GoogleAds(mContext, this);
        mGoogleAds.setInterstitialAdListener(this);
        
        // A "removeads" preference of true skips loading the banner and the interstitial and hides
        // the banner frame; missing defaults to false.
        if (!SharedPref.getInstance(mContext).getBooleanPref("removeads", false)) {
            mGoogleAds.bannerLoading(mAdlayout);
            mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        } else {
            mAdlayout.setVisibility(View.GONE);
        }
        
        // Both spinners list Constants.mAllDataList, so a spinner position is also an index into
        // that list, which the selection listeners rely on.
        CustomAdapterSpinner toAdapter = new CustomAdapterSpinner(mContext, Constants
                .mAllDataList);
        CustomAdapterSpinner fromAdapter = new CustomAdapterSpinner(mContext, Constants
                .mAllDataList);
        
        mFromLang_sp.setAdapter(fromAdapter);
        mToLang_sp.setAdapter(toAdapter);
        
        // First-launch defaults are positions 22 and 27; a stored value that is not numeric makes
        // parseInt throw NumberFormatException.
        fromLanPosition = SharedPref.getInstance(mContext).getStringPref("from_lang_pos", "22");
        mFromLang_sp.setSelection(Integer.parseInt(Objects.requireNonNull(fromLanPosition)));
        toLangPosition = SharedPref.getInstance(mContext).getStringPref("to_lang_pos", "27");
        mToLang_sp.setSelection(Integer.parseInt(Objects.requireNonNull(toLangPosition)));
        
        
        // Loads the models from the language data already in prefs, before any listener is
        // attached.
        initializeLanguages();
        mFromLang_Mic.setOnClickListener(this);
        mToLang_Mic.setOnClickListener(this);
        
        
        mSwipeLang_btn.setOnClickListener(this);
        mTranslation_btn.setOnClickListener(this);
        mHistory_btn.setOnClickListener(this);
        mEditTxt_layout.setOnClickListener(this);
        
        // Persists the chosen position and the full language row under the "from" keys, then
        // reloads the models so the next recognition or translation uses the new language.
        mFromLang_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                fromLanPosition = String.valueOf(i);
                
                SharedPref.getInstance(mContext).savePref("from_lang_pos", fromLanPosition);
                SharedPref.getInstance(mContext).setFromLanguage(
                        String.valueOf(Constants.mAllDataList.get(i).getId()),
                        Constants.mAllDataList.get(i).getLanguageCode(),
                        Constants.mAllDataList.get(i).getCountryCode(),
                        Constants.mAllDataList.get(i).getFlag(),
                        Constants.mAllDataList.get(i).getLanguage());
                
                initializeLanguages();
                
            }
            
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Hides the spinner and shows a toast when the spinner reports no selection.
                mFromLang_sp.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "No option selected", Toast.LENGTH_SHORT).show();
            }
        });
        
        // Mirror of the source listener, writing the "to" position and the "to" language row.
        mToLang_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                toLangPosition = String.valueOf(i);
                SharedPref.getInstance(mContext).savePref("to_lang_pos", toLangPosition);
                
                SharedPref.getInstance(mContext).setToLanguage(String.valueOf(Constants.mAllDataList.get(i).getId()),
                        Constants.mAllDataList.get(i).getLanguageCode(),
                        Constants.mAllDataList.get(i).getCountryCode(),
                        Constants.mAllDataList.get(i).getFlag(),
                        Constants.mAllDataList.get(i).getLanguage());
                
                initializeLanguages();
                
            }
            
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                mToLang_sp.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "No option selected", Toast.LENGTH_SHORT).show();
            }
        });
    }
    
    /**
     * Reads both stored languages in full before writing either one, so the second write cannot
     * pick up values from the first. Then it stores each under the other's keys, swaps the
     * position strings and reloads the models.
     */
    public void swapLangugesSettings() {
        //from
        HashMap<String, String> fromLanguage = SharedPref.getInstance(mContext).getFromLanguage();
        String from_lang_id = fromLanguage.get("from_lang_id");
        String from_lang_code = fromLanguage.get("from_lang_code");
        String from_country_code = fromLanguage.get("from_country_code");
        String from_flag = fromLanguage.get("from_flag");
        String from_language = fromLanguage.get("from_language");
        
        //to
        HashMap<String, String> toLanguage = SharedPref.getInstance(mContext).getToLanguage();
        String to_lang_id = toLanguage.get("to_lang_id");
        String to_lang_code = toLanguage.get("to_lang_code");
        String to_country_code = toLanguage.get("to_country_code");
        String to_flag = toLanguage.get("to_flag");
        String to_language = toLanguage.get("to_language");
        
        //to to from
        SharedPref.getInstance(mContext).setToLanguage(from_lang_id, from_lang_code
                , from_country_code, from_flag, from_language);
        
        //from to to
        SharedPref.getInstance(mContext).setFromLanguage(to_lang_id, to_lang_code
                , to_country_code, to_flag, to_language);
        
        // Swaps positions, e.g. from "22" and to "27" become from "27" and to "22", using swipeVar
        // as the temporary.
        swipeVar = fromLanPosition;
        fromLanPosition = toLangPosition;
        toLangPosition = swipeVar;
        
        
        initializeLanguages();
    }
    
    /**
     * Copies both stored languages into the existing models; a missing or non-numeric id makes
     * Integer.parseInt throw. initializeLocale is called after the codes are set.
     */
    private void initializeLanguages() {
        
        HashMap<String, String> fromLanguage = SharedPref.getInstance(mContext).getFromLanguage();
        mFromLanguageModel.setId(Integer.parseInt(fromLanguage.get("from_lang_id")));
        mFromLanguageModel.setLanguageCode(fromLanguage.get("from_lang_code"));
        mFromLanguageModel.setCountryCode(fromLanguage.get("from_country_code"));
        mFromLanguageModel.setFlag(fromLanguage.get("from_flag"));
        this.fromLanguage = fromLanguage.get("from_language");
        mFromLanguageModel.setLanguage(this.fromLanguage);
        mFromLanguageModel.initializeLocale();
        
        HashMap<String, String> toLanguage = SharedPref.getInstance(mContext).getToLanguage();
        mToLanguageModel.setId(Integer.parseInt(toLanguage.get("to_lang_id")));
        mToLanguageModel.setLanguageCode(toLanguage.get("to_lang_code"));
        mToLanguageModel.setCountryCode(toLanguage.get("to_country_code"));
        mToLanguageModel.setFlag(toLanguage.get("to_flag"));
        this.toLanguage = toLanguage.get("to_language");
        mToLanguageModel.setLanguage(this.toLanguage);
        mToLanguageModel.initializeLocale();
        // Trimming comes after setLanguage, so the models keep the full name while the two string
        // fields keep only the part before the first space.
        if (this.fromLanguage.contains("(")) {
            this.fromLanguage = this.fromLanguage.split(" ")[0];
        }
        
        if (this.toLanguage.contains("(")) {
            this.toLanguage = this.toLanguage.split(" ")[0];
        }
    }
    
    
    @Override
    protected void onResume() {
        super.onResume();
        // While ads are enabled and the helper holds no interstitial, asks it to prepare one again
        // each time the screen resumes.
        if (!SharedPref.getInstance(mContext).getBooleanPref("removeads", false)) {
            if (mGoogleAds != null && mGoogleAds.mInterstitialAd == null) {
                mGoogleAds.callInterstitialAds(false);
            }
        }
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        mIsBreakAd = true;
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    
    @Override
    public void onClick(View view) {
        Animation myAnim;
        // Dispatches every click listener set in initViews by view id.
        switch (view.getId()) {
            case R.id.mic_from_lang:
                // false selects the source model's locale in promptSpeechInput and the first code
                // order in getTranslation.
                mIsToSelected = false;
                promptSpeechInput();
                break;
            case R.id.mic_to_lang:
                mIsToSelected = true;
                promptSpeechInput();
                break;
            
            case R.id.history_btn:
                startActivity(HistoryActivity.class);
                break;
            
            case R.id.translate_btn:
                // Typed text always counts as source-side input, the same as the source mic.
                mIsToSelected = false;
                mSentence = String.valueOf(mTextField.getText());
                // Empty input gets a toast and never reaches checkAd or the network.
                if (mSentence.equals("")) {
                    Constants.showToast(mContext, "Please Write Something To Translate !");
                } else {
                    checkAd(mSentence);
                }
                break;
            case R.id.edit_txt_layout:
                // Focuses the field and forces the soft keyboard, so a tap anywhere in the
                // surrounding layout starts typing.
                mTextField.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                break;
            case R.id.swip_lang_btn:
                // Spins the icon from 180 to 0 degrees around its centre over 300 ms; fillAfter
                // keeps the end frame.
                myAnim = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                myAnim.setDuration(300);
                myAnim.setFillAfter(true);
                myAnim.setInterpolator(new LinearInterpolator());
                mSwipeLang_btn.startAnimation(myAnim);
                
                float rotation = mSwipeLang_btn.getRotation();
                mSwipeLang_btn.animate()
                        .rotation(rotation)
                        .setInterpolator(new AccelerateDecelerateInterpolator());
                
                // Cross-sets the spinners from the old position fields; this must come before
                // swapLangugesSettings, which exchanges those fields.
                mToLang_sp.setSelection(Integer.parseInt(Objects.requireNonNull(fromLanPosition)));
                mFromLang_sp.setSelection(Integer.parseInt(Objects.requireNonNull(toLangPosition)));
                
                swapLangugesSettings();
                
                break;
        }
    }
    
    /**
     * Requires network and otherwise stops with a toast. It builds a free-form recognition intent
     * in the locale of the side chosen by mIsToSelected and handles a device without a recognizer
     * with a toast.
     */
    private void promptSpeechInput() {
        if (!Constants.isNetworkConnected(mContext)) {
            Constants.showToast(mContext, getString(R.string.internet_required));
            return;
        }
        
        Locale langToSpeak;
        if (mIsToSelected) {
            langToSpeak = mToLanguageModel.getLocale();
        } else {
            langToSpeak = mFromLanguageModel.getLocale();
        }
        
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, langToSpeak.toString());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            // The request code is matched in onActivityResult.
            startActivityForResult(intent, Constants.REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Constants.showToast(mContext, getString(R.string.speech_not_supported_simple));
        }
    }
    
    /**
     * Receiving speech input
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // The first recognition result is appended with a trailing space to what is already in the
        // field, and the whole field is then sent through checkAd. A cancelled or empty result
        // shows speech_error.
        switch (requestCode) {
            case Constants.REQ_CODE_SPEECH_INPUT:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    String sttTxt = result.get(0);
                    mTextField.append(sttTxt + " ");
                    mSentence = mTextField.getText().toString();
                    checkAd(mSentence);
                    
                } else {
                    Constants.showToast(mContext, getString(R.string.speech_error));
                }
                break;
        }
    }
    
    
    /**
     * Shows the Facebook interstitial when one is loaded and otherwise translates at once.
     */
    public void showAdd() {
        if (mFacebookAds.isAdLoaded()) {
            mFacebookAds.showInterstial();
        } else {
            getTranslation();
        }
        
    }
    
    
    /**
     * The speech argument is only used as the toast text when mSentence is empty. With network,
     * the first request (count 1) translates and sets the count to 2. The second sets
     * mGetTranslation, resets the count to 1 and shows an interstitial, and adClosed or AdFailed
     * then translate. Offline leaves the count unchanged.
     */
    private void checkAd(String speech) {
        if (TextUtils.isEmpty(mSentence)) {
            Constants.showToast(mContext, speech);
        } else if (Constants.isNetworkConnected(mContext)) {
            if (mAdCount == 1) {
                mGetTranslation = false;
                mAdCount++;
                getTranslation();
            } else {
                mGetTranslation = true;
                mAdCount = 1;
                mGoogleAds.showInterstitialAds(false);
            }
        } else {
            Constants.showToast(mContext, "Please connect internet");
        }
    }
    
    
    /**
     * Clears the pending flag, so a later ad callback does not translate twice, and shows the
     * progress dialog until onGetTranslation dismisses it.
     */
    private void getTranslation() {
        mGetTranslation = false;
        // Built once and non-cancelable, with its message drawn in black at 1.2 times the normal
        // size.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setCancelable(false);
            String title = getResources().getString(R.string.translating_message);
            SpannableString styledTitle = new SpannableString(title);
            styledTitle.setSpan(new ForegroundColorSpan(Color.BLACK), 0, styledTitle.length(), 0);
            styledTitle.setSpan(new RelativeSizeSpan(1.2f), 0, styledTitle.length(), 0);
            mProgressDialog.setMessage(styledTitle);
        }
        mProgressDialog.show();
        
        String to, from;
        // Translator receives (to, from): true passes the target code then the source code, false
        // passes the source code then the target code.
        if (mIsToSelected) {
            to = mToLanguageModel.getLanguageCode();
            from = mFromLanguageModel.getLanguageCode();
        } else {
            to = mFromLanguageModel.getLanguageCode();
            from = mToLanguageModel.getLanguageCode();
        }
        
        // A new Translator is made per request; getTranslation stores the text and codes, and
        // execute then runs the request.
        Translator translator = new Translator(mContext, this);
        translator.getTranslation(mSentence, to, from);
        translator.execute("");
        
    }
    
    @Override
    public void onGetTranslation(String result) {
        try {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            
            if (TextUtils.isEmpty(result)) {
                Constants.showToast(mContext, "No translation found!");
            } else {
                // Which text gets capitalised, and which model's name, locale, code and flag are
                // listed first in HistoryModel, both follow mIsToSelected.
                if (mIsToSelected) {
                    if (mFromLanguageModel.getLanguageCode().equalsIgnoreCase("en")) {
                        result = result.toUpperCase().charAt(0) + result.substring(1, result.length());
                    }
                    
                    if (mToLanguageModel.getLanguageCode().equalsIgnoreCase("en")) {
                        mSentence = mSentence.toUpperCase().charAt(0) + mSentence.substring(1, mSentence.length());
                    }
                    
                    historyModel = new HistoryModel(mSentence, result, mToLanguageModel.getLanguage().toString(), mFromLanguageModel
                            .getLanguage().toString(), mToLanguageModel.getLocale().toString(), mFromLanguageModel.getLocale().toString()
                            , mToLanguageModel.getLanguageCode().toString(), mFromLanguageModel.getLanguageCode().toString(),
                            mToLanguageModel.getFlag().toString(), mFromLanguageModel.getFlag().toString());
                } else {
                    if (mFromLanguageModel.getLanguageCode().equalsIgnoreCase("en")) {
                        mSentence = mSentence.toUpperCase().charAt(0) + mSentence.substring(1, mSentence.length());
                    }
                    
                    if (mToLanguageModel.getLanguageCode().equalsIgnoreCase("en")) {
                        result = result.toUpperCase().charAt(0) + result.substring(1, result.length());
                    }
                    
                    historyModel = new HistoryModel(mSentence, result, mFromLanguageModel.getLanguage().toString(), mToLanguageModel
                            .getLanguage().toString(), mFromLanguageModel.getLocale().toString(), mToLanguageModel.getLocale().toString()
                            , mFromLanguageModel.getLanguageCode().toString(), mToLanguageModel.getLanguageCode().toString(),
                            mFromLanguageModel.getFlag().toString(), mToLanguageModel.getFlag().toString());
                }
                
                mTextField.setText("");
                
                historyModel.saveRecentRecords(mContext);
                startActivity(HistoryActivity.class);
                
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
    
    
    /**
     * Translates only when checkAd set mGetTranslation; an ad closing with no pending request does
     * nothing.
     */
    @Override
    public void adClosed() {
        if (mGetTranslation) {
            getTranslation();
        }
        
    }
    
    /**
     * A failed ad also resumes the pending translation, so the request is not lost.
     */
    @Override
    public void AdFailed() {
        if (mGetTranslation) {
            getTranslation();
        }
    }
    
    @Override
    public void adLoaded() {
        
    }
    
    /**
     * The activity-level spinner callbacks do nothing; the spinners use the anonymous listeners
     * set in initViews.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        
    }
    
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        
    }
}
