/*
 * Lists the user's investments in a vertical RecyclerView. onCreateView binds views, then
 * LoadMyInvestments asks an InvestmentPresenter for the first page, with this fragment as its
 * listener. The presenter answers through onInvestsLoaded, which hands result.investments to
 * updateView, or through onRequestFailed, which shows the error. Rows are drawn by InvestAdapter,
 * with this fragment passed as its ItemListener.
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

import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.presentation.presenters.InvestmentPresenter;
import com.lanrarel.lanrarel.presentation.ui.Listeners.InvestesPresenterListener;
import com.lanrarel.lanrarel.presentation.ui.Listeners.ItemListener;
import com.lanrarel.lanrarel.presentation.ui.adapters.InvestAdapter;
import com.lanrarel.lanrarel.presentation.ui.models.Invest;
import com.lanrarel.lanrarel.presentation.ui.models.InvestsModel;
import com.lanrarel.lanrarel.presentation.ui.models.NewsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.ProfileResponse;
import com.lanrarel.lanrarel.presentation.ui.models.menuModel;

import java.util.ArrayList;
import java.util.HashMap;

public class myInvestFrag extends Fragment implements ItemListener, InvestesPresenterListener {

    @BindView(R.id.myInvestList)
    RecyclerView myInvestList;


    public myInvestFrag() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_my_invest, container, false);
        ButterKnife.bind(this, view);
        ArrayList<ProfileResponse.Data.Investments> investments = (ArrayList<ProfileResponse.Data.Investments>) getArguments().getSerializable("list");
        LoadMyInvestments();
        return view;
    }

    /**
     * The investments list goes into the arguments under "list", so the fragment keeps it across
     * re-creation.
     */
    public static myInvestFrag newInstance(ArrayList<ProfileResponse.Data.Investments> investments) {
        myInvestFrag frag = new myInvestFrag();
        Bundle data = new Bundle();
        data.putSerializable("list", investments);
        frag.setArguments(data);
        return frag;
    }

    /**
     * Each call builds a new adapter, layout manager and animator, so a later load replaces the
     * rows. The view must already be bound.
     */
    public void updateView(ArrayList<Invest> myInvs) {
        InvestAdapter adapter = new InvestAdapter(myInvs, this, getActivity());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        myInvestList.setLayoutManager(mLayoutManager);
        myInvestList.setItemAnimator(new DefaultItemAnimator());
        myInvestList.setAdapter(adapter);
    }

    @Override
    public void onClicked(menuModel messages, int position) {
    }

    @Override
    public void onAllRowClicked(NewsResponse.NewsItem item) {

    }

    @Override
    public void onAddToFave(int id) {
    }

    /**
     * Asks for at most 10 investments from offset 0. Unlike the report lists, no type is sent. A
     * new presenter is created on each call.
     */
    public void LoadMyInvestments() {
        HashMap<String, Object> query = new HashMap<>();
        query.put("take", "10");
        query.put("offset", "0");
        new InvestmentPresenter(this, getActivity()).myInvests(query);
    }

    @Override
    public void onInvestsLoaded(InvestsModel result) {
        // The investments field is read directly. An empty list still produces an empty
        // RecyclerView with no message.
        updateView(result.investments);
    }

    @Override
    public void onRequestFailed(String erroe) {
        // The presenter's error text is shown unchanged in a long toast.
        Toast.makeText(getActivity(), erroe, Toast.LENGTH_LONG).show();

    }
}
