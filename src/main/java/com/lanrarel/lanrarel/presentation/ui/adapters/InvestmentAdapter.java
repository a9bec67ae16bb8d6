/*
 * RecyclerView adapter for investment items shown in invest_second_style_row rows. Each holder
 * keeps the item it was last bound to in setData, displays its name and status, and loads its
 * image with Glide. A row tap passes that stored item to the InvestmentListener when one is set.
 * The click handler is registered once per holder, so it depends on setData having stored the
 * current item.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.presentation.ui.Listeners.InvestmentListener;
import com.lanrarel.lanrarel.presentation.ui.models.AllInvestmentsRsponse;
import com.lanrarel.lanrarel.presentation.ui.models.DataModel;

import java.util.ArrayList;

public class InvestmentAdapter extends RecyclerView.Adapter<InvestmentAdapter.ViewHolder> {

    /**
     * Items kept by reference from the caller; positions index this list and its size is the row
     * count.
     */
    ArrayList<AllInvestmentsRsponse.InvestmentItem> mValues;
    Context mContext;
    public InvestmentListener mListener;

    public InvestmentAdapter(Context context, ArrayList<AllInvestmentsRsponse.InvestmentItem> values, InvestmentListener itemListener) {
        mValues = values;
        mContext = context;
        mListener = itemListener;

    }

    @Override
    public InvestmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the adapter's context while parent supplies layout params; attachToRoot is
        // false so the RecyclerView attaches the row.
        View v = LayoutInflater.from(mContext).inflate(R.layout.invest_second_style_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {

        viewHolder.setData(mValues.get(i));

    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView textView;
        public TextView textView1;
        public ImageView imageView;
        public LinearLayout relativeLayout;
        /**
         * Item from the latest setData call; the click handler registered once in the constructor
         * reads it, so taps follow recycling.
         */
        AllInvestmentsRsponse.InvestmentItem item;

        public ViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
            textView = itemView.findViewById(R.id.textView);
            textView1 = itemView.findViewById(R.id.textView1);
             imageView = (ImageView) itemView.findViewById(R.id.item_imageView);
             relativeLayout = itemView.findViewById(R.id.relativeLayout);


        }

        public void setData(AllInvestmentsRsponse.InvestmentItem item) {
            this.item=item;

            textView.setText(item.getName());
            textView1.setText(item.getInvestment_status());

            // Center-crop fills the image view; the launcher icon is shown while loading and again
            // if the load fails.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.ic_launcher_round)
                    .error(R.mipmap.ic_launcher_round);


            // Glide cancels any earlier request on this ImageView before starting the new one, so
            // a recycled row does not receive an old image.
            Glide.with(mContext).load(item.getImage()).apply(options).into(imageView);




        }

        @Override
        public void onClick(View v) {


            // With no listener set, taps are ignored.
            if (mListener != null) {
                mListener.onItemClicked(item);
            }


        }
    }

    /**
     * Separate callback type taking a DataModel, distinct from the InvestmentListener this adapter
     * calls.
     */
    public interface ItemListener {
        void onItemClick(DataModel item);
    }


}
