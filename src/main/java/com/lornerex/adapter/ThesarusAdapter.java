/*
 * Shows an array of string labels in a RecyclerView and highlights one selected position in
 * magenta while the rest use colorPrimary. A tap on a row, when a listener is set, reports the
 * position with code 2, moves the selection there and redraws all rows.
 */
package com.lornerex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.englishdictionary.R;
import com.lornerex.listener.ItemClickListner;

public class ThesarusAdapter extends RecyclerView.Adapter<ThesarusAdapter.ViewHolder> {

    private Context context;
    String[] mNames;
    private ItemClickListner clickListener;
    /**
     * Starts at 0, so the first label is highlighted before any tap.
     */
    private int selectedPos = 0;

    public ThesarusAdapter(Context context, String[] mNames) {
        this.context = context;
        this.mNames = mNames;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_thesarus_layout, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.thesrarusTv.setText(mNames[position]);
        // Both branches set the color because recycled holders keep the last background they were
        // given.
        if (selectedPos == position)
            holder.thesrarusTv.setBackgroundColor(Color.MAGENTA);
        else
            holder.thesrarusTv.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        
    }

    @Override
    public int getItemCount() {
        return mNames.length;
    }

    //Provide a reference to the views for each data item
    //Complex data items may need more than one view per item, and
    //you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView thesrarusTv;
        LinearLayout mainLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            thesrarusTv = itemView.findViewById(R.id.thesraus_tv);
            mainLayout = itemView.findViewById(R.id.main_thesraus_layout);
            mainLayout.setOnClickListener(v -> {
                // Nothing changes without a listener, so the selection cannot move until
                // setClickListener is called. The listener runs before selectedPos is updated, and
                // the full refresh repaints both the old and the new selected rows.
                if (clickListener != null) {
                    clickListener.onClick(v, getAdapterPosition(), 2);
                    selectedPos = getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }
    }

    public void setClickListener(ItemClickListner itemClickListener) {
        this.clickListener = itemClickListener;
    }
}
