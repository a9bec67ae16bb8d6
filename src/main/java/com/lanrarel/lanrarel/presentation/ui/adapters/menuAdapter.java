/*
 * Shows menu entries as rows of an icon and a label, with a divider between rows, and reports the
 * tapped entry to an ItemListener. The caller's list is kept by reference in both items and
 * filteredItems, so indexes used for binding and for clicks point into one list. Each bind sets
 * the label and icon, decides from the row's position whether the divider shows, and attaches a
 * new click listener that passes back the entry and its index.
 */
package com.lanrarel.lanrarel.presentation.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.presentation.ui.Listeners.ItemListener;
import com.lanrarel.lanrarel.presentation.ui.models.menuModel;

import java.util.ArrayList;
import java.util.List;

public class menuAdapter extends RecyclerView.Adapter<menuAdapter.MyViewHolder>  {

    private List<menuModel> items;
    private List<menuModel> filteredItems;

    private Context context;
    private ItemListener listener;
    public int ITEMSTATUS;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout allview;
        public TextView item_name,line_sepratior;

        public ImageView item_img;

        /**
         * The lookups use itemView, which the superclass constructor has just set to view, so both
         * names reach the same row.
         */
        public MyViewHolder(View view) {
            super(view);
            item_img=itemView.findViewById(R.id.icon_item);
            item_name =  itemView.findViewById(R.id.item_name);
            line_sepratior =  itemView.findViewById(R.id.line_sepratior);
            allview =  itemView.findViewById(R.id.allview);
        }
    }




    public menuAdapter(ArrayList<menuModel> items, ItemListener listener, Context context) {
        this.context = context;
        this.listener = listener;
        this.items = items;
        this.filteredItems = this.items;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // getDrawable() is passed to setImageResource, so it must return a drawable resource id.
        menuModel model = filteredItems.get(position);
        holder.item_name.setText(model.getMenuTxt());
        holder.item_img.setImageResource(model.getDrawable());
        // no separator under the last entry
        if (position==filteredItems.size()-1){
            holder.line_sepratior.setVisibility(View.INVISIBLE);
        } else {
            // Holders are recycled, so a row that was once the last one keeps a hidden divider
            // unless this branch turns it back on.
            holder.line_sepratior.setVisibility(View.VISIBLE);
        }

        // Each bind replaces the previous listener, and position is captured as it was at bind
        // time. For example, tapping the third row calls onClicked(items.get(2), 2).
        holder.allview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClicked(items.get(position),position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }
}
