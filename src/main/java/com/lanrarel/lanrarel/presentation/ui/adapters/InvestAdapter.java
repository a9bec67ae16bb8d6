/*
 * RecyclerView adapter that shows one invest_row per Invest entry. Each holder looks up its text
 * views once, when its row is created. onBindViewHolder then copies the entry's name, level, type,
 * register cost, invested amount and current value into those views. The list is kept by
 * reference, so the row count follows whatever the caller's list holds at the moment the
 * RecyclerView asks.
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
import com.lanrarel.lanrarel.presentation.ui.models.Invest;

import java.util.ArrayList;

public class InvestAdapter extends RecyclerView.Adapter<InvestAdapter.MyViewHolder> {
    private Context context;
    private ItemListener listener;
    /**
     * Caller's list, kept without copying; its size is the item count and adapter positions index
     * it directly.
     */
    private ArrayList<Invest> investments;
    public int ITEMSTATUS;
    public InvestAdapter(ArrayList<Invest> investments, ItemListener listener, Context context) {
        this.context = context;
        this.listener = listener;
        this.investments = investments;

    }

    /**
     * Caches the row's views so binding avoids repeated findViewById calls; onBindViewHolder fills
     * only the txt_ fields.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView key1_txt_name,key2_txt_stage,key3_txt_type,key4_txt_price,new_header,rating_val;
        public TextView txt_report_name,txt_report_stage,txt_report_type,txt_report_price,txt_invest_price,txt_current_val;
        public ImageView item_img;
        public TextView item_details;
        public RelativeLayout allview;
        public Button  add_to_fav;
        public MyViewHolder(View view) {
            super(view);


            key1_txt_name = (TextView)view.findViewById(R.id.key1_txt_name);
            key2_txt_stage = (TextView)view.findViewById(R.id.key2_txt_stage);
            key3_txt_type = (TextView)view.findViewById(R.id.key3_txt_type);
            key4_txt_price = (TextView)view.findViewById(R.id.key4_txt_price);
            txt_report_name = (TextView)view.findViewById(R.id.txt_report_name);
            txt_report_stage = (TextView)view.findViewById(R.id.txt_report_stage);
            txt_report_type = (TextView)view.findViewById(R.id.txt_report_type);
            txt_report_price = (TextView)view.findViewById(R.id.txt_report_price);
            txt_invest_price  = (TextView)view.findViewById(R.id.txt_invest_price);
            txt_current_val = (TextView)view.findViewById(R.id.txt_current_val);


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds and recycles the row itself, while parent
        // still supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.invest_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
            // The RecyclerView passes positions below getItemCount, so this lookup stays within
            // the list's current size.
            Invest value = investments.get(position);

            // Every bound view is overwritten on each bind, so a recycled row never keeps text
            // from the entry it showed before.
            holder.txt_report_name.setText(value.getName());
            holder.txt_report_stage.setText(value.getLevel());
            holder.txt_report_type.setText(value.getType());
            holder.txt_report_price.setText(value.getRegister_cost());
            holder.txt_invest_price.setText(value.getInvested_amount());
            holder.txt_current_val.setText(value.getCurrent_value());

    }




    @Override
    public int getItemCount() {
        return investments.size();
    }
}
