/*
 * Shows one news post. onCreateView reads the post id from the arguments and asks dataPresenter
 * for its details, with this fragment as the listener. onNewsDetialsLoaded passes the response to
 * updateView, which fills the date, the body parsed as HTML, and the image loaded through Glide.
 * onLoginFailed shows a fixed toast, and the other listener callbacks have empty bodies.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.presentation.presenters.dataPresenter;
import com.lanrarel.lanrarel.presentation.ui.Listeners.loginPresenterListener;
import com.lanrarel.lanrarel.presentation.ui.models.LoginResponse;
import com.lanrarel.lanrarel.presentation.ui.models.MyInfoResponse;
import com.lanrarel.lanrarel.presentation.ui.models.NewsDetailsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.NewsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.UpdateModel;
import com.lanrarel.lanrarel.presentation.ui.models.nationalityResponseModel;

public class newsDetailsFragment extends Fragment implements loginPresenterListener {

    @BindView(R.id.mimg)
    ImageView mimg;
    @BindView(R.id.mdate)
    TextView mdate;
    @BindView(R.id.txt_details)
    TextView txt_details;
    /**
     * The post id taken from the "id" argument.
     */
    long post_id;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_news_details, container, false);

        // BIND UI BUTTTERNIFE PLUGIN
        ButterKnife.bind(this, root);

        // Needs the fragment to have been built by newInstance, so that the argument bundle
        // exists. If the "id" key is absent, Bundle.getLong returns 0.
        post_id = getArguments().getLong("id");

        getNews(post_id);

        return root;
    }

    private void getNews(long post_id) {
        // A new presenter on each call, holding this fragment as the callback target.
        dataPresenter dataPresenter = new dataPresenter(this, getActivity());
        dataPresenter.newsDetails(post_id);
    }

    /**
     * Stores the post id under "id", the key that onCreateView reads back.
     */
    public static newsDetailsFragment newInstance(long id) {

        newsDetailsFragment fragment = new newsDetailsFragment();
        Bundle args = new Bundle();
        args.putLong("id", id);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onLoginSuccess(LoginResponse data) {

    }

    @Override
    public void onLoginFailed(String error) {
        // Shows fixed text; the error string passed in is not displayed.
        Toast.makeText(getActivity(), "faillled", Toast.LENGTH_SHORT).show();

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

    }

    @Override
    public void onNewsDetialsLoaded(NewsDetailsResponse data) {
        updateView(data);
    }

    public void updateView(NewsDetailsResponse data) {
        // The plain setText on txt_details below is replaced by the HTML-parsed text a few steps
        // later; only the date keeps its raw value.
        mdate.setText(data.getData().getPostDate());
        txt_details.setText(data.getData().getPostContent());
        // Html.fromHtml with flags needs API 24 (N); older devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txt_details.setText(Html.fromHtml(data.getData().getPostContent(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            txt_details.setText(Html.fromHtml(data.getData().getPostContent()));
        }


        // centerCrop fills the image view. The launcher icon shows both while loading and if the
        // load fails.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher_round)
                .error(R.mipmap.ic_launcher_round);

        // Glide.with(getActivity()) ties the request to the activity's lifecycle and loads the
        // attachment URL into mimg.
        Glide
                .with(getActivity())
                .load(data.getData().getPostAttachmentUrl())
                .apply(requestOptions)
                .into(mimg);


    }
}
