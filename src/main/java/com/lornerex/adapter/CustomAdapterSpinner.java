/*
 * Supplies spinner rows from a list of LanguageModel entries, each a lang_items view whose
 * lang_name text shows the entry's language. Count and item come straight from the list, and the
 * id is the position itself.
 */
package com.lornerex.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lornerex.englishdictionary.R;
import com.lornerex.model.LanguageModel;

import java.util.ArrayList;
import java.util.Locale;

public class CustomAdapterSpinner extends BaseAdapter {

    Context context;
    ArrayList<LanguageModel> arrayList;
    /**
     * Holds the position of the row most recently built by getView.
     */
    int pos;
    Typeface typeface;

    public CustomAdapterSpinner(Context context, ArrayList<LanguageModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return arrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        View view = View.inflate(context, R.layout.lang_items, null);
        TextView text = view.findViewById(R.id.lang_name);

        text.setText(arrayList.get(position).getLanguage());

        pos = position;
        return view;
    }


    /**
     * Builds a Locale with an empty language and the given country code and returns that country's
     * name in the device's display language, trimmed; for example "FR" gives "France" on an
     * English device.
     */
    private String GetCountryZipCode(String code) {
        Locale loc = new Locale("", code);
        return loc.getDisplayCountry().trim();
    }

}
