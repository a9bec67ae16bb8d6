/*
 * Loads an account statement and shows its entries in a vertical list. onCreateView binds the
 * views, styles the details button, then asks accountPresenter for the first page of entries. The
 * presenter reports back through onAccountLoaded or onLoginFailed, which this fragment implements
 * as accountListener. onAccountLoaded hands the entries to updateView, which builds a fresh
 * accountAdapter with this fragment as its ItemListener and attaches it with a linear layout
 * manager.
 */
package com.lanrarel.lanrarel.presentation.ui.fragments;

import android.graphics.Typeface;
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

import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.presentation.presenters.accountPresenter;
import com.lanrarel.lanrarel.presentation.ui.Listeners.ItemListener;
import com.lanrarel.lanrarel.presentation.ui.Listeners.accountListener;
import com.lanrarel.lanrarel.presentation.ui.adapters.accountAdapter;
import com.lanrarel.lanrarel.presentation.ui.models.AccountResponse;
import com.lanrarel.lanrarel.presentation.ui.models.NewsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.menuModel;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.HashMap;

public class AccountReportFragment extends Fragment implements accountListener, ItemListener {

    @BindView(R.id.accountRecycler)
    RecyclerView accountRecycler;
    @BindView(R.id.btn_details)
    FButton btn_details;

    public static AccountReportFragment newInstance(String desc) {

        AccountReportFragment fragment = new AccountReportFragment();
        Bundle args = new Bundle();
        args.putString("msg", desc);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_account, container, false);
        ButterKnife.bind(this, rootView);
        // The font is loaded from the app assets each time the view is created, and
        // createFromAsset throws if the file is missing from fonts/.
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/NeoSansArabicRegular.ttf");
        btn_details.setTypeface(font);
        // The one-argument Resources.getColor resolves the color without applying a theme.
        btn_details.setButtonColor(getResources().getColor(R.color.blue_color));
        // The request is issued only after binding, because the callbacks write to accountRecycler
        // and btn_details.
        getAccountsData();
        return rootView;
    }

    private void getAccountsData() {

        // Both paging values are put in as strings, not numbers. Because offset is fixed at "0",
        // the same first page is requested each time the view is created.
        HashMap<String, Object> params = new HashMap<>();
        params.put("take", "10");
        params.put("offset", "0");
        // A new presenter is made for each request; it receives this fragment as the listener and
        // the activity as the context.
        new accountPresenter(this, getActivity()).loadMyAccountSheet(params);
    }


    @Override
    public void onAccountLoaded(AccountResponse accountResponse) {
        btn_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Only the entry list from the response reaches the screen, and getData() is passed to the
        // adapter unchanged.
        updateView(accountResponse.getData());

    }

    @Override
    public void onLoginFailed(String error) {
        Toast.makeText(getActivity(), "failllled", Toast.LENGTH_SHORT).show();

    }

    /**
     * Each call builds a new adapter and layout manager, so a second response replaces the list
     * rather than adding to it.
     */
    public void updateView(ArrayList<AccountResponse.statment> data) {
        accountAdapter myAdapter = new accountAdapter(data, this, getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        accountRecycler.setLayoutManager(layoutManager);
        accountRecycler.setItemAnimator(new DefaultItemAnimator());
        accountRecycler.setAdapter(myAdapter);
    }


    @Override
    public void onAllRowClicked(NewsResponse.NewsItem newsItem) {

    }

    @Override
    public void onAddToFave(int position) {

    }


    @Override
    public void onClicked(menuModel news, int position) {

    }


}
