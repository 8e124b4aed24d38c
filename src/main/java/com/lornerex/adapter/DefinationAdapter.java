/*
 * Shows numbered definitions in a RecyclerView, binding each DefinitionModel to a
 * custom_def_layout row with its text, an optional examples block and an "n- " label. A caller
 * registers an ItemClickListner through setClickListener, and each row's container then reports
 * taps with the row's current adapter position and the code 0.
 */
package com.lornerex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.englishdictionary.R;
import com.lornerex.listener.ItemClickListner;
import com.lornerex.model.DefinitionModel;

import java.util.ArrayList;

public class DefinationAdapter extends RecyclerView.Adapter<DefinationAdapter.ViewHolder> {

    private Context context;
    private ArrayList<DefinitionModel> mDefList;
    private ItemClickListner clickListener;

    public DefinationAdapter(Context context, ArrayList<DefinitionModel> mDefList) {
        this.context = context;
        this.mDefList = mDefList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_def_layout, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        DefinitionModel item = mDefList.get(position);
        holder.tvDefinition.setText(item.getDef());
        holder.tvExamples.setText("Examples:\n"+item.getExamples());
        // Numbers start at one, so position 0 shows "1- " and position 4 shows "5- ".
        holder.defNumberTv.setText((position+1)+ "- ");

        // Visibility is set in both branches because holders are recycled: a row hidden for a
        // definition with no examples would otherwise stay hidden when rebound to one that has
        // them. getExamples must not be null here, since equals is called on its result.
        if(item.getExamples().equals("")){
            holder.tvExamples.setVisibility(View.GONE);
        }else{
            holder.tvExamples.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return mDefList.size();
    }

    //Provide a reference to the views for each data item
    //Complex data items may need more than one view per item, and
    //you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvDefinition, tvExamples, defNumberTv;
        RelativeLayout parentGrid;

        public ViewHolder(View itemView) {
            super(itemView);

            defNumberTv = itemView.findViewById(R.id.tvDefNumber);
            tvDefinition = itemView.findViewById(R.id.tvDefinition);
            tvExamples = itemView.findViewById(R.id.tvExamples);
            parentGrid = itemView.findViewById(R.id.main_rl);

            // The listener is read at tap time, so setClickListener may be called after rows
            // exist; with none set, taps do nothing.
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
