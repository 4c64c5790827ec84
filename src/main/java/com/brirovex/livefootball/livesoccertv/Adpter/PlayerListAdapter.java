/*
 * Shows the starting lineup in item_player rows: each StartingLineup supplies the player name
 * through getLineupPlayer and the shirt number through getLineupNumber, the same binding the
 * missing-player and substitutes adapters use.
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
import com.brirovex.livefootball.livesoccertv.model.StartingLineup;

import java.util.ArrayList;

public class PlayerListAdapter extends RecyclerView.Adapter<PlayerListAdapter.ViewHolder> {

    /**
     * The initializer is overwritten by the constructor, which keeps the caller's list by
     * reference; it must not be null, since getItemCount reads its size.
     */
    private ArrayList<StartingLineup> categoryList = new ArrayList<>();
    private Context context;

    public PlayerListAdapter(FragmentActivity activity, ArrayList<StartingLineup> categoryList) {
        this.context = activity;
        this.categoryList = categoryList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_player, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each row reads its entry by position, so the list and the adapter's notifications must
        // stay in step.
        holder.tv_name_home.setText(categoryList.get(position).getLineupPlayer());
        holder.tv_session.setText(categoryList.get(position).getLineupNumber());

    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    /**
     * Caches the name and number views so rebinding a recycled row does no further lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name_home,tv_session;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name_home=itemView.findViewById(R.id.tv_name);
            tv_session=itemView.findViewById(R.id.tv_session);
        }
    }
}
