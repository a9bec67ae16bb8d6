/*
 * RecyclerView adapter that lists reports in invest_wallet_report rows. It fills the name, level,
 * previous and current price, change and profit percentages. It colours and restyles the details
 * button with an asset font. The button then passes the row's report to the InvestWalletListener,
 * which is how a selection leaves this adapter.
 */
package com.lanrarel.lanrarel.presentation.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.presentation.ui.Listeners.InvestWalletListener;
import com.lanrarel.lanrarel.presentation.ui.models.ReportsModelResult;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;

public class InvestWalletAdapter extends RecyclerView.Adapter<InvestWalletAdapter.MyViewHolder> {
    private Context context;
    private InvestWalletListener listener;
    /**
     * Backing list kept without copying; getItemCount returns its size and onBindViewHolder
     * indexes it by position.
     */
    private ArrayList<ReportsModelResult.Report> investmentReports;
    public int ITEMSTATUS;
    public InvestWalletAdapter(ArrayList<ReportsModelResult.Report> investmentReports, InvestWalletListener listener, Context context) {
        this.context = context;
        this.listener = listener;
        this.investmentReports=investmentReports;

    }

    /**
     * Caches the row's views once per created row. btn_details must be an FButton in the layout,
     * because it is cast to that type here.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView key1_txt_name, key2_txt_stage, key3_txt_type, key4_txt_price, new_header, rating_val;
        public TextView txt_report_name, txt_report_stage, txt_report_type,txt_current_price;
        public FButton btn_details;
        public ImageView item_img;
        public TextView item_details,txt_report_price;
        public RelativeLayout allview;
        public Button add_to_fav;
        public TextView txt_percent,txt_profit_percentage;


        public MyViewHolder(View view) {
            super(view);


            key1_txt_name = (TextView) view.findViewById(R.id.key1_txt_name);
            key2_txt_stage = (TextView) view.findViewById(R.id.key2_txt_stage);
            key3_txt_type = (TextView) view.findViewById(R.id.key3_txt_type);
            key4_txt_price = (TextView) view.findViewById(R.id.key4_txt_price);
            txt_report_name = (TextView) view.findViewById(R.id.txt_report_name);
            txt_report_stage = (TextView) view.findViewById(R.id.txt_report_stage);
            txt_report_type = (TextView) view.findViewById(R.id.txt_report_type);
            btn_details = (FButton) view.findViewById(R.id.btn_details);
            txt_current_price  = (TextView) view.findViewById(R.id.txt_current_price);
            txt_percent  = (TextView) view.findViewById(R.id.txt_percent);
            txt_profit_percentage  = (TextView) view.findViewById(R.id.txt_profit_percentage);


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.invest_wallet_report, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ReportsModelResult.Report item = investmentReports.get(position);

        holder.txt_report_name.setText(item.getName());
        holder.txt_report_stage.setText(item.getLevel());
        // The txt_report_type view displays the previous price rather than a type.
        holder.txt_report_type.setText(item.getPrevious_price());
        holder.txt_current_price.setText(item.getCurrent_price());
        // The empty-string concatenation turns the percentage change into a String, so setText
        // shows it as text.
        holder.txt_percent.setText(item.getPercentage_change()+"");
        holder.txt_profit_percentage.setText(item.getPercentage_profit());
        // Button colour comes from the new_color resource. The font is loaded from assets again on
        // every bind.
        holder.btn_details.setButtonColor(context.getResources().getColor(R.color.new_color));
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/NeoSansArabicRegular.ttf");
        holder.btn_details.setTypeface(typeface);

        // The listener is replaced on each bind and captures this position's report. A recycled
        // holder therefore always reports the entry it was most recently bound to.
        holder.btn_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.onAllRowClicked(item);
            }
        });

    }


    @Override
    public int getItemCount() {
        return investmentReports.size();
    }
}
