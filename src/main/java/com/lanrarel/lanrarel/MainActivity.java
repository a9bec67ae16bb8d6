package com.lanrarel.lanrarel;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanrarel.lanrarel.presentation.ui.Listeners.ItemListener;
import com.lanrarel.lanrarel.presentation.ui.adapters.menuAdapter;
import com.lanrarel.lanrarel.presentation.ui.fragments.mainFragment;
import com.lanrarel.lanrarel.presentation.ui.fragments.newsFragment;
import com.lanrarel.lanrarel.presentation.ui.fragments.reportsFragment;
import com.lanrarel.lanrarel.presentation.ui.models.NewsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.menuModel;

import java.util.ArrayList;

/**
 * Hosts every screen in main_container under a title row with menu and back controls, and the
 * side menu in the drawer. Fragments cast getActivity() to this class to navigate.
 */
public class MainActivity extends FragmentActivity implements ItemListener {

    DrawerLayout drawer_layout;
    TextView main_title, back_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawer_layout = (DrawerLayout) findViewById(R.id.drawer_layout);
        main_title = (TextView) findViewById(R.id.main_title);
        back_button = (TextView) findViewById(R.id.back_button);

        findViewById(R.id.menu_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer_layout.openDrawer(GravityCompat.START);
            }
        });
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupfragments();
            }
        });

        // The row order is the position onClicked switches on.
        ArrayList<menuModel> menu = new ArrayList<>();
        menu.add(new menuModel(getString(R.string.menu_home), R.mipmap.ic_launcher_round));
        menu.add(new menuModel(getString(R.string.menu_news), R.drawable.news_report_1));
        menu.add(new menuModel(getString(R.string.menu_reports), R.drawable.bar_chart_2));
        RecyclerView menuRecycler = (RecyclerView) findViewById(R.id.menuRecycler);
        menuRecycler.setLayoutManager(new LinearLayoutManager(this));
        menuRecycler.setAdapter(new menuAdapter(menu, this, this));

        // After a recreation the fragment manager restores the screens itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_container, new mainFragment()).commit();
        }
    }

    /**
     * Shows the fragment in place of the current screen, which stays on the back stack.
     */
    public void replace_fragment_internal(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment)
                .addToBackStack(null).commit();
    }

    public void popupfragments() {
        getSupportFragmentManager().popBackStack();
    }

    public void changeTitle(String title) {
        main_title.setText(title);
    }

    /**
     * True means the home screen, where the back control is hidden.
     */
    public void changeBackVisibilty(boolean home) {
        back_button.setVisibility(home ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClicked(menuModel menu, int position) {
        switch (position) {
            case 0:
                // The first mainFragment was added without a back stack entry, so popping every
                // entry returns to it.
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                break;
            case 1:
                replace_fragment_internal(new newsFragment());
                changeTitle(menu.getMenuTxt());
                changeBackVisibilty(false);
                break;
            case 2:
                replace_fragment_internal(new reportsFragment());
                changeTitle(menu.getMenuTxt());
                changeBackVisibilty(false);
                break;
        }
        drawer_layout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onAllRowClicked(NewsResponse.NewsItem data) {

    }

    @Override
    public void onAddToFave(int position) {

    }
}
