/*
 * Shows one wallet entry's title and HTML content, fetched by its id. newInstance stores the id.
 * onCreateView binds views, reads the id back and calls the private walletDetails method, which
 * asks a walletPresenter for the record. The presenter answers through the
 * walletDetails(walletDetailsResult) callback, and that fills both text views.
 */
package com.lanrarel.lanrarel.presentation.ui.myInvestmentFragmets;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.presentation.presenters.walletPresenter;
import com.lanrarel.lanrarel.presentation.ui.Listeners.InvestmentListener;
import com.lanrarel.lanrarel.presentation.ui.models.AllInvestmentsRsponse;
import com.lanrarel.lanrarel.presentation.ui.models.WalletDetailsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.WalletInvestmentsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.walletDetailsResult;

import java.util.HashMap;

public class walletDetails extends Fragment implements InvestmentListener {

    @BindView(R.id.txt_content)
    TextView txt_content;

    @BindView(R.id.txt_title)
    TextView txt_title;

    /**
     * Report id taken from the arguments, kept as a string because that is how newInstance stores
     * it.
     */
    String id ;

    public walletDetails() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.detailswallet, container, false);
        ButterKnife.bind(this, view);
        // newInstance writes the id with putString. A String is Serializable, so getSerializable
        // returns it and the cast holds.
        id = (String) getArguments().getSerializable("id");
        walletDetails(id);
        return view;
    }

    public static walletDetails newInstance(String id) {
        walletDetails frag = new walletDetails();
        Bundle data = new Bundle();
        data.putString("id", id);
        frag.setArguments(data);
        return frag;
    }
    /**
     * Sends the id as report_id. The answer arrives through the same-named
     * walletDetails(walletDetailsResult) overload, not through this method.
     */
    private void walletDetails(String id) {
        HashMap<String, Object> query = new HashMap<>();
        query.put("report_id", id);
        new walletPresenter(this, getActivity()).WalletDetails(query);
    }

    @Override
    public void walletDetails(walletDetailsResult result) {
        txt_title.setText(result.getDetails().getName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txt_content.setText(Html.fromHtml(result.getDetails().getDescription(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            txt_content.setText(Html.fromHtml(result.getDetails().getDescription()));
        }
    }

    @Override
    public void onWalletDetailsLoaded(WalletDetailsResponse response) {

    }

    @Override
    public void onInvestmentLoaded(WalletInvestmentsResponse response) {

    }

    @Override
    public void onItemClicked(AllInvestmentsRsponse.InvestmentItem item) {

    }

    @Override
    public void onFailed(String message) {


    }
}
