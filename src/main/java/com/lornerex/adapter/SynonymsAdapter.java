/*
 * Shows synonym words in a RecyclerView, one custom_synonyms_list row per DictonaryModel with its
 * word text. The adapter holds the caller's list object itself, so the caller's changes appear
 * once a notify call redraws the rows. After setClickListener registers an ItemClickListner, a tap
 * on a row's main layout reports that row's adapter position with the code 0.
 */
package com.lornerex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.englishdictionary.R;
import com.lornerex.listener.ItemClickListner;
import com.lornerex.model.DictonaryModel;

import java.util.ArrayList;

public class SynonymsAdapter extends RecyclerView.Adapter<SynonymsAdapter.ViewHolder> {

    private Context context;
    private ArrayList<DictonaryModel> mSynonymsList;
    private ItemClickListner clickListener;

    public SynonymsAdapter(Context context, ArrayList<DictonaryModel> mSynonymsList) {
        this.context = context;
        this.mSynonymsList = mSynonymsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_synonyms_list, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Only the word text is set, so every other view in the row keeps what its layout gave it.
        DictonaryModel item = mSynonymsList.get(position);
        holder.synonymTv.setText(item.getWords());

    }

    @Override
    public int getItemCount() {
        return mSynonymsList.size();
    }

    //Provide a reference to the views for each data item
    //Complex data items may need more than one view per item, and
    //you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView synonymTv;
        LinearLayout parentGrid;

        public ViewHolder(View itemView) {
            super(itemView);

            synonymTv = itemView.findViewById(R.id.synonym_tv_list);
            parentGrid = itemView.findViewById(R.id.main_layout_synonyms);

            // The listener field is read when the tap happens, not when the holder is built, so
            // registering it later still covers existing rows; with none set, taps are ignored.
            parentGrid.setOnClickListener(v -> {
                if (clickListener != null)
                    clickListener.onClick(v, getAdapterPosition(), 0);
            });
        }
    }

    public void setClickListener(ItemClickListner itemClickListener) {
        this.clickListener = itemClickListener;
    }
}
