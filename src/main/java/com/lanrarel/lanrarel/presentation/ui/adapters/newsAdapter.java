/*
 * Shows news items as new_row rows with a thumbnail, a title and a short description, and passes
 * the tapped item to an ItemListener. The caller's list is kept by reference. Each holder sets its
 * click listener once and looks up the item from its adapter position at click time.
 * onBindViewHolder loads the thumbnail through Glide and fills the two text views.
 */
package com.lanrarel.lanrarel.presentation.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.presentation.ui.Listeners.ItemListener;
import com.lanrarel.lanrarel.presentation.ui.models.NewsResponse;

import java.util.ArrayList;
import java.util.List;

public class newsAdapter extends RecyclerView.Adapter<newsAdapter.MyViewHolder>  {

    private List<NewsResponse.NewsItem> items;

    private Context context;
    private ItemListener listener;
    public int ITEMSTATUS;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout allview;
        public TextView item_details, new_header, rating_val;

        public ImageView item_img;

        public Button add_to_fav;

        public MyViewHolder(View view) {
            super(view);
            item_img=view.findViewById(R.id.item_img);
            new_header =  view.findViewById(R.id.new_header);
            item_details =  view.findViewById(R.id.new_details);

            // Click handling lives in the holder, so it is attached once per row view. The item is
            // looked up on each tap from the holder's current position.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onAllRowClicked(items.get(getAdapterPosition()));
                }
            });

        }
    }



    public newsAdapter(ArrayList<NewsResponse.NewsItem> items, ItemListener listener, Context context) {
        this.context = context;
        this.listener = listener;
        this.items = items;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        NewsResponse.NewsItem model = items.get(position);
        // The launcher icon shows while the thumbnail loads and also when loading fails.
        // centerCrop fills the view and cuts off whatever overflows.
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.mipmap.ic_launcher_round)
                .error(R.mipmap.ic_launcher_round);
        // into() cancels any earlier load on the same ImageView, so a recycled row does not end up
        // showing a previous item's image once the new load starts.
        Glide.with(context).load(model.getThumbnail()).apply(options).into(holder.item_img);
        holder.new_header.setText(model.getTitle());
        holder.item_details.setText(model.getShortDescription());

    }

    @Override
    public int getItemCount() {
        // Logs the count at info level on every call, and RecyclerView asks for the count
        // repeatedly during layout.
        Log.i("fffffff", items.size() + "");
        return items.size();
    }
}
