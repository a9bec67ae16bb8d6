/*
 * Shows the home screen as a two-column grid of six tiles and, when a tile is clicked, swaps in
 * the matching screen through MainActivity. onCreateView binds the views, tells the activity to
 * show its back control, and then calls setupView. setupView builds the tile list and the adapter,
 * and passes the fragment itself to the adapter as its item listener. Each tile carries a position
 * number that onItemClick switches on, so the order of the list and the case numbers must stay in
 * step.
 */
package com.lanrarel.lanrarel.presentation.ui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrarel.lanrarel.MainActivity;
import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.presentation.ui.adapters.RecyclerViewAdapter;
import com.lanrarel.lanrarel.presentation.ui.models.DataModel;

import java.util.ArrayList;

public class mainFragment extends Fragment implements RecyclerViewAdapter.ItemListener {

    /**
     * Filled by ButterKnife.bind in onCreateView, so it is null until that call has run.
     */
    @BindView(R.id.homeGirdView)
    RecyclerView homeGirdView;
    ArrayList<DataModel> arrayList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_main, container, false);

        // BIND UI BUTTTERNIFE PLUGIN
        ButterKnife.bind(this, root);

        ((MainActivity) getActivity()).changeBackVisibilty(true);

        // Must come after ButterKnife.bind, because setupView uses homeGirdView and would hit a
        // null field if it ran first.
        setupView();

        return root;
    }


    /**
     * Builds the fragment with the msg string stored in its argument bundle under the key "msg".
     */
    public static mainFragment newInstance(String msg) {

        mainFragment fragment = new mainFragment();
        Bundle args = new Bundle();
        args.putString("msg", msg);
        fragment.setArguments(args);
        return fragment;
    }

    public void setupView() {


        ((MainActivity) getActivity()).changeTitle(getResources().getString(R.string.title_main));

        // A fresh list on each call, so a view that is created again does not pile up duplicate
        // tiles.
        arrayList = new ArrayList<>();

        // The last argument is the number that onItemClick switches on. For example, the item4
        // tile carries 3, which opens AccountReportFragment.
        arrayList.add(new DataModel(getResources().getString(R.string.item1), R.drawable.bar_chart_2, "#09A9FF", 0));
        arrayList.add(new DataModel(getResources().getString(R.string.item2), R.drawable.resume_1, "#3E51B1", 1));
        arrayList.add(new DataModel(getResources().getString(R.string.item3), R.drawable.hands_2, "#673BB7", 2));
        arrayList.add(new DataModel(getResources().getString(R.string.item4), R.drawable.money_3, "#4BAA50", 3));
        arrayList.add(new DataModel(getResources().getString(R.string.item5), R.drawable.businessman_1, "#F94336", 4));
        arrayList.add(new DataModel(getResources().getString(R.string.item6), R.drawable.news_report_1, "#0A9B88", 5));


        // Passing this as the listener is what routes tile clicks back into onItemClick.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(getActivity(), arrayList, this);
        homeGirdView.setAdapter(adapter);

        // A span count of 2 lays the six tiles out as three rows of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);

        // Tells the RecyclerView that its own size does not change when the adapter's contents
        // change, so it can skip relayout passes.
        homeGirdView.setHasFixedSize(true);

        homeGirdView.setLayoutManager(gridLayoutManager);

        // Runs the slide_down animation on the whole grid each time setupView runs, not on each
        // tile.
        Animation animSlideDown = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down);
        homeGirdView.startAnimation(animSlideDown);

    }

    @Override
    public void onItemClick(DataModel item) {

        // Switches on the position stored in the model, not on the adapter position. A value
        // outside 0 to 5 matches no case and does nothing.
        switch (item.position) {
            // Each branch replaces the current screen, sets the title to the same string as the
            // tile's label, and passes false to changeBackVisibilty, the opposite of the true sent
            // in onCreateView.
            case 0:

                ((MainActivity)getActivity()).replace_fragment_internal(new myInvestmentFragment());
                ((MainActivity)getActivity()).changeTitle(getResources().getString(R.string.item1));
                ((MainActivity)getActivity()).changeBackVisibilty(false);


                break;
            case 1:
                ((MainActivity)getActivity()).replace_fragment_internal(new profileFragment());
                ((MainActivity)getActivity()).changeTitle(getResources().getString(R.string.item2));
                ((MainActivity)getActivity()).changeBackVisibilty(false);
                break;
            case 2:
                ((MainActivity)getActivity()).replace_fragment_internal(new InvestmentsFragment());
                ((MainActivity)getActivity()).changeTitle(getResources().getString(R.string.item3));
                ((MainActivity)getActivity()).changeBackVisibilty(false);
                break;
            case 3:
                ((MainActivity)getActivity()).replace_fragment_internal(new AccountReportFragment());
                ((MainActivity)getActivity()).changeTitle(getResources().getString(R.string.item4));
                ((MainActivity)getActivity()).changeBackVisibilty(false);
                break;


            case 4:
                ((MainActivity)getActivity()).replace_fragment_internal(new AboutFragment());
                ((MainActivity)getActivity()).changeTitle(getResources().getString(R.string.item5));
                ((MainActivity)getActivity()).changeBackVisibilty(false);
                break;
            case 5:
                ((MainActivity)getActivity()).replace_fragment_internal(new walletInvestmentsFragment());
                ((MainActivity)getActivity()).changeTitle(getResources().getString(R.string.item6));
                ((MainActivity)getActivity()).changeBackVisibilty(false);
                break;

        }
    }

}
