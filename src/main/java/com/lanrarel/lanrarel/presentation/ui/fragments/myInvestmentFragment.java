/*
 * Shows the user's investment summary. loadData passes the stored username and password to
 * profilePresenter, with this fragment as its profileListener. onAccountLoaded hands the response
 * to updateView, which renders the HTML text and keeps three lists from it. Three tiles open
 * detail screens built from whichever list they read at click time, and onLoginFailed shows the
 * error as a toast.
 */
package com.lanrarel.lanrarel.presentation.ui.fragments;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrarel.lanrarel.MainActivity;
import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.presentation.presenters.profilePresenter;
import com.lanrarel.lanrarel.presentation.ui.Listeners.profileListener;
import com.lanrarel.lanrarel.presentation.ui.models.InvestDetailsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.ProfileResponse;
import com.lanrarel.lanrarel.presentation.ui.myInvestmentFragmets.lastInvestReports;
import com.lanrarel.lanrarel.presentation.ui.myInvestmentFragmets.lastInvestWallet;
import com.lanrarel.lanrarel.presentation.ui.myInvestmentFragmets.myInvestFrag;
import com.lanrarel.lanrarel.presentation.utils.MOSAPrefs;

import java.util.ArrayList;

public class myInvestmentFragment extends Fragment implements profileListener {


    @BindView(R.id.home_txt)
    TextView home_txt;
    @BindView(R.id.myinvest_layout)
    RelativeLayout myinvest_layout;
    @BindView(R.id.last_reports_invest)
    RelativeLayout last_reports_invest;
    @BindView(R.id.last_reports_wallet)
    RelativeLayout last_reports_wallet;

    /**
     * The tiles pass whatever these lists hold at click time. They start empty and are filled from
     * the profile response.
     */
    ArrayList<ProfileResponse.Data.Investments> investments = new ArrayList<>();
    ArrayList<InvestDetailsResponse.Data.Reports> reports = new ArrayList<>();
    ArrayList<ProfileResponse.Data.walletModel> wallets = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_myinvestments, container, false);

        // BIND UI BUTTTERNIFE PLUGIN
        ButterKnife.bind(this, root);
        ((MainActivity) getActivity()).changeTitle(getResources().getString(R.string.item1));

        // Opens myInvestFrag with the current investments list and keeps the item1 title.
        myinvest_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((MainActivity) getActivity()).replace_fragment_internal(myInvestFrag.newInstance(investments));
                ((MainActivity) getActivity()).changeTitle(getResources().getString(R.string.item1));
                ((MainActivity) getActivity()).changeBackVisibilty(false);

            }
        });

        // Opens lastInvestReports with the current reports list, under the lastreport title.
        last_reports_invest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((MainActivity) getActivity()).replace_fragment_internal(lastInvestReports.newInstance(reports));
                ((MainActivity) getActivity()).changeTitle(getResources().getString(R.string.lastreport));
                ((MainActivity) getActivity()).changeBackVisibilty(false);

            }
        });


        // Opens lastInvestWallet with the current wallets list, under the wallet_last_report
        // title.
        last_reports_wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((MainActivity) getActivity()).replace_fragment_internal(lastInvestWallet.newInstance(wallets));
                ((MainActivity) getActivity()).changeTitle(getResources().getString(R.string.wallet_last_report));
                ((MainActivity) getActivity()).changeBackVisibilty(false);

            }
        });

        // Runs after the listeners are in place. The data comes back through onAccountLoaded,
        // which replaces the three list fields.
        loadData();


        return root;
    }


    public void loadData() {
        profilePresenter profilePresenter = new profilePresenter(this, getActivity());
        // The credentials are read from MOSAPrefs under the keys "username" and "userpass" and are
        // passed unchanged to loadProfileData.
        profilePresenter.loadProfileData(MOSAPrefs.getDefaults("username", getActivity()), MOSAPrefs.getDefaults("userpass", getActivity()));

    }

    /**
     * Stores msg in the argument bundle under "msg".
     */
    public static myInvestmentFragment newInstance(String msg) {

        myInvestmentFragment fragment = new myInvestmentFragment();
        Bundle args = new Bundle();
        args.putString("msg", msg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAccountLoaded(ProfileResponse data) {

        updateView(data);
    }

    @Override
    public void onLoginFailed(String error) {
        // Shows the presenter's error text as a short toast and leaves the lists as they were.
        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();

    }

    public void updateView(ProfileResponse data) {


        // The two-argument Html.fromHtml exists only from API 24 (N), so older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            home_txt.setText(Html.fromHtml(data.getTxt(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            home_txt.setText(Html.fromHtml(data.getTxt()));
        }
        // Assigning new references, instead of filling the old lists, works because the click
        // listeners read the fields at click time, not at setup.
        investments = data.getData().getInvestments();
        reports = data.getData().getInvestmentReports();
        wallets = data.getData().getWallets_reports();

    }


}
