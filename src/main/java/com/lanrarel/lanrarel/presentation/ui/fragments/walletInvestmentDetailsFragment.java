/*
 * Shows the details of one wallet investment. onCreateView reads the wallet id from the fragment's
 * arguments and asks walletPresenter for its details, passing this fragment as the
 * InvestmentListener. When onWalletDetailsLoaded is called, updateView fills the text fields,
 * builds one image slide per URL, and appends a row for each report and each project. The other
 * listener callbacks do nothing here.
 */
package com.lanrarel.lanrarel.presentation.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.presentation.presenters.walletPresenter;
import com.lanrarel.lanrarel.presentation.ui.Activities.ImageViewerActivity;
import com.lanrarel.lanrarel.presentation.ui.Listeners.InvestmentListener;
import com.lanrarel.lanrarel.presentation.ui.models.AllInvestmentsRsponse;
import com.lanrarel.lanrarel.presentation.ui.models.WalletDetailsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.WalletInvestmentsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.walletDetailsResult;
import com.smarteist.autoimageslider.SliderLayout;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class walletInvestmentDetailsFragment extends Fragment  implements InvestmentListener {

    /**
     * Set from the "id" argument in onCreateView and sent to the presenter as wallet_id.
     */
    String walletID;
  /**
   * Puts the wallet id under "id", the key onCreateView reads, so the fragment should be created
   * through this method.
   */
  public static walletInvestmentDetailsFragment newInstance(String data) {

      Bundle args = new Bundle();
      args.putString("id" , data);
      walletInvestmentDetailsFragment fragment = new walletInvestmentDetailsFragment();
      fragment.setArguments(args);
      return fragment;
  }

    @BindView(R.id.imageSlider)
    SliderLayout sliderLayout;
    @BindView(R.id.investment_name)
    TextView investment_name;
    @BindView(R.id.invest_details)
    TextView invest_details;
    @BindView(R.id.invest_price)
    TextView invest_price;
    @BindView(R.id.invest_item_price)
    TextView invest_item_price;
    @BindView(R.id.invest_date)
    TextView invest_date;
    @BindView(R.id.invest_area)
    TextView invest_area;
    @BindView(R.id.current_mood)
    TextView current_mood;
    @BindView(R.id.report_layout)
    LinearLayout report_layout;
    @BindView(R.id.project_data_layout)
    LinearLayout project_data_layout;

    /**
     * Replaced by the loaded image list in updateView; slides read their URLs from it by index.
     */
    ArrayList<String> allimgs = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.fragment_wallet_details , container , false);
        ButterKnife.bind(this , myView);
        // Needs the arguments set by newInstance; the id is then logged and requested.
        walletID = getArguments().getString("id");
        Log.i("waaalet" , walletID);
        // The slider uses a fill-style page indicator and a scroll time of one second.
        sliderLayout.setIndicatorAnimation(SliderLayout.Animations.FILL);
        sliderLayout.setScrollTimeInSec(1);
        // Results come back through onWalletDetailsLoaded, not through a return value.
        getwalletDetails(walletID);
        return myView;
    }

    private void getwalletDetails(String walletId) {
        // The request carries only the wallet id.
        HashMap<String ,Object>query = new HashMap<>();
        query.put("wallet_id" , walletId);
        new walletPresenter(this , getActivity()).myWalletDetails(query);
    }

    @Override
    public void walletDetails(walletDetailsResult resultData) {

    }

    @Override
    public void onItemClicked(AllInvestmentsRsponse.InvestmentItem mItem) {

    }

    @Override
    public void onInvestmentLoaded(WalletInvestmentsResponse walletInvestmentsResponse) {

    }

    @Override
    public void onFailed(String errorMsg) {

    }

    @Override
    public void onWalletDetailsLoaded(WalletDetailsResponse detailsResponse) {
        updateView(detailsResponse);
    }

    /**
     * Both price fields show the subscription price. The details line joins the total_cost label,
     * the investments value and the dollar label with spaces, so an investments value of 5000
     * gives "<total_cost> 5000 <dollar>".
     */
    public void updateView(WalletDetailsResponse data){
        investment_name.setText(data.getData().getName());
        invest_details.setText(getResources().getString(R.string.total_cost)+" "+ data.getData().getInvestments() +" "+getResources().getString(R.string.dollar));
        invest_area.setText(data.getData().getArea());
        invest_date.setText(data.getData().getInvestment_date());
        invest_item_price.setText(data.getData().getSubscription_price());
        invest_price.setText(data.getData().getSubscription_price());
        current_mood.setText(data.getData().getInvestment_status());
        // allimgs must be assigned before setSliderViews, which reads each slide's URL from it.
        allimgs = data.getData().getImages();


        setSliderViews(allimgs);
        CreateAndAppendListLayout(data.getData().getReports());
        LoadProject(data.getData().getProjects());

    }

    /**
     * Inflates one report_row per report and appends it to report_layout. Rows already there are
     * kept, and an empty list adds nothing.
     */
    public void CreateAndAppendListLayout(List<WalletDetailsResponse.WalletData.Reports> walletData)
    {
        LayoutInflater Inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for(int i = 0;i<walletData.size();i++) {
            View v = Inflater.inflate(R.layout.report_row , null);
            TextView txt_report_profit= (TextView) v.findViewById(R.id.txt_report_profit);
            TextView txt_report_type =(TextView)v.findViewById(R.id.txt_report_type);
            TextView txt_report_price =(TextView)v.findViewById(R.id.txt_report_price);
            TextView txt_pervious_price =(TextView)v.findViewById(R.id.txt_pervious_price);

            txt_report_profit.setText(walletData.get(i).getProfitPercent());
            // Appending "" turns the change percent into text before it is set.
            txt_report_type.setText(walletData.get(i).getChangePercent()+"");
            txt_report_price.setText(walletData.get(i).getNewPrice());
            txt_pervious_price.setText(walletData.get(i).getPreviousPrice());
            report_layout.addView(v);

        }
    }

    /**
     * Same pattern for projects: one project_row per entry, showing only its title.
     */
    public void LoadProject(List<WalletDetailsResponse.WalletData.Projects> walletData)
    {
        LayoutInflater Inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for(int i = 0;i<walletData.size();i++) {
            View v = Inflater.inflate(R.layout.project_row, null);
            TextView projcetname = (TextView)v.findViewById(R.id.projcetname);
            projcetname.setText(walletData.get(i).getTitle());
            project_data_layout.addView(v);

        }
    }

    /**
     * Adds one center-cropped slide with no description per image, and each slide opens
     * ImageViewerActivity when tapped. The URL is read from allimgs at the loop index; updateView
     * passes allimgs itself, so both lists are the same.
     */
    private void setSliderViews(ArrayList<String> imgs) {
        Log.i("iamimagesss" , imgs.size()+"fffffff");
        for (int i = 0; i < imgs.size(); i++) {

            SliderView sliderView = new SliderView(getActivity());


            sliderView.setImageUrl(allimgs.get(i));

            sliderView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

            sliderView.setDescription("");

            sliderView.setOnSliderClickListener(new SliderView.OnSliderClickListener() {
                @Override
                public void onSliderClick(SliderView sliderView) {

                    Intent imageViewerActivity = new Intent(getActivity(), ImageViewerActivity.class);
                    // Every slide passes the whole image list under "data", not just its own
                    // image.
                    imageViewerActivity.putStringArrayListExtra("data",imgs);
                    startActivity(imageViewerActivity);
                }
            });

            sliderLayout.addSliderView(sliderView);
        }
    }
}
