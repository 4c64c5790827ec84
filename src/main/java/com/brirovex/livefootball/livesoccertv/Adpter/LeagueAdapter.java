/*
 * Binds league entries to cards that show each league's title and icon, and turns a card tap into
 * a league switch. On a tap the league id is written to the private "MyPREFERENCES" store under
 * "openid", LeagueFragment's live flag and shared category list are reset, and
 * LeagueFragment.getCategoryListData reloads categories into the RecyclerView and no-data TextView
 * handed to the constructor. The tapped position is kept in row_index, and a full rebind gives
 * only that card the selected background.
 */
package com.brirovex.livefootball.livesoccertv.Adpter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brirovex.livefootball.livesoccertv.Fragment.LeagueFragment;
import com.brirovex.livefootball.livesoccertv.R;
import com.brirovex.livefootball.livesoccertv.Utils.Constant;
import com.brirovex.livefootball.livesoccertv.datamodel.AppStructureBase;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class LeagueAdapter extends RecyclerView.Adapter<LeagueAdapter.ViewHolder> {

    private String player;

    /**
     * Held by reference, not copied, so changes the caller makes to this list show on the next
     * rebind; getItemCount returns its size.
     */
    ArrayList<AppStructureBase.league_detail> data;

    private Activity context;
    /**
     * Position of the selected card; it starts at 0 by Java default, so the first card is drawn as
     * selected before any tap.
     */
    private int row_index;

    /**
     * This adapter never draws into these two views; it only passes them on to
     * LeagueFragment.getCategoryListData when a league is tapped.
     */
    RecyclerView rv_list;
    TextView tv_nodata;

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView leagueicon;
        TextView leaguename;
        CardView cardview;
        RelativeLayout background;

        ViewHolder(View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.backfeounc);
            leaguename = itemView.findViewById(R.id.leaguename);
            cardview = itemView.findViewById(R.id.cardvieww);
            leagueicon = itemView.findViewById(R.id.leagueicon);
        }
    }

    public LeagueAdapter(RecyclerView rv_list, TextView tv_nodata, ArrayList<AppStructureBase.league_detail> data, Activity context) {

        this.data = data;
        this.player = player;
        this.context = context;
        this.rv_list = rv_list;
        this.tv_nodata = tv_nodata;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.league_model, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Logs the list size on every bind, once per visible row.
        Log.e("-----daataa", data.size() + "a");


        holder.leaguename.setText(data.get(position).getTitle());

        holder.cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // commit writes the id to storage synchronously, so it is saved before the
                // category load below starts.
                SharedPreferences.Editor editor = context.getSharedPreferences("MyPREFERENCES", Activity.MODE_PRIVATE).edit();
                editor.putString("openid", data.get(position).getId());
                editor.commit();
                // getCategoryListData goes by the chosen league, as the chips do.
                Constant.LNGID = data.get(position).getId();

                row_index = position;
                LeagueFragment.isLive = false;

                // The static list may still be null if no load has happened yet, so it is emptied
                // only when it exists.
                if (LeagueFragment.category_data != null)
                    LeagueFragment.category_data.clear();

                LeagueFragment.getCategoryListData(rv_list, tv_nodata, data.get(position).getId(), context);
                // Rebinds every row, so the previous card loses the selected color and the tapped
                // one gains it.
                notifyDataSetChanged();
            }
        });

        Glide.with(context).load(Uri.parse(data.get(position).getIcon())).into(holder.leagueicon);


        // Recycled holders keep old colors, so both branches set the background; the text stays
        // white either way.
        if (row_index == position) {
            holder.background.setBackgroundColor(Color.parseColor("#316aaa"));
            holder.leaguename.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.background.setBackgroundColor(Color.parseColor("#204a7b"));
            holder.leaguename.setTextColor(Color.parseColor("#ffffff"));
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

}
