/*
 * Shows the user's wallets as a two-column grid and opens a wallet's detail screen when one is
 * tapped. onCreateView inflates and binds the layout, then asks walletPresenter for the first
 * wallets, passing this fragment as the listener. A loaded response goes through
 * onInvestmentLoaded into setupView, which builds the adapter, and a failure message is shown as a
 * toast. The grid adapter also gets this fragment as its listener, so a wallet tap comes back to
 * onItemClicked.
 */
package com.lanrarel.lanrarel.presentation.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrarel.lanrarel.MainActivity;
import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.presentation.presenters.walletPresenter;
import com.lanrarel.lanrarel.presentation.ui.Listeners.InvestmentListener;
import com.lanrarel.lanrarel.presentation.ui.Listeners.walletListener;
import com.lanrarel.lanrarel.presentation.ui.adapters.RecyclerViewAdapter;
import com.lanrarel.lanrarel.presentation.ui.adapters.walletAdapter;
import com.lanrarel.lanrarel.presentation.ui.models.AllInvestmentsRsponse;
import com.lanrarel.lanrarel.presentation.ui.models.DataModel;
import com.lanrarel.lanrarel.presentation.ui.models.WalletDetailsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.WalletInvestmentsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.walletDetailsResult;

import java.util.ArrayList;
import java.util.HashMap;

public class walletInvestmentsFragment extends Fragment implements RecyclerViewAdapter.ItemListener,InvestmentListener,walletListener {

    ArrayList<DataModel> arrayList;

    @BindView(R.id.homeGirdView)
    RecyclerView homeGirdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_portfolio, container, false);
        // Binding must come before getWalletsData, because setupView uses homeGirdView and would
        // meet a null field if a response arrived before the bind.
        ButterKnife.bind(this, rootView);
        getWalletsData();
        return rootView;
    }

    /**
     * Stores text under the "msg" argument key; setArguments keeps it in the Bundle so it survives
     * the fragment being recreated.
     */
    public static walletInvestmentsFragment newInstance(String text) {
        walletInvestmentsFragment f = new walletInvestmentsFragment();
        Bundle b = new Bundle();
        b.putString("msg", text);

        f.setArguments(b);

        return f;
    }

    private void getWalletsData() {
        HashMap<String, Object> investmentParams = new HashMap<>();
        // Asks for the first page: start at offset 0 and take 10 items, with both values sent as
        // strings.
        investmentParams.put("take", "10");
        investmentParams.put("offset", "0");
        new walletPresenter(this,getActivity()).myWallet(investmentParams);
    }
    /**
     * Each call replaces the grid's adapter with a new one over the given list; setHasFixedSize
     * tells the RecyclerView that item changes don't alter its own size.
     */
    public void setupView(ArrayList<WalletInvestmentsResponse.Wallet> walletArrayList) {
        walletAdapter adapter = new walletAdapter(getActivity(),walletArrayList,this);
        homeGirdView.setAdapter(adapter);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        homeGirdView.setHasFixedSize(true);
        homeGirdView.setLayoutManager(mLayoutManager);
    }
    @Override
    public void onItemClick(DataModel item) {
        Toast.makeText(getContext(), "iamclickednow",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInvestmentLoaded(WalletInvestmentsResponse responseModel) {
        setupView(responseModel.getData());
    }


    @Override
    public void onItemClicked(AllInvestmentsRsponse.InvestmentItem item) {

    }

    @Override
    public void onFailed(String errorMsg) {
        Toast.makeText(getActivity(),errorMsg,Toast.LENGTH_SHORT).show();
    }

    /**
     * Requires the host activity to be MainActivity, or the cast throws ClassCastException; the
     * wallet id is turned into a string for the detail fragment's argument.
     */
    @Override
    public void onItemClicked(WalletInvestmentsResponse.Wallet wallet) {
        ((MainActivity)getActivity()).replace_fragment_internal(walletInvestmentDetailsFragment.newInstance(String.valueOf(wallet.getId())));
    }

    @Override
    public void onWalletDetailsLoaded(WalletDetailsResponse walletDetailsResponse) {

    }

    @Override
    public void walletDetails(walletDetailsResult walletDetailsResult) {

    }
}
