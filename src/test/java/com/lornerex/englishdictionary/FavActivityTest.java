/*
 * Tests FavActivity, which lists favourites when Constants.isFavActivity is 1 and recent words
 * when it is 2, reading both from the DBManager tables. Each test first opens the empty screen,
 * then adds rows and builds a new screen to see them.
 */
package com.lornerex.englishdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.db.DBManager;
import com.lornerex.sharedPreference.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = TestSupport.freshApp();
    }

    /**
     * The static flag must be set before the screen is built, because the screen reads it to
     * choose its mode; being static, it stays set for later code in the same process.
     */
    private FavActivity open(int isFavActivity) {
        Constants.isFavActivity = isFavActivity;
        return Robolectric.buildActivity(FavActivity.class).setup().get();
    }

    @Test
    public void favouritesListTheStoredWordsAndOpenTheirDetails() {
        FavActivity empty = open(1);
        assertEquals(View.VISIBLE, empty.noFavTv.getVisibility());
        assertEquals("No Favorite Yet!", empty.noFavTv.getText().toString());
        // With nothing stored, the empty text shows and the clear button is hidden.
        assertEquals(View.GONE, empty.clearHistory_ImgBtn.getVisibility());

        DBManager.getInstance(app).open();
        DBManager.getInstance(app).addFavorite(8, "big");
        FavActivity fav = open(1);
        assertEquals(1, fav.favRecyclerView.getAdapter().getItemCount());
        TestSupport.clickRow(fav.favRecyclerView, 0);
        Intent details = shadowOf(fav).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(8, details.getIntExtra("ID", 0));
    }

    @Test
    public void recentWordsComeNewestFirstWithTheHistorySwitchAndClearAll() {
        FavActivity empty = open(2);
        // In recent mode with no history, the clear button shows a toast instead of a dialog.
        empty.clearHistory_ImgBtn.performClick();
        assertEquals("Nothing to delete here!", ShadowToast.getTextOfLatestToast());

        DBManager.getInstance(app).open();
        DBManager.getInstance(app).addHistoryItem(3, "able");
        DBManager.getInstance(app).addHistoryItem(8, "big");
        FavActivity recent = open(2);
        RecyclerView list = recent.favRecyclerView;
        // "big" (id 8) was added last and sits in row 0, so recent words list newest first.
        TestSupport.clickRow(list, 0);
        assertEquals(8, shadowOf(recent).getNextStartedActivity().getIntExtra("ID", 0));
        assertEquals(2, list.getAdapter().getItemCount());

        Switch history = recent.mToolBar.findViewById(R.id.switc_btn);
        // Unchecking the toolbar switch saves "isRecent" as false, the setting that stops
        // DetailsActivity from recording words.
        history.setChecked(false);
        assertFalse(SharedPref.getInstance(app).getBooleanPref("isRecent", true));

        recent.clearHistory_ImgBtn.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog's yes button clears all history and switches the screen to its empty state.
        dialog.findViewById(R.id.btn_delete_yes).performClick();
        assertEquals(View.VISIBLE, recent.noFavTv.getVisibility());
        assertEquals("No Recent Yet!", recent.noFavTv.getText().toString());
        DBManager.getInstance(app).open();
        assertEquals(0, DBManager.getInstance(app).getHistoryItems().size());
    }
}
