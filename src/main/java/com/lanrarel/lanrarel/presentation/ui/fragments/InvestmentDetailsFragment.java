/*
 * Shows one investment as an image slider, its text fields, and one row per report. newInstance
 * stores the id, onCreateView reads it back and asks AllInvestmentPresenter for the details, and
 * the presenter answers through onInvestmentDetailsLoaded, which fills the screen in updateView.
 * Tapping any slide opens ImageViewerActivity with the full image list. Tapping a report row's
 * button asks the hosting activity, cast to MainActivity, to swap in lastReportsDetails for that
 * report.
 */
package com.lanrarel.lanrarel.presentation.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrarel.lanrarel.MainActivity;
import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.presentation.presenters.AllInvestmentPresenter;
import com.lanrarel.lanrarel.presentation.ui.Activities.ImageViewerActivity;
import com.lanrarel.lanrarel.presentation.ui.Listeners.AllInvestmentListener;
import com.lanrarel.lanrarel.presentation.ui.models.AllInvestmentsRsponse;
import com.lanrarel.lanrarel.presentation.ui.models.InvestDetailsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.ReportsModelResult;
import com.lanrarel.lanrarel.presentation.ui.myInvestmentFragmets.lastReportsDetails;
import com.smarteist.autoimageslider.SliderLayout;
import com.smarteist.autoimageslider.SliderView;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InvestmentDetailsFragment extends Fragment implements AllInvestmentListener {

    /**
     * Holds the id of the investment being shown; onCreateView copies it from the "id" argument
     * and it is sent as investment_id in the request.
     */
    long investment_id;
    @BindView(R.id.report_layout)
    LinearLayout report_layout;
    @BindView(R.id.imageSlider)
    SliderLayout sliderLayout;
    @BindView(R.id.investment_name)
    TextView investment_name;
    @BindView(R.id.invest_details)
    TextView invest_details;
    @BindView(R.id.invest_date)
    TextView invest_date;
    @BindView(R.id.invest_area)
    TextView invest_area;
    @BindView(R.id.invest_price)
    TextView invest_price;
    @BindView(R.id.invest_current)
    TextView invest_current;

    /**
     * The id travels in the arguments bundle under "id", the same key that onCreateView reads.
     */
    public static InvestmentDetailsFragment newInstance(long id) {

        InvestmentDetailsFragment fragment = new InvestmentDetailsFragment();
        Bundle args = new Bundle();
        args.putLong("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onInvestmentDetailsLoaded(InvestDetailsResponse investDetails) {
        updateView(investDetails);
    }

    /**
     * Adds one SliderView per URL to sliderLayout, in list order. Slides are added and never
     * removed, so each call appends to any slides already present.
     */
    private void setSliderViews(ArrayList<String> imgs) {

        for (int i = 0; i <imgs.size(); i++) {
            SliderView sliderView = new SliderView(getActivity());

            sliderView.setImageUrl(imgs.get(i));
            sliderView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            sliderView.setDescription("");
            sliderView.setOnSliderClickListener(new SliderView.OnSliderClickListener() {
                @Override
                public void onSliderClick(SliderView sliderView) {
                    Intent i = new Intent(getActivity(), ImageViewerActivity.class);
                    // Every slide passes the whole image list to the viewer under "data", not just
                    // its own URL.
                    i.putStringArrayListExtra("data", imgs);
                    startActivity(i);
                }
            });
            //at last add this view in your layout :
            sliderLayout.addSliderView(sliderView);
        }
    }

    @Override
    public void onFailed(String error) {

    }

    @Override
    public void onInvestmentLoaded(AllInvestmentsRsponse investments) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_investment_details, container, false);
        ButterKnife.bind(this, rootView);
        // The arguments come from newInstance, and getLong yields 0 when "id" is absent.
        investment_id=getArguments().getLong("id");
        getInvestmentDetails(investment_id);
        return rootView;
    }


    private void getInvestmentDetails(long id) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("investment_id", id);
        // The id is put in as a long, unlike the string paging values that the list screens send.
        new AllInvestmentPresenter(this, getActivity()).InvestmentDetails(params);
    }

    public void updateView(InvestDetailsResponse data) {

        // The slider is filled only when the response has at least one image; with zero images it
        // is left as laid out.
        if(data.getData().getImages().size()!=0) {
            setSliderViews(data.getData().getImages());

        }
        investment_name.setText(data.getData().getName());
        // From API level 24 (N) the two-argument Html.fromHtml is used with compact mode, because
        // older versions only have the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            invest_details.setText(Html.fromHtml(data.getData().getDescription(), Html.FROM_HTML_MODE_COMPACT));
        }else{
            invest_details.setText(Html.fromHtml(data.getData().getDescription()));
        }
        invest_date.setText(data.getData().getInvestment_date());
        invest_area.setText(data.getData().getArea());
        invest_price.setText(data.getData().getProject_cost());
        invest_current.setText(data.getData().getInvestment_status());
        // Report rows are appended only after the text fields are set.
        CreateAndAppendListLayout(data.getData().getReports());
    }

    /**
     * For each report, inflates invest_report_row, fills its six text views, appends the row to
     * report_layout and wires its details button. Rows accumulate, so calling this twice lists the
     * reports twice.
     */
    public void CreateAndAppendListLayout(List<ReportsModelResult.Report> reports) {

        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < reports.size(); i++) {
            ReportsModelResult.Report report=reports.get(i);
            // The row is inflated with a null parent, so it is attached only by the addView call
            // below.
            View view_buy = layoutInflater.inflate(R.layout.invest_report_row, null);
            TextView txt_report_stage = view_buy.findViewById(R.id.txt_report_stage);
            TextView txt_report_type = view_buy.findViewById(R.id.txt_report_type);
            TextView txt_current_price = view_buy.findViewById(R.id.txt_current_price);
            TextView txt_report_name = view_buy.findViewById(R.id.txt_report_name);
            FButton btn_details = view_buy.findViewById(R.id.btn_details);

            TextView txt_percent = view_buy.findViewById(R.id.txt_percent);
            TextView txt_profit = view_buy.findViewById(R.id.txt_profit_percentage);


            txt_report_name.setText(reports.get(i).getName());
            txt_report_stage.setText(reports.get(i).getLevel());
            // The view named for the report type receives the previous price.
            txt_report_type.setText(reports.get(i).getPrevious_price());
            txt_current_price.setText(reports.get(i).getCurrent_price());
            // Appending "" turns the percentage value into a String, so setText gets text rather
            // than a number; a bare int would be read as a resource id.
            txt_percent.setText(reports.get(i).getPercentage_change()+"");
            txt_profit.setText(reports.get(i).getPercentage_profit()+"");


            report_layout.addView(view_buy);

            // The font is loaded again for each row inside the loop.
            Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/NeoSansArabicRegular.ttf");
            btn_details.setTypeface(font);
            btn_details.setButtonColor(getResources().getColor(R.color.new_color));
            // report is a local variable of each pass through the loop, so each button opens the
            // report of its own row.
            btn_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ((MainActivity) getActivity()).replace_fragment_internal(lastReportsDetails.newInstance(report));
                }
            });
        }

    }
}
