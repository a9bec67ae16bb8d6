/*
 * Shows one report passed in as an argument. Its HTML description, or its name when the
 * description is empty, goes into a text view, and its images go into an auto-scrolling slider.
 * newInstance stores the report under "report" and onCreateView reads it back, so the fragment
 * must be made through newInstance. Tapping any slide starts ImageViewerActivity with the full URL
 * list.
 */
package com.lanrarel.lanrarel.presentation.ui.myInvestmentFragmets;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.presentation.ui.Activities.ImageViewerActivity;
import com.lanrarel.lanrarel.presentation.ui.models.ReportsModelResult;
import com.smarteist.autoimageslider.SliderLayout;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;

public class lastReportsDetails extends Fragment {

    @BindView(R.id.imageSlider)
    SliderLayout imageSlider;

    @BindView(R.id.txt_data)
    TextView txt_data;

     /**
      * Default value that onCreateView replaces with the report from the arguments before any
      * field is used.
      */
     ReportsModelResult.Report report = new ReportsModelResult.Report();

    public lastReportsDetails() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_last_report_details, container, false);
        ButterKnife.bind(this, view);
        // Needs a Report under "report", as newInstance puts it. If it is missing, the cast gives
        // null and the next line throws.
        report = (ReportsModelResult.Report) getArguments().getSerializable("report");
        // An empty description (length 0) falls back to the plain name. The description must be
        // non-null, because length() is called on it.
        if (report.getDescription().length()!= 0) {
            // The Html.fromHtml overload that takes a mode flag exists from API 24 (N); older
            // devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txt_data.setText(Html.fromHtml(report.getDescription(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                txt_data.setText(Html.fromHtml(report.getDescription()));
            }
        }else {
            txt_data.setText(report.getName());
        }
        imageSlider.setIndicatorAnimation(SliderLayout.Animations.FILL);
        imageSlider.setScrollTimeInSec(1); //set scroll delay in seconds
        setSliderViews(report.getImages());
        return view;
    }

    /**
     * Adds one slide per URL, in list order; an empty list adds none. Every click listener holds a
     * reference to the same imgs list.
     */
    private void setSliderViews(ArrayList<String> imgs) {
        for (int i = 0; i < imgs.size(); i++) {
            // Tapping any slide opens the viewer with the whole list, not only that slide's image.
            SliderView sliderView = new SliderView(getActivity());

                sliderView.setImageUrl(imgs.get(i));
                sliderView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
                sliderView.setDescription("");
                sliderView.setOnSliderClickListener(new SliderView.OnSliderClickListener() {
                    @Override
                    public void onSliderClick(SliderView sliderView) {
                        Intent intent = new Intent(getActivity(), ImageViewerActivity.class);
                        // The list is passed under the key "data".
                        intent.putStringArrayListExtra("data", imgs);

                        startActivity(intent);
                    }
                });
                imageSlider.addSliderView(sliderView);


        }
    }

    /**
     * Puts the report in the arguments so it survives re-creation; onCreateView depends on this
     * key.
     */
    public static lastReportsDetails newInstance(ReportsModelResult.Report report) {
        lastReportsDetails frag = new lastReportsDetails();
        Bundle data = new Bundle();
        data.putSerializable("report", report);
        frag.setArguments(data);
        return frag;
    }

}
