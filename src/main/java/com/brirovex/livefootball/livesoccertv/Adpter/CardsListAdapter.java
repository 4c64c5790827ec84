/*
 * Shows the cards of a match as a vertical list, one row per Card, built from the item_card
 * layout. Each row shows the minute, one player name and a card icon loaded with Glide. The
 * adapter keeps the list it was given by reference, so changes to that list appear only after the
 * adapter is notified.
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
import com.brirovex.livefootball.livesoccertv.model.Card;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class CardsListAdapter extends RecyclerView.Adapter<CardsListAdapter.ViewHolder> {

    /**
     * Held as passed in; row positions index it directly, so getItemCount and onBindViewHolder
     * read the same list.
     */
    private ArrayList<Card> categoryList;
    private Context context;

    public CardsListAdapter(FragmentActivity activity,
                            ArrayList<Card> categoryList) {
        this.context = activity;
        this.categoryList = categoryList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_card, parent, false);

        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {


        // The time gets a fixed suffix, so a time of 34 is shown as "34 Minutes".
        holder.tvTime.setText(categoryList.get(position).getTime() + " Minutes");


        // A non-empty home-side name is shown. Otherwise the away-side name goes into the same
        // view, so a row shows one name and does not say which side it belongs to. getHomeFault()
        // must not return null, because equals is called on it.
        if (!categoryList.get(position).getHomeFault().equals("")) {
            holder.tv_name_home.setText(categoryList.get(position).getHomeFault());
        } else {
            holder.tv_name_home.setText(categoryList.get(position).getAwayFault());
        }

        // Only the exact strings "yellow card" and "red card" pick an icon; any other value clears
        // the icon a recycled row held.
        if (categoryList.get(position).getCard().equals("yellow card")) {
            Glide.with(context).load(R.drawable.yellocard).into(holder.ivCard);
        } else if (categoryList.get(position).getCard().equals("red card")) {
            Glide.with(context).load(R.drawable.redcard).into(holder.ivCard);
        } else {
            Glide.with(context).clear(holder.ivCard);
        }

    }


    @Override
    public int getItemCount() {
        return categoryList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name_home;
        TextView tvTime;
        ImageView ivCard;


        /**
         * Looks up the three views once per holder, so binding a recycled row needs no further
         * findViewById calls.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name_home = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivCard = itemView.findViewById(R.id.ivCard);
        }
    }
}
