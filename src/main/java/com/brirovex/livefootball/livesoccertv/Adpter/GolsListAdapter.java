/*
 * Shows the goals of a match as a list, one row per Goalscorer, built from the item_goal layout.
 * Each row shows the minute, the score string, one scorer name and the same goal icon loaded with
 * Glide. The list is kept by reference, so changes to it appear only after the adapter is
 * notified.
 */
package com.brirovex.livefootball.livesoccertv.Adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brirovex.livefootball.livesoccertv.R;
import com.brirovex.livefootball.livesoccertv.model.Goalscorer;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GolsListAdapter extends RecyclerView.Adapter<GolsListAdapter.ViewHolder> {

    /**
     * Indexed directly by adapter position in both getItemCount and onBindViewHolder.
     */
    private ArrayList<Goalscorer> categoryList;
    private Context context;

    public GolsListAdapter(FragmentActivity activity,
                           ArrayList<Goalscorer> categoryList) {
        this.context = activity;
        this.categoryList = categoryList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goal, parent, false);

        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {


        // The time gets a fixed suffix, so a time of 67 is shown as "67 Minutes".
        holder.tvTime.setText(categoryList.get(position).getTime() + " Minutes");
        // The score string is shown as given, with no formatting.
        holder.tv_goal.setText(categoryList.get(position).getScore());


        // A non-empty home scorer is shown. Otherwise the away scorer fills the same view, so a
        // row does not say which side scored. getHomeScorer() must not return null.
        if (!categoryList.get(position).getHomeScorer().equals("")) {
            holder.tv_name_home.setText(categoryList.get(position).getHomeScorer());
        } else {
            holder.tv_name_home.setText(categoryList.get(position).getAwayScorer());
        }


        // Every row loads the same drawable. The icon does not depend on the goal.
        Glide.with(context).load(R.drawable.source).into(holder.ivCard);


    }


    @Override
    public int getItemCount() {
        return categoryList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name_home;
        TextView tvTime;
        TextView tv_goal;
        ImageView ivCard;


        /**
         * Looks up the four row views once per holder, for reuse when rows are recycled.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name_home = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tv_goal = itemView.findViewById(R.id.tv_goal);
            ivCard = itemView.findViewById(R.id.ivCard);
        }
    }
}
