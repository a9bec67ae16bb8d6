/*
 * RecyclerView adapter that lists reports in invest_report_row rows. Binding fills the name,
 * level, previous and current price and two percentages. It then styles the details button with an
 * asset font and the new_color colour. Finally it wires that button to the reportListener with the
 * row's report, so a selection is reported through the details button.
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
import com.lanrarel.lanrarel.presentation.ui.Listeners.reportListener;
import com.lanrarel.lanrarel.presentation.ui.models.ReportsModelResult;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;

public class InvestReportsAdapter extends RecyclerView.Adapter<InvestReportsAdapter.MyViewHolder> {
    private Context context;
    private reportListener listener;
    /**
     * Backing list held by reference; positions index it and its size is the item count.
     */
    private ArrayList<ReportsModelResult.Report> investmentReports;
    public int ITEMSTATUS;
    public InvestReportsAdapter(ArrayList<ReportsModelResult.Report> investmentReports, reportListener listener, Context context) {
        this.context = context;
        this.listener = listener;
        this.investmentReports=investmentReports;

    }

    /**
     * Holds the looked-up views. btn_details is cast to FButton, so the layout's btn_details must
     * be that widget or the cast fails when the row is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView key1_txt_name, key2_txt_stage, key3_txt_type, key4_txt_price, new_header, rating_val;
        public TextView txt_report_name, txt_report_stage, txt_report_type, txt_current_price;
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
                .inflate(R.layout.invest_report_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ReportsModelResult.Report item = investmentReports.get(position);

        holder.txt_report_name.setText(item.getName());
        holder.txt_report_stage.setText(item.getLevel());
        // The view named txt_report_type shows the previous price; the id is reused for that
        // column.
        holder.txt_report_type.setText(item.getPrevious_price());
        holder.txt_current_price.setText(item.getCurrent_price());
        // Appending an empty string hands setText a String. A bare int would be read as a string
        // resource id instead of shown as a number.
        holder.txt_percent.setText(item.getPercentage_change()+"");
        holder.txt_profit_percentage.setText(item.getPercentage_profit()+"");

        // The typeface is read from the app's assets on each bind and applied to the details
        // button, followed by the button colour from the new_color resource.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/NeoSansArabicRegular.ttf");
        holder.btn_details.setTypeface(typeface);
        holder.btn_details.setButtonColor(context.getResources().getColor(R.color.new_color));

        // A new listener is set on each bind, capturing this position's report, so a recycled
        // holder reports the entry it currently shows.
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
