/*
 * Lists past translations, binding each HistoryModel's input sentence and translated result into a
 * history_items row. Taps on a row's speaker, copy, share and delete buttons go to the
 * onItemListener given to the constructor as the row's position plus an action code.
 * addUpdatedData swaps in a new list and redraws every row.
 */
package com.lornerex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.englishdictionary.R;
import com.lornerex.listener.onItemListener;
import com.lornerex.model.HistoryModel;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.DataViewHolder> {

    private Context mContext;
    private ArrayList<HistoryModel> mDataItemList = new ArrayList<>();
    private onItemListener clickListener;
    private RecyclerView mRecyclerView;
    private boolean flags[];
    private int prevPosition = -1;
    private LinearLayout preLineraLayout = null;
    private LinearLayout linearLayout = null;
    private ImageButton preRotateBtn = null;
    private View view = null;

    public HistoryAdapter(Context mContext, ArrayList<HistoryModel> mDataItemList,
                          onItemListener clickListener) {
        this.mContext = mContext;
        this.mDataItemList = mDataItemList;
        this.clickListener = clickListener;
    }

    /**
     * Takes the new list reference rather than copying it, resets prevPosition to -1 and sizes
     * flags to one entry per item; for 3 items flags holds 3 false values.
     */
    public void addUpdatedData(ArrayList<HistoryModel> homeDataItems) {
        prevPosition = -1;
        flags = new boolean[homeDataItems.size()];

        this.mDataItemList = homeDataItems;
        notifyDataSetChanged();
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_items,
                parent, false);
        return new DataViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(DataViewHolder holder, final int position) {

        holder.mFrom_txtv.setText(mDataItemList.get(position).getInputSentence());
        holder.mTo_txtv.setText(mDataItemList.get(position).getTranslatedResult());

        // Each lambda captures the position at bind time; the codes 3, 4, 5 and 6 go with the
        // speaker, copy, share and delete buttons in that order. The listener is not null-checked,
        // so the constructor must receive a non-null one before any tap.
        holder.mToSpeaker_imgv.setOnClickListener(v -> clickListener.onClick(position, 3));
        holder.mToCopy_imgv.setOnClickListener(v -> clickListener.onClick(position, 4));
        holder.mToShare_imgv.setOnClickListener(v -> clickListener.onClick(position, 5));
        holder.mDelete_imgv.setOnClickListener(v -> clickListener.onClick(position, 6));

    }

    @Override
    public int getItemCount() {
        return mDataItemList.size();
    }

    class DataViewHolder extends RecyclerView.ViewHolder {

        TextView mFrom_txtv, mTo_txtv;
        ImageView mFromSpeaker_imgv, mToSpeaker_imgv, mDelete_imgv;
        ImageView mFromCopy_imgv, mToCopy_imgv, mToShare_imgv;

        DataViewHolder(View view) {
            super(view);

            // Only the two text views and four action buttons are looked up; the other declared
            // image views stay null.
            mFrom_txtv = view.findViewById(R.id.from_text);
            mTo_txtv = view.findViewById(R.id.to_text);
            mToSpeaker_imgv = view.findViewById(R.id.to_speaker_btn);
            mToCopy_imgv = view.findViewById(R.id.to_copy);
            mToShare_imgv = view.findViewById(R.id.to_share);
            mDelete_imgv = view.findViewById(R.id.delete_btn);

        }
    }

}
