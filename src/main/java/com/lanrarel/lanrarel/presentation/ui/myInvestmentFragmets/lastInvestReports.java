/*
 * Loads the first page of type "1" reports and lists them in a vertical RecyclerView, and opens a
 * detail fragment when a row is tapped. onCreateView binds views, then starts the load through a
 * new ReportPresenter with this fragment as its listener. The result comes back to onReportsLoaded
 * or onReportFailed. A non-empty result goes to updateView, which builds an InvestReportsAdapter
 * whose row taps come back through onAllRowClicked. The host activity must be a MainActivity,
 * because row taps are routed through it.
 */
package com.lanrarel.lanrarel.presentation.ui.myInvestmentFragmets;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrarel.lanrarel.MainActivity;
import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.presentation.presenters.ReportPresenter;
import com.lanrarel.lanrarel.presentation.ui.Listeners.ReportPresenterListener;
import com.lanrarel.lanrarel.presentation.ui.Listeners.reportListener;
import com.lanrarel.lanrarel.presentation.ui.adapters.InvestReportsAdapter;
import com.lanrarel.lanrarel.presentation.ui.models.InvestDetailsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.ReportsModelResult;

import java.util.ArrayList;
import java.util.HashMap;

public class lastInvestReports extends Fragment implements reportListener, ReportPresenterListener {

    @BindView(R.id.myInvestList)
    RecyclerView myInvestList;

    public lastInvestReports(){

    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invest_wallet, container, false);
        // Binding must come before LoadInvestReports, because the load callback writes into
        // myInvestList.
        ButterKnife.bind(this,view);
        LoadInvestReports();
        return view;
    }



    /**
     * Asks for at most 10 reports starting at offset 0; type "1" is what separates this list from
     * the wallet list, which sends "2". A fresh presenter is made on each call, with this fragment
     * as the listener that receives the outcome.
     */
    public void LoadInvestReports() {
        HashMap<String, Object> query = new HashMap<>();
        query.put("type", "1");
        query.put("take", "10");
        query.put("offset", "0");
        new ReportPresenter(this, getActivity()).LoadReports(query);

    }
    /**
     * Passing the list through setArguments lets it survive when the framework re-creates the
     * fragment; it is stored as a Serializable under "list".
     */
    public static lastInvestReports newInstance(ArrayList<InvestDetailsResponse.Data.Reports> reports) {
        lastInvestReports frag = new lastInvestReports();
        Bundle data = new Bundle();
        data.putSerializable("list",reports);
        frag.setArguments(data);
        return frag;
    }
    /**
     * Each call installs a new adapter, layout manager and animator, so a repeated load replaces
     * the shown rows rather than adding to them. myInvestList must already be bound.
     */
    public void updateView(ArrayList<ReportsModelResult.Report> reports) {
        InvestReportsAdapter adapter = new InvestReportsAdapter(reports, this, getActivity());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        myInvestList.setLayoutManager(mLayoutManager);
        myInvestList.setItemAnimator(new DefaultItemAnimator());
        myInvestList.setAdapter(adapter);
    }
    /**
     * Casts the host to MainActivity and swaps in lastReportsDetails carrying the whole tapped
     * report. Any other host activity would throw ClassCastException here.
     */
    @Override
    public void onAllRowClicked(ReportsModelResult.Report report) {
        ((MainActivity)getActivity()).replace_fragment_internal(lastReportsDetails.newInstance(report));
    }

    /**
     * An empty list shows a fixed long toast and skips updateView, so the list stays without an
     * adapter. getReports() must not be null, since size() is called on it.
     */
    @Override
    public void onReportsLoaded(ReportsModelResult result) {
        if (result.getReports().size()==0){
            Toast.makeText(getActivity(), "لا توجد تقارير حالية", Toast.LENGTH_LONG).show();
        } else {
            updateView(result.getReports());
        }
    }

    /**
     * The presenter's failure text is shown unchanged in a long toast.
     */
    @Override
    public void onReportFailed(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();

    }
}
