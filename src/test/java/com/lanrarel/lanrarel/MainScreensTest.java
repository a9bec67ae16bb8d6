/*
 * Tests navigation and the simple screens of MainActivity. Each of six home tiles and three menu
 * rows must swap the fragment in main_container, set the title and show or hide the back button.
 * The account statement must post paging values and list its rows, the about icons must open their
 * addresses, and the image viewer must build one ImageView per URL. Every test except the image
 * viewer starts from startMain, which stores token t1 first.
 */
package com.lanrarel.lanrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrarel.lanrarel.presentation.ui.Activities.ImageViewerActivity;
import com.lanrarel.lanrarel.presentation.ui.fragments.AboutFragment;
import com.lanrarel.lanrarel.presentation.ui.fragments.AccountReportFragment;
import com.lanrarel.lanrarel.presentation.ui.fragments.InvestmentsFragment;
import com.lanrarel.lanrarel.presentation.ui.fragments.mainFragment;
import com.lanrarel.lanrarel.presentation.ui.fragments.myInvestmentFragment;
import com.lanrarel.lanrarel.presentation.ui.fragments.newsFragment;
import com.lanrarel.lanrarel.presentation.ui.fragments.profileFragment;
import com.lanrarel.lanrarel.presentation.ui.fragments.reportsFragment;
import com.lanrarel.lanrarel.presentation.ui.fragments.walletInvestmentsFragment;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainScreensTest extends AppTestBase {

    /**
     * Two rows, each with name, credit and invested_amount as strings; the account test expects
     * them unchanged in three text cells.
     */
    private static final String ACCOUNT = "{\"status\":200,\"msg\":\"ok\",\"data\":["
            + "{\"name\":\"deposit\",\"credit\":\"500\",\"invested_amount\":\"100\"},"
            + "{\"name\":\"withdraw\",\"credit\":\"300\",\"invested_amount\":\"50\"}]}";

    private String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Back is shown on every screen but home, and the tests check it after each navigation.
     */
    private boolean backShown(MainActivity activity) {
        return activity.findViewById(R.id.back_button).getVisibility() == View.VISIBLE;
    }

    @Test
    public void eachHomeTileOpensItsScreenAndBackReturnsHome() throws Exception {
        // screens and titles are indexed by tile position: tile i must open screens[i] with title
        // titles[i], so both arrays must follow the home grid's order.
        Class<?>[] screens = {myInvestmentFragment.class, profileFragment.class, InvestmentsFragment.class,
                AccountReportFragment.class, AboutFragment.class, walletInvestmentsFragment.class};
        int[] titles = {R.string.item1, R.string.item2, R.string.item3, R.string.item4, R.string.item5, R.string.item6};
        MainActivity activity = startMain();
        for (int tile = 0; tile < 6; tile++) {
            tapRow(activity, R.id.homeGirdView, tile);
            assertEquals(screens[tile], screen(activity).getClass());
            assertEquals(string(titles[tile]), text(activity, R.id.main_title));
            assertTrue(backShown(activity));

            // Back must return to mainFragment after each tile, because the next loop step taps
            // the home grid again.
            tap(activity, R.id.back_button);
            assertEquals(mainFragment.class, screen(activity).getClass());
            assertEquals(string(R.string.title_main), text(activity, R.id.main_title));
            assertFalse(backShown(activity));
        }
    }

    @Test
    public void menuRowsOpenHomeNewsAndReports() throws Exception {
        MainActivity activity = startMain();
        // Menu row 1 opens news, row 2 opens reports and row 0 returns home, with back hidden only
        // on home.
        tapRow(activity, R.id.menuRecycler, 1);
        assertEquals(newsFragment.class, screen(activity).getClass());
        assertEquals(string(R.string.menu_news), text(activity, R.id.main_title));
        assertTrue(backShown(activity));

        tapRow(activity, R.id.menuRecycler, 2);
        assertEquals(reportsFragment.class, screen(activity).getClass());
        assertEquals(string(R.string.menu_reports), text(activity, R.id.main_title));

        tapRow(activity, R.id.menuRecycler, 0);
        assertEquals(mainFragment.class, screen(activity).getClass());
        assertEquals(string(R.string.title_main), text(activity, R.id.main_title));
        assertFalse(backShown(activity));
    }

    @Test
    public void accountStatementShowsEachRowsNameCreditAndInvestedAmount() throws Exception {
        answer("user/account", ACCOUNT);
        MainActivity activity = startMain();
        // Tile 3 opens AccountReportFragment, as the tile test shows, and that screen sends the
        // request checked below.
        tapRow(activity, R.id.homeGirdView, 3);

        RecordedRequest request = sent();
        assertEquals("/api/user/account", request.getPath());
        assertEquals("Bearer t1", request.getHeader("Authorization"));
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        // The paging values are sent as strings: take "10" rows from offset "0".
        assertEquals("10", body.getString("take"));
        assertEquals("0", body.getString("offset"));

        RecyclerView list = screen(activity).getView().findViewById(R.id.accountRecycler);
        // Measured and laid out by hand so the RecyclerView creates view holders; without a layout
        // pass, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        assertEquals(2, list.getAdapter().getItemCount());
        String[][] rows = {{"deposit", "500", "100"}, {"withdraw", "300", "50"}};
        for (int i = 0; i < 2; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(rows[i][0], text(row, R.id.txt_operation));
            assertEquals(rows[i][1], text(row, R.id.txt_credit));
            // The invested amount is shown in txt_maden.
            assertEquals(rows[i][2], text(row, R.id.txt_maden));
        }
    }

    @Test
    public void aboutIconsOpenTheirAddresses() throws Exception {
        MainActivity activity = startMain();
        tapRow(activity, R.id.homeGirdView, 4);
        int[] icons = {R.id.btn_insta, R.id.btn_twitt, R.id.btn_fb};
        String[] urls = {"https://www.instagram.com/exampleco/", "https://twitter.com/exampleco",
                "https://www.facebook.com/profile.php?id=100000000000000"};
        for (int i = 0; i < 3; i++) {
            // Each tap must start one ACTION_VIEW intent whose data is that icon's address;
            // getNextStartedActivity takes them in order, one per tap.
            tap(activity, icons[i]);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(urls[i], intent.getDataString());
        }
    }

    @Test
    public void reportsPageShowsItsText() throws Exception {
        MainActivity activity = startMain();
        tapRow(activity, R.id.menuRecycler, 2);
        ViewGroup page = (ViewGroup) screen(activity).getView();
        // The reports text is expected in the root view's second child, index 1, so reordering
        // that layout breaks this test.
        assertEquals(string(R.string.reports_text), ((TextView) page.getChildAt(1)).getText().toString());
    }

    @Test
    public void imageViewerShowsOneImagePerUrl() {
        // Builds the viewer directly with the "data" extra, without MainActivity or a login. Both
        // URLs point at the mock server, which answers them 404, and only the number of views is
        // checked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewerActivity.class);
        intent.putStringArrayListExtra("data", new ArrayList<>(Arrays.asList(
                server.url("/a.png").toString(), server.url("/b.png").toString())));
        ImageViewerActivity activity = Robolectric.buildActivity(ImageViewerActivity.class, intent).setup().get();
        ViewGroup images = activity.findViewById(R.id.images_layout);
        assertEquals(2, images.getChildCount());
        assertTrue(images.getChildAt(0) instanceof ImageView);
        assertTrue(images.getChildAt(1) instanceof ImageView);
    }
}
