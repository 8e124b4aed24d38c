/*
 * Checks that the thesaurus screen shows a word list per letter, narrows it to words that start
 * with a typed prefix, and opens a word's details when its row is tapped.
 */
package com.lornerex.englishdictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThesarusActivityTest {

    @Before
    public void setUp() {
        TestSupport.freshApp();
    }

    @Test
    public void listsWordsByLetterAndByTypedPrefixAndOpensTheirDetails() {
        ThesarusActivity thesaurus = Robolectric.buildActivity(ThesarusActivity.class).setup().get();
        // Before any letter is tapped, the list starts with 6 words.
        assertEquals(6, thesaurus.thesarusRv.getAdapter().getItemCount());
        // Tapping row 1 of the alphabet strip switches the list to that letter's 7 words.
        TestSupport.clickRow(thesaurus.thesarusAlphabetsRv, 1);
        assertEquals(7, thesaurus.thesarusRv.getAdapter().getItemCount());
        // Passing false only sets the query without submitting it, so the 3 rows come from
        // text-change filtering.
        thesaurus.mSearchView.setQuery("bri", false);
        assertEquals(3, thesaurus.thesarusRv.getAdapter().getItemCount());

        // Row 1 of the filtered list is "bright", and the details intent carries both its word and
        // its database id.
        TestSupport.clickRow(thesaurus.thesarusRv, 1);
        Intent details = shadowOf(thesaurus).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("bright", details.getStringExtra("ENG_WORD"));
        assertEquals(12, details.getIntExtra("ID", 0));
    }
}
