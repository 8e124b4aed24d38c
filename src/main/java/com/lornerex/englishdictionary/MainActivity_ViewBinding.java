/*
 * Binds eleven view fields of MainActivity by resource id, from the window's decor view or a given
 * root, and sets them all back to null on unbind. Each lookup fails with an exception when the id
 * is missing or the view is not of the stated type, naming the field in the message.
 */
package com.lornerex.englishdictionary;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Delegates to the two-argument constructor with the decor view as root.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Lookups run in this order, so the first missing view stops binding and the later fields stay
    // unset.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'", RelativeLayout.class);
    target.mAdlayout = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAdlayout'", FrameLayout.class);
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer'", DrawerLayout.class);
    target.dictRecyclerView = Utils.findRequiredViewAsType(source, R.id.dict_recycler_view, "field 'dictRecyclerView'", RecyclerView.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    target.wotdSpeechBtn = Utils.findRequiredViewAsType(source, R.id.wotd_speech_btn, "field 'wotdSpeechBtn'", ImageView.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", LinearLayout.class);
    target.wordOfTheDayTv = Utils.findRequiredViewAsType(source, R.id.word_of_the_day_textview, "field 'wordOfTheDayTv'", TextView.class);
    target.img_removeads = Utils.findRequiredViewAsType(source, R.id.img_removeads, "field 'img_removeads'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.mToolBar = null;
    target.adsLayout = null;
    target.mAdlayout = null;
    target.mDrawer = null;
    target.dictRecyclerView = null;
    target.mNavigationView = null;
    target.mSearchView = null;
    target.wotdSpeechBtn = null;
    target.menuLayout = null;
    target.wordOfTheDayTv = null;
    target.img_removeads = null;
  }
}
