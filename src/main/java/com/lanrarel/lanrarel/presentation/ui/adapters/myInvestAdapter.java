/*
 * Lists NewsResponse items in report_row rows and tells an ItemListener when a row is tapped. Each
 * holder finds four text views and registers one click listener when it is created. At click time
 * that listener reads the holder's current adapter position and passes the matching item from the
 * caller's list, which is kept by reference.
 */
package com.lanrarel.lanrarel.presentation.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.presentation.ui.Listeners.ItemListener;
import com.lanrarel.lanrarel.presentation.ui.models.NewsResponse;

import java.util.ArrayList;
import java.util.List;

public class myInvestAdapter extends RecyclerView.Adapter<myInvestAdapter.MyViewHolder>  {

    private List<NewsResponse.NewsItem> items;

    private Context context;
    private ItemListener listener;
    public int ITEMSTATUS;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout allview;
        public TextView item_details, new_header, rating_val,
                key1_txt_name,key2_txt_stage,key3_txt_type,key4_txt_price;

        public ImageView item_img;

        public Button add_to_fav;

        public MyViewHolder(View view) {
            super(view);


            key1_txt_name =  view.findViewById(R.id.key1_txt_name);
            key2_txt_stage =  view.findViewById(R.id.key2_txt_stage);
            key3_txt_type =  view.findViewById(R.id.key3_txt_type);
            key4_txt_price =  view.findViewById(R.id.key4_txt_price);


            // The listener is attached once per holder rather than on every bind. It reads
            // getAdapterPosition when the tap happens, so it picks the item the recycled row
            // currently stands for.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onAllRowClicked(items.get(getAdapterPosition()));
                }
            });

        }
    }






    /**
     * The list is not copied, so later changes by the caller are what the adapter counts and
     * indexes.
     */
    public myInvestAdapter(ArrayList<NewsResponse.NewsItem> items, ItemListener listener, Context context) {
        this.context = context;
        this.listener = listener;
        this.items = items;

    }

    @Override
    public myInvestAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. parent is passed only so
        // the row's layout params are built for it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_row, parent, false);
        return new myInvestAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final myInvestAdapter.MyViewHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        // One row per item, so a click on row n always finds items.get(n).
        return items.size();
    }
}
