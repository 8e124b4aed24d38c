/*
 * Shows a thesaurus screen with a list of letters and a list of words for the chosen letter or the
 * typed search text. Letter clicks and search-text changes both go through setAdapter, which
 * reloads mAlphbaetsWords from the database and rebuilds the word list. Word clicks open
 * DetailsActivity for the entry at the clicked position. On the first word click and every second
 * one after it, an interstitial is shown first unless ads are removed. The flag mOpenActivity then
 * holds the pending open until adClosed or AdFailed.
 */
package com.lornerex.englishdictionary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lornerex.adapter.ThesarusAdapter;
import com.lornerex.adapter.WordsAdapter;
import com.lornerex.db.DBManager;
import com.lornerex.helper.AudienceNetworkInitializeHelper;
import com.lornerex.helper.GoogleAds;
import com.lornerex.listener.InterstitialAdListener;
import com.lornerex.listener.ItemClickListner;
import com.lornerex.model.DictonaryModel;
import com.lornerex.sharedPreference.SharedPref;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public class ThesarusActivity extends BaseActivity implements SearchView.OnQueryTextListener, ItemClickListner, InterstitialAdListener {


    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.ad_view)
    FrameLayout mAdlayout;
    @BindView(R.id.ads_layout)
    RelativeLayout adsLayout;

    AdView mAdView;
    @BindView(R.id.thesarus_rv)
    RecyclerView thesarusRv;
    @BindView(R.id.thesarus_alphabets_rv)
    RecyclerView thesarusAlphabetsRv;
    @BindView(R.id.search_view)
    SearchView mSearchView;

    ThesarusAdapter mThesarusAdapter;
    WordsAdapter mWordsAdapter;
    String[] alphabets;
    ArrayList<DictonaryModel> mAlphbaetsWords;
    /**
     * Counts word clicks only, because letter clicks return before the increment.
     */
    int adCount=0;
    /**
     * The last clicked position, kept so openActivity can still read it when an ad callback
     * arrives later.
     */
    private int mPos;

    /**
     * True while a word click waits for an interstitial to finish; the ad callbacks clear it
     * before opening, so the details screen opens once per wait.
     */
    private boolean mOpenActivity=false;
    @Override
    protected void initData(Bundle bundle) {
        // initViews uses mContext for ads, preferences and the database, so it depends on this
        // assignment.
        mContext = this;
        AudienceNetworkInitializeHelper.initialize(mContext);
        mSearchView.setQueryHint("Search Thesarus Here...!");
    }

    @Override
    protected void initViews(Bundle bundle) {


        if (mToolBar != null){
            setSupportActionBar(mToolBar);
            getSupportActionBar().setTitle(null);
            mToolBar.setTitle("Thesaurus");
            mToolBar.setNavigationIcon(R.drawable.ic_back);

            mToolBar.setNavigationOnClickListener(view -> onBackPressed());
        }

        // Positions in the letter list index into this array when a letter is clicked.
        alphabets = getResources().getStringArray(R.array.theasurs);

        // The word list starts with the entries for "a" before any letter is chosen.
        setAdapter("a");
        setAlphabetsAdapter();

        mSearchView.setOnQueryTextListener(this);


        if(Constants.adsFlag){
            adsLayout.setVisibility(View.GONE);
        }else {
            adsLayout.setVisibility(View.VISIBLE);
        }
        mGoogleAds = new GoogleAds(mContext, this);
        // When the "removeads" preference is false (its default), a banner is loaded and an
        // interstitial is prepared with this activity as its listener. Otherwise only the banner
        // frame is hidden.
        if (!SharedPref.getInstance(mContext).getBooleanPref("removeads", false)) {
            mGoogleAds.bannerLoading(mAdlayout);
            mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
            mGoogleAds.setInterstitialAdListener(this);
        } else {
            mAdlayout.setVisibility(View.GONE);
        }


    }

    /**
     * Each call opens the database, fetches the words for the given text, closes it, and installs
     * a fresh layout manager and adapter. The old list is fully replaced, not filtered.
     */
    private void setAdapter(String alpbah) {
        DBManager.getInstance(mContext).open();
        mAlphbaetsWords = DBManager.getInstance(mContext).getWordsListByAplbahtes(alpbah);
        DBManager.getInstance(mContext).close();
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext);
        thesarusRv.setLayoutManager(layoutManager);
        thesarusRv.setHasFixedSize(true);
        mWordsAdapter = new WordsAdapter(mContext,mAlphbaetsWords);
        thesarusRv.setAdapter(mWordsAdapter);

        // Routes word clicks back to onClick, where a type other than 2 marks them as word clicks.
        mWordsAdapter.setClickListener(this);
    }

    private void setAlphabetsAdapter() {
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext);
        thesarusAlphabetsRv.setLayoutManager(layoutManager);
        thesarusAlphabetsRv.setHasFixedSize(true);
        mThesarusAdapter = new ThesarusAdapter(mContext,alphabets);
        thesarusAlphabetsRv.setAdapter(mThesarusAdapter);

        // Both adapters share this listener, so onClick tells letters from words by the type
        // argument.
        mThesarusAdapter.setClickListener(this);

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_thesarus;
    }
    @Override
    protected void onResume() {
        super.onResume();

        if (!SharedPref.getInstance(mContext).getBooleanPref("removeads", false)) {
            // A new interstitial is requested on resume only when none is currently held.
            if(mGoogleAds != null && mGoogleAds.mInterstitialAd == null) {
                mGoogleAds.callInterstitialAds(false);
            }
        }
    }
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to SearchView's default handling; the search already ran
        // on each text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Every keystroke reloads the list with the whole current query text.
        setAdapter(newText);
        return false;
    }

    @Override
    public void onClick(View view, int pos, int type) {
        this.mPos = pos;
        // Type 2 is treated as a letter click; any other value is a word click.
        if(type == 2) {
            // pos must be a valid index into alphabets.
            setAdapter(alphabets[pos]);

        } else {
            // An interstitial is shown on every other word click
            if(adCount ==0 || adCount%2 == 0) {
                mOpenActivity=true;
                if (!SharedPref.getInstance(mContext).getBooleanPref("removeads", false)) {
                    // Opening is deferred here; adClosed or AdFailed calls openActivity because
                    // mOpenActivity is set.
                    mGoogleAds.showInterstitialAds(false);
                }else {
                    openActivity();
                }

            } else {
                openActivity();
            }
            // Incremented after the choice, so clicks made with adCount 0, 1, 2, 3 give ad,
            // direct, ad, direct.
            adCount++;
        }
    }

    private void openActivity() {
        Intent intent = new Intent(mContext, DetailsActivity.class);
        // Reads the entry at mPos from whatever list is current when this runs, and passes its id
        // reference and text.
        intent.putExtra("ID", mAlphbaetsWords.get(mPos).getIdRef());
        intent.putExtra("ENG_WORD", mAlphbaetsWords.get(mPos).getWords());
        intent.putExtra("NOTIFICATION", false);
        mContext.startActivity(intent);

    }

    @Override
    public void adLoaded() {

    }

    @Override
    public void adClosed() {
        if(mOpenActivity) {
            mOpenActivity = false;
            openActivity();
        }
    }

    @Override
    public void AdFailed() {
        if(mOpenActivity) {
            mOpenActivity = false;
            openActivity();
        }
    }
}
