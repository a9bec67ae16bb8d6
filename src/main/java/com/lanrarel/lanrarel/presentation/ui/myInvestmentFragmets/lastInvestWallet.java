/*
 * Loads the first page of type "2" reports into a vertical RecyclerView, and opens a wallet detail
 * screen when a row is tapped. The flow matches the reports list: onCreateView binds views, then
 * LoadWalletReports asks a ReportPresenter, which answers through onReportsLoaded or
 * onReportFailed. Rows are drawn by InvestWalletAdapter, which reports taps back through
 * InvestWalletListener. The host activity must be a MainActivity.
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
import com.lanrarel.lanrarel.presentation.ui.Listeners.InvestWalletListener;
import com.lanrarel.lanrarel.presentation.ui.Listeners.ReportPresenterListener;
import com.lanrarel.lanrarel.presentation.ui.adapters.InvestWalletAdapter;
import com.lanrarel.lanrarel.presentation.ui.models.ProfileResponse;
import com.lanrarel.lanrarel.presentation.ui.models.ReportsModelResult;

import java.util.ArrayList;
import java.util.HashMap;

public class lastInvestWallet extends Fragment implements InvestWalletListener, ReportPresenterListener {

    @BindView(R.id.myInvestList)
    RecyclerView myInvestList;

    public lastInvestWallet(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wallet_invest_last, container, false);
        ButterKnife.bind(this,view);
        LoadWalletReports();
        return view;
    }

    /**
     * Same paging as the reports list (take 10, offset 0), but type "2" picks the wallet entries.
     * The values are sent as strings.
     */
    public void LoadWalletReports() {
        HashMap<String, Object> query = new HashMap<>();
        query.put("type", "2");
        query.put("take", "10");
        query.put("offset", "0");
        new ReportPresenter(this, getActivity()).LoadReports(query);

    }

    /**
     * The wallet list goes into the arguments under "list", so it is kept if the fragment is
     * re-created.
     */
    public static lastInvestWallet newInstance(ArrayList<ProfileResponse.Data.walletModel> wallet) {
        lastInvestWallet frag = new lastInvestWallet();
        Bundle data = new Bundle();
        data.putSerializable("list",wallet);
        frag.setArguments(data);
        return frag;
    }

    /**
     * Replaces the adapter, layout manager and animator on every call. The bound myInvestList must
     * exist, so this only works after onCreateView has bound the views.
     */
    public void updateView(ArrayList<ReportsModelResult.Report> reports) {
        InvestWalletAdapter adapter = new InvestWalletAdapter(reports, this, getActivity());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        myInvestList.setLayoutManager(mLayoutManager);
        myInvestList.setItemAnimator(new DefaultItemAnimator());
        myInvestList.setAdapter(adapter);
    }

    /**
     * Only the report id goes on, turned into a string, and walletDetails fetches the full content
     * itself. For example, id 42 becomes "42".
     */
    @Override
    public void onAllRowClicked(ReportsModelResult.Report report) {
        ((MainActivity)getActivity()).replace_fragment_internal(walletDetails.newInstance(String.valueOf(report.getId())));
    }

    /**
     * No empty check here: an empty result still reaches updateView and shows an empty list with
     * no message.
     */
    @Override
    public void onReportsLoaded(ReportsModelResult result) {
        updateView(result.getReports());
    }

    /**
     * The presenter's failure text is shown unchanged in a long toast.
     */
    @Override
    public void onReportFailed(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();

    }
}
