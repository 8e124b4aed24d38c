/*
 * Shows dictionary words in a RecyclerView, one content_list_layout row per word, and filters them
 * by prefix. The constructor keeps the caller's list as the shown list and copies its entries into
 * mDummyList, the full set that filterData rebuilds from. Rows report taps on their grid through
 * the registered ItemClickListner with code 0.
 */
package com.lornerex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.englishdictionary.R;
import com.lornerex.listener.ItemClickListner;
import com.lornerex.model.DictonaryModel;

import java.util.ArrayList;
import java.util.Locale;

public class WordsAdapter extends RecyclerView.Adapter<WordsAdapter.ViewHolder> {

    private Context context;
    private ArrayList<DictonaryModel> mWordsList;
    private ItemClickListner clickListener;
    /**
     * Snapshot taken at construction; words added to the caller's list afterward are not in it and
     * are dropped by the next filterData.
     */
    private ArrayList<DictonaryModel> mDummyList;

    public WordsAdapter(Context context, ArrayList<DictonaryModel> mWordsList) {
        this.context = context;
        mDummyList = new ArrayList<>();
        this.mWordsList = mWordsList;
        mDummyList.addAll(mWordsList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_list_layout, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.catEnglishTv.setText(mWordsList.get(position).getWords());

    }

    @Override
    public int getItemCount() {
        return mWordsList.size();
    }

    //Provide a reference to the views for each data item
    //Complex data items may need more than one view per item, and
    //you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView catEnglishTv;
        GridLayout parentGrid;

        public ViewHolder(View itemView) {
            super(itemView);
            catEnglishTv = itemView.findViewById(R.id.cat_name_tv);
            parentGrid = itemView.findViewById(R.id.mainGrid);
            parentGrid.setOnClickListener(v -> {
                if (clickListener != null)
                    clickListener.onClick(v, getAdapterPosition(), 0);
            });
        }
    }

    public void setClickListener(ItemClickListner itemClickListener) {
        this.clickListener = itemClickListener;
    }

    /**
     * Rebuilds the shown list by prefix match, ignoring case. An empty query restores every word.
     */
    public void filterData(String newText) {

        // Both query and words are lowercased with the default locale, so "AP" keeps "Apple" and
        // "apricot" but not "Banana". The query must not be null.
        newText = newText.toLowerCase(Locale.getDefault());
        // Clearing empties the caller's list too, since mWordsList is that same list object.
        mWordsList.clear();
        if (newText.length() == 0) {
            mWordsList.addAll(mDummyList);
        } else {
            for (DictonaryModel mWp : mDummyList) {
                if (mWp.getWords().toLowerCase(Locale.getDefault()).startsWith(newText)) {
                    mWordsList.add(mWp);
                    notifyDataSetChanged();
                }
            }
        }

        // This final refresh also covers a query that matches nothing, leaving an empty list on
        // screen.
        notifyDataSetChanged();

    }

}
