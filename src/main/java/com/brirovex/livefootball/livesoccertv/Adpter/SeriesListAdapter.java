/*
 * Binds series rows showing the country logo, league name and season, and opens
 * SeriesDetailsActivity on a tap with the league id, logo and name as "cat_id", "cat_image" and
 * "cat_name" extras. When AppAdOrganizer's count is a multiple of the admob_count setting from
 * AppTimeHandler, the full-screen ad runs first and the details screen starts from the ad helper's
 * click callback instead. context and activity hold the same FragmentActivity: Context serves
 * inflating, Glide and startActivity, and Activity serves the ad call.
 */
package com.brirovex.livefootball.livesoccertv.Adpter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brirovex.livefootball.livesoccertv.Activity.SeriesDetailsActivity;
import com.brirovex.livefootball.livesoccertv.Full_Ad_class;
import com.brirovex.livefootball.livesoccertv.R;
import com.brirovex.livefootball.livesoccertv.Tools.AppAdOrganizer;
import com.brirovex.livefootball.livesoccertv.Tools.AppTimeHandler;
import com.brirovex.livefootball.livesoccertv.model.SeriesModal;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SeriesListAdapter extends RecyclerView.Adapter<SeriesListAdapter.ViewHolder> {

    private ArrayList<SeriesModal> categoryList = new ArrayList<>();
    private Context context;
    /**
     * Same object as context, stored as an Activity because Full_Ad_class.GoogleshowFullAd takes
     * one.
     */
    Activity activity;

    public SeriesListAdapter(FragmentActivity activity, ArrayList<SeriesModal> categoryList) {
        this.context = activity;
        this.activity = activity;
        this.categoryList = categoryList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_countrylayout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The row shows the country logo, while the league's own logo is not displayed here and is
        // only passed on as "cat_image".
        Glide.with(context).load(Uri.parse(categoryList.get(position).getCountryLogo())).into(holder.ivCountryImage);
        holder.tv_name_home.setText(categoryList.get(position).getLeagueName());
        holder.tv_session.setText(categoryList.get(position).getLeagueSeason());
        // A new listener replaces the old one on each bind, so a recycled row always opens the
        // league at the position it was last bound to.
        holder.ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show the full-screen ad first whenever the ad counter hits the configured interval
                if (AppAdOrganizer.getInstance().getAdAmbCount() % AppTimeHandler.appStructureBase.getAdmob_count() == 0) {
                    // Example: with admob_count 3, counts 0, 3 and 6 go through the ad and 1, 2, 4
                    // and 5 open the details directly.
                    Full_Ad_class.GoogleshowFullAd(activity, new Full_Ad_class.onLisoner() {
                        @Override
                        public void click() {
                            // The start is deferred to click(), so the details screen opens only
                            // once the ad helper calls back.
                            Intent intent = new Intent(context, SeriesDetailsActivity.class);
                            intent.putExtra("cat_id", categoryList.get(position).getLeagueId());
                            intent.putExtra("cat_image", categoryList.get(position).getLeagueLogo());
                            intent.putExtra("cat_name", categoryList.get(position).getLeagueName());
                            context.startActivity(intent);

                        }
                    });
                } else {
                    // Puts the same three extras as the ad path; any extra added to one branch has
                    // to be added to the other as well.
                    Intent intent = new Intent(context, SeriesDetailsActivity.class);
                    intent.putExtra("cat_id", categoryList.get(position).getLeagueId());
                    intent.putExtra("cat_image", categoryList.get(position).getLeagueLogo());
                    intent.putExtra("cat_name", categoryList.get(position).getLeagueName());
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    /**
     * ll_main is the tap target and the image view is a CircleImageView, so the country logo is
     * drawn clipped to a circle.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name_home,tv_session;
        CircleImageView ivCountryImage;
        LinearLayout ll_main;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name_home=itemView.findViewById(R.id.tv_name);
            tv_session=itemView.findViewById(R.id.tv_session);
             ivCountryImage=itemView.findViewById(R.id.iv_country);
             ll_main=itemView.findViewById(R.id.ll_main);
        }
    }
}
