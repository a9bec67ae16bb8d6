/*
 * Lists news posts. onCreateView binds the recycler and calls getNews, which asks dataPresenter
 * for the news, with this fragment as the loginPresenterListener. onNewsLoaded fills the list when
 * the status is 1 and otherwise shows the message. A row click comes back through onAllRowClicked
 * and opens newsDetailsFragment for that post's id.
 */
package com.lanrarel.lanrarel.presentation.ui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.lanrarel.lanrarel.presentation.presenters.dataPresenter;
import com.lanrarel.lanrarel.presentation.ui.Listeners.ItemListener;
import com.lanrarel.lanrarel.presentation.ui.Listeners.loginPresenterListener;
import com.lanrarel.lanrarel.presentation.ui.adapters.newsAdapter;
import com.lanrarel.lanrarel.presentation.ui.models.LoginResponse;
import com.lanrarel.lanrarel.presentation.ui.models.MyInfoResponse;
import com.lanrarel.lanrarel.presentation.ui.models.NewsDetailsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.NewsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.UpdateModel;
import com.lanrarel.lanrarel.presentation.ui.models.menuModel;
import com.lanrarel.lanrarel.presentation.ui.models.nationalityResponseModel;
import com.lanrarel.lanrarel.presentation.ui.models.newsModel;

import java.util.ArrayList;

public class newsFragment extends Fragment implements ItemListener, loginPresenterListener {

    @BindView(R.id.newRecycler)
    RecyclerView newRecycler;

    ArrayList<newsModel> alldata;
    /**
     * Replaced by a new adapter each time updateView runs.
     */
    newsAdapter adapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_news, container, false);

        // BIND UI BUTTTERNIFE PLUGIN
        ButterKnife.bind(this, root);

        getNews();


        return root;
    }


    public static newsFragment newInstance(String msg) {

        newsFragment fragment = new newsFragment();
        Bundle args = new Bundle();
        args.putString("msg", msg);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each call builds a new adapter, layout manager and item animator, so a later response
     * replaces the whole list instead of adding to it.
     */
    public void updateView(ArrayList<NewsResponse.NewsItem> allData) {
        adapter = new newsAdapter(allData, this, getActivity());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        newRecycler.setLayoutManager(mLayoutManager);
        newRecycler.setItemAnimator(new DefaultItemAnimator());
        newRecycler.setAdapter(adapter);
    }

    private void getNews() {
        // A new presenter per request; its result arrives through onNewsLoaded.
        dataPresenter dataPresenter = new dataPresenter(this, getActivity());
        dataPresenter.news();
    }

    /**
     * Opens the details screen for the clicked post's id without changing the title, unlike
     * replaceView.
     */
    @Override
    public void onAllRowClicked(NewsResponse.NewsItem item) {
        ((MainActivity)getActivity()).replace_fragment_internal(newsDetailsFragment.newInstance(item.getPost_id()));

    }

    @Override
    public void onAddToFave(int pos) {

    }

    @Override
    public void onLoginSuccess(LoginResponse data) {

    }

    @Override
    public void onLoginFailed(String error) {

    }

    @Override
    public void onUpdateDone(UpdateModel data) {

    }

    @Override
    public void onMyDataLoaded(MyInfoResponse data) {

    }

    @Override
    public void onNationalitiesLoaded(nationalityResponseModel data) {

    }

    @Override
    public void onNewsLoaded(NewsResponse data) {
        // Status 1 means success. Any other value shows the response's msg as a toast and leaves
        // the current list unchanged.
        if (data.getStatus() == 1) {
            updateView(data.getData());
        } else {
            Toast.makeText(getActivity(), data.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onNewsDetialsLoaded(NewsDetailsResponse data) {

    }

    /**
     * Opens the details for id and also sets the title to the item1 string.
     */
    public void replaceView(long id) {
        ((MainActivity) getActivity()).replace_fragment_internal(newsDetailsFragment.newInstance(id));
        ((MainActivity) getActivity()).changeTitle(getResources().getString(R.string.item1));

    }


    @Override
    public void onClicked(menuModel clickedItem, int pos) {

    }
}
