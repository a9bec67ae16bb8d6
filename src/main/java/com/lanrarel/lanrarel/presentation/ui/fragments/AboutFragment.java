/*
 * Shows a static screen with three image buttons, each of which opens a fixed web address through
 * ExternalNavigationUtil.openLinkInBrowser, using the hosting activity. ButterKnife fills the
 * button fields in onCreateView, and only after that can the click listeners be attached.
 */
package com.lanrarel.lanrarel.presentation.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.presentation.utils.ExternalNavigationUtil;

public class AboutFragment extends Fragment {

    @BindView(R.id.btn_insta)
    ImageView btn_insta;
    @BindView(R.id.btn_twitt)
    ImageView btn_twitt;
    @BindView(R.id.btn_fb)
    ImageView btn_fb;

    /**
     * Stores the description under the "msg" key in the arguments bundle rather than passing it to
     * a constructor, because the framework keeps that bundle when it re-creates the fragment.
     */
    public static AboutFragment newInstance(String desc) {

        AboutFragment fragment = new AboutFragment();
        Bundle args = new Bundle();
        args.putString("msg", desc);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about, container, false);
        // Must run before the listeners below, because btn_insta, btn_twitt and btn_fb stay null
        // until bind fills them and setOnClickListener would then throw.
        ButterKnife.bind(this, rootView);
        btn_insta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getActivity() is read when the click happens, not when the listener is made, so
                // the link opens from whichever activity hosts the fragment at that moment.
                ExternalNavigationUtil.openLinkInBrowser(getActivity(), "https://www.instagram.com/exampleco/");

            }
        });

        btn_twitt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExternalNavigationUtil.openLinkInBrowser(getActivity(), "https://twitter.com/exampleco");

            }
        });
        btn_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExternalNavigationUtil.openLinkInBrowser(getActivity(), "https://www.facebook.com/profile.php?id=100000000000000");

            }
        });
        return rootView;
    }
}
