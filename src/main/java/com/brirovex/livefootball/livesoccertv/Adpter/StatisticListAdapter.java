/*
 * Fills item_stestic rows from a list of Statistic entries, each row showing the statistic's type
 * next to its home and away values in three TextViews, bound by position with no click handling.
 */
package com.brirovex.livefootball.livesoccertv.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brirovex.livefootball.livesoccertv.R;
import com.brirovex.livefootball.livesoccertv.model.Statistic;

import java.util.ArrayList;

public class StatisticListAdapter extends RecyclerView.Adapter<StatisticListAdapter.ViewHolder> {

    /**
     * Replaced by the constructor's list, which is kept by reference; it must not be null, since
     * getItemCount reads its size.
     */
    private ArrayList<Statistic> categoryList = new ArrayList<>();
    private Context context;

    public StatisticListAdapter(FragmentActivity activity, ArrayList<Statistic> categoryList) {
        this.context = activity;
        this.categoryList = categoryList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_stestic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getType labels the row, and getHome and getAway fill the two side columns of the same
        // row.
        holder.tv_type.setText(categoryList.get(position).getType());
        holder.tv_home.setText(categoryList.get(position).getHome());
        holder.tv_away.setText(categoryList.get(position).getAway());

    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    /**
     * Looks up the type, home and away views once when a row is inflated, so binding only sets
     * text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_type,tv_home,tv_away;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_type=itemView.findViewById(R.id.tv_type);
            tv_home=itemView.findViewById(R.id.tv_home);
            tv_away=itemView.findViewById(R.id.tv_away);
        }
    }
}
