/*
 * Shows a fixed reports layout that has no data or behaviour of its own.
 */
package com.lanrarel.lanrarel.presentation.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrarel.lanrarel.R;

public class reportsFragment extends Fragment {
    /**
     * Stores the given string under the "msg" argument key.
     */
    public static reportsFragment newInstance(String data) {

        Bundle args = new Bundle();
        args.putString("msg" , data);
        reportsFragment fragment = new reportsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager adds the returned view.
        View myView = inflater.inflate(R.layout.fragment_reports , container , false);
        return myView;
    }
}
