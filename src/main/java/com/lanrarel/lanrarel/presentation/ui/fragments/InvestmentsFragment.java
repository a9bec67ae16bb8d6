/*
 * Lists investments in a two-column grid and opens the details screen for a tapped one.
 * onCreateView binds the grid and asks AllInvestmentPresenter for the first page.
 * onInvestmentLoaded receives the result, and setupView attaches an InvestmentAdapter with this
 * fragment as its click listener. onItemClicked then asks the hosting MainActivity to replace the
 * current fragment with InvestmentDetailsFragment for the item's id.
 */
package com.lanrarel.lanrarel.presentation.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrarel.lanrarel.MainActivity;
import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.presentation.presenters.AllInvestmentPresenter;
import com.lanrarel.lanrarel.presentation.ui.Listeners.AllInvestmentListener;
import com.lanrarel.lanrarel.presentation.ui.Listeners.InvestmentListener;
import com.lanrarel.lanrarel.presentation.ui.adapters.InvestmentAdapter;
import com.lanrarel.lanrarel.presentation.ui.models.AllInvestmentsRsponse;
import com.lanrarel.lanrarel.presentation.ui.models.DataModel;
import com.lanrarel.lanrarel.presentation.ui.models.InvestDetailsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.WalletDetailsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.WalletInvestmentsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.walletDetailsResult;

import java.util.ArrayList;
import java.util.HashMap;

public class InvestmentsFragment extends Fragment implements AllInvestmentListener, InvestmentListener {

    ArrayList<DataModel> arrayList;
    @BindView(R.id.homeGirdView)
    RecyclerView homeGirdView;


    /**
     * Stores the value under "msg" in the arguments bundle.
     */
    public static InvestmentsFragment newInstance(String param1) {
        InvestmentsFragment fragment = new InvestmentsFragment();
        Bundle args = new Bundle();
        args.putString("msg", param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_portfolio, container, false);
        Log.i("iaminvestmen", "invessstment");

        // Binding before the request ensures homeGirdView is set when setupView runs.
        ButterKnife.bind(this, view);

        getInvestmentsData();
        return view;


    }

    private void getInvestmentsData() {

        HashMap<String, Object> params = new HashMap<>();
        // Paging values go in as strings, and with offset "0" and take "10" the same first page is
        // requested each time the view is created.
        params.put("take", "10");
        params.put("offset", "0");
        new AllInvestmentPresenter(this, getActivity()).allInvestment(params);
    }

    @Override
    public void onInvestmentLoaded(AllInvestmentsRsponse investments) {
        // Only the item list from the response is used, taken from getData().
        setupView(investments.getData());
    }

    /**
     * Replaces any previous adapter and layout manager on every call, and the span count of 2 puts
     * two items in each row.
     */
    public void setupView(ArrayList<AllInvestmentsRsponse.InvestmentItem> myInvestmentsList) {

        InvestmentAdapter customAdapter = new InvestmentAdapter(getActivity(), myInvestmentsList, this);
        homeGirdView.setAdapter(customAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // setHasFixedSize tells RecyclerView that its own size does not depend on the adapter
        // contents, so it can skip a full relayout when items change.
        homeGirdView.setHasFixedSize(true);
        homeGirdView.setLayoutManager(gridLayoutManager);

    }


    /**
     * The item's id is the only data carried to the details screen, which reloads everything else
     * from that id. The cast requires the host activity to be a MainActivity.
     */
    @Override
    public void onItemClicked(AllInvestmentsRsponse.InvestmentItem item) {
        ((MainActivity) getActivity()).replace_fragment_internal(InvestmentDetailsFragment.newInstance(item.getId()));

    }


    @Override
    public void onInvestmentLoaded(WalletInvestmentsResponse investments) {

    }

    @Override
    public void onWalletDetailsLoaded(WalletDetailsResponse walletDetails) {

    }

    @Override
    public void walletDetails(walletDetailsResult walletDetailsResult) {

    }

    @Override
    public void onFailed(String error) {

    }

    @Override
    public void onInvestmentDetailsLoaded(InvestDetailsResponse investDetails) {

    }
}
