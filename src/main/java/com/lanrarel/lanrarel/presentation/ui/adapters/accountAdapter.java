/*
 * Shows account statement entries in a RecyclerView, one accounts_row layout per entry. The
 * constructor keeps the caller's list by reference as both items and filteredItems, so
 * onBindViewHolder and getItemCount read the same list object. Rows are inflated in
 * onCreateViewHolder, and onBindViewHolder fills each row's text views with the entry's amounts
 * and its name. Changes the caller makes to the list appear only after the RecyclerView is told to
 * rebind.
 */
package com.lanrarel.lanrarel.presentation.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.presentation.ui.Listeners.ItemListener;
import com.lanrarel.lanrarel.presentation.ui.models.AccountResponse;

import java.util.ArrayList;
import java.util.List;

public class accountAdapter extends RecyclerView.Adapter<accountAdapter.MyViewHolder>  {

    private List<AccountResponse.statment> items;
    private List<AccountResponse.statment> filteredItems;

    private Context context;
    private ItemListener listener;
    public int ITEMSTATUS;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout allview;
        public TextView item_details, txt_maden, txt_daen, txt_credit, txt_operation;

        /**
         * Looks up the row's four text views once per holder, so binding only has to set text.
         * Each id must exist in accounts_row, because findViewById returns null for a missing id
         * and binding calls setText on these fields.
         */
        public MyViewHolder(View view) {
            super(view);
            txt_credit =  view.findViewById(R.id.txt_credit);
            txt_maden =  view.findViewById(R.id.txt_maden);
            txt_daen =  view.findViewById(R.id.txt_daen);
            txt_operation =  view.findViewById(R.id.txt_operation);

        }
    }

    public accountAdapter(ArrayList<AccountResponse.statment> items, ItemListener listener, Context context) {
        this.context = context;
        this.listener = listener;
        this.items = items;
        // Both fields point to the same list object, not a copy.
        this.filteredItems = this.items;
    }

    @Override
    public accountAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.accounts_row, parent, false);
        return new accountAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final accountAdapter.MyViewHolder holder, final int position) {
        AccountResponse.statment model = items.get(position);

        // Concatenating with "" turns each amount into a string first. A bare int passed to
        // setText would be read as a string resource id rather than shown as a number.
        holder.txt_credit.setText(model.getCredit()+"");
        holder.txt_daen.setText(model.getCredit()+"");
        holder.txt_maden.setText(model.getInvested_amount()+"");
        holder.txt_operation.setText(model.getName());

    }

    @Override
    public int getItemCount() {
        Log.i("fffffff", filteredItems.size() + "");
        // filteredItems is the same list as items, so this count matches the indices used
        // in onBindViewHolder.
        return filteredItems.size();
    }
}
