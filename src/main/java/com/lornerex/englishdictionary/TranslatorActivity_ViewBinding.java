/*
 * Connects each annotated view field of TranslatorActivity to its view in the layout and clears
 * those fields again, following ButterKnife's Unbinder contract. The constructor looks up every
 * view by id through Utils.findRequiredViewAsType, which fails when a view is absent or of another
 * type. unbind nulls the same fields.
 */
package com.lornerex.englishdictionary;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TranslatorActivity_ViewBinding implements Unbinder {
  private TranslatorActivity target;

  public TranslatorActivity_ViewBinding(TranslatorActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public TranslatorActivity_ViewBinding(TranslatorActivity target, View source) {
    this.target = target;

    // The quoted field names only appear in the error raised when a lookup fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'", RelativeLayout.class);
    target.mAdlayout = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAdlayout'", FrameLayout.class);
    target.mFromLang_sp = Utils.findRequiredViewAsType(source, R.id.from_lang_sp, "field 'mFromLang_sp'", Spinner.class);
    target.mToLang_sp = Utils.findRequiredViewAsType(source, R.id.to_lang_sp, "field 'mToLang_sp'", Spinner.class);
    target.mTextField = Utils.findRequiredViewAsType(source, R.id.translator_to_text_txtv, "field 'mTextField'", EditText.class);
    target.mFromLang_Mic = Utils.findRequiredViewAsType(source, R.id.mic_from_lang, "field 'mFromLang_Mic'", ImageView.class);
    target.mToLang_Mic = Utils.findRequiredViewAsType(source, R.id.mic_to_lang, "field 'mToLang_Mic'", ImageView.class);
    target.mSwipeLang_btn = Utils.findRequiredViewAsType(source, R.id.swip_lang_btn, "field 'mSwipeLang_btn'", ImageView.class);
    target.mTranslation_btn = Utils.findRequiredViewAsType(source, R.id.translate_btn, "field 'mTranslation_btn'", Button.class);
    target.mHistory_btn = Utils.findRequiredViewAsType(source, R.id.history_btn, "field 'mHistory_btn'", Button.class);
    target.mEditTxt_layout = Utils.findRequiredViewAsType(source, R.id.edit_txt_layout, "field 'mEditTxt_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TranslatorActivity target = this.target;
    // unbind may run only once: the first call clears target, so a second call throws before
    // touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.adsLayout = null;
    target.mAdlayout = null;
    target.mFromLang_sp = null;
    target.mToLang_sp = null;
    target.mTextField = null;
    target.mFromLang_Mic = null;
    target.mToLang_Mic = null;
    target.mSwipeLang_btn = null;
    target.mTranslation_btn = null;
    target.mHistory_btn = null;
    target.mEditTxt_layout = null;
  }
}
