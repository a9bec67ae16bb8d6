/*
 * Tests the hub that home tile 0 opens: it loads /api/profile and shows its HTML text. Its three
 * tiles open list screens that get a "list" argument from the profile data and load rows from
 * /api/user/investments or /api/user/reports, with type 1 for investment reports and 2 for wallet
 * reports. It also checks row cells, report details with the image slider and viewer, the wallet
 * report request, error toasts and the empty-list toast. The helpers find rows in myInvestList and
 * join cell texts with "|", so one assertion covers a whole row.
 */
package com.lanrarel.lanrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lanrarel.lanrarel.presentation.ui.Activities.ImageViewerActivity;
import com.lanrarel.lanrarel.presentation.ui.adapters.myInvestAdapter;
import com.lanrarel.lanrarel.presentation.ui.models.NewsResponse;
import com.lanrarel.lanrarel.presentation.ui.myInvestmentFragmets.lastInvestReports;
import com.lanrarel.lanrarel.presentation.ui.myInvestmentFragmets.lastInvestWallet;
import com.lanrarel.lanrarel.presentation.ui.myInvestmentFragmets.lastReportsDetails;
import com.lanrarel.lanrarel.presentation.ui.myInvestmentFragmets.myInvestFrag;
import com.lanrarel.lanrarel.presentation.ui.myInvestmentFragmets.walletDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MyInvestmentsTest extends AppTestBase {

    /**
     * Each of the three profile arrays holds one item, so the hub test expects a one-item "list"
     * argument on every tile's screen; the wallet report id is a string here.
     */
    private static final String PROFILE = "{\"status\":200,\"msg\":\"ok\",\"txt\":\"<b>Welcome</b> back\",\"data\":{"
            + "\"investments\":[{\"investment_id\":4,\"name\":\"Farm\"}],\"investment_reports\":[{\"id\":7,\"name\":\"Farm\"}],"
            + "\"wallets_reports\":[{\"id\":\"9\",\"name\":\"Q3\"}]}}";
    /**
     * Answers both the investments and the reports requests with empty arrays under either key.
     */
    private static final String EMPTY = "{\"status\":200,\"msg\":\"ok\",\"reports\":[],\"investments\":[]}";
    /**
     * Two reports: Farm with two images and an HTML description, and Tower with a negative change,
     * an empty description and no images. One answer thus covers both the image path and the
     * no-image path.
     */
    private static final String REPORTS = "{\"status\":200,\"msg\":\"ok\",\"reports\":["
            + "{\"id\":7,\"name\":\"Farm\",\"level\":\"Stage 2\",\"previous_price\":\"100\",\"current_price\":\"120\","
            + "\"percentage_change\":20,\"percentage_profit\":\"15%\",\"description\":\"<b>Good</b> year\","
            + "\"images\":[\"http://img/a.jpg\",\"http://img/b.jpg\"]},"
            + "{\"id\":8,\"name\":\"Tower\",\"level\":\"Stage 1\",\"previous_price\":\"50\",\"current_price\":\"40\","
            + "\"percentage_change\":-20,\"percentage_profit\":\"0%\",\"description\":\"\",\"images\":[]}]}";
    /**
     * The six cells of a report row, in the order the expected "a|b|..." strings list them.
     */
    private static final int[] REPORT_CELLS = {R.id.txt_report_name, R.id.txt_report_stage, R.id.txt_report_type,
            R.id.txt_current_price, R.id.txt_percent, R.id.txt_profit_percentage};

    private MainActivity openHub() throws Exception {
        answer("profile", PROFILE);
        MainActivity activity = startMain();
        tapRow(activity, R.id.homeGirdView, 0);
        return activity;
    }

    /** The body of the next request to `path`, skipping requests to other paths. */
    private JSONObject body(String path) throws Exception {
        RecordedRequest request;
        // Each sent() waits up to five seconds and fails when nothing arrives, so a missing
        // request fails the test instead of looping; requests to other paths, such as the profile
        // load, are skipped.
        do {
            request = sent();
        } while (!request.getPath().equals("/api/" + path));
        return new JSONObject(request.getBody().readUtf8());
    }

    private RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.myInvestList);
    }

    private View row(MainActivity activity, int position) {
        return row(activity, R.id.myInvestList, position);
    }

    private String cells(View row, int... ids) {
        StringBuilder all = new StringBuilder();
        // Puts "|" before every text but the first; the cells "Farm" and "Stage 2" give
        // "Farm|Stage 2".
        for (int id : ids) all.append(all.length() == 0 ? "" : "|").append(text(row, id));
        return all.toString();
    }

    private void details(MainActivity activity, int position) throws Exception {
        // The details button sits inside the row, so the click targets the button rather than the
        // row.
        row(activity, position).findViewById(R.id.btn_details).performClick();
        awaitAnswers();
    }

    @Test
    public void hubShowsProfileTextAndItsTilesOpenTheirLists() throws Exception {
        answer("user/investments", EMPTY);
        answer("user/reports", EMPTY);
        MainActivity activity = openHub();
        assertEquals("Welcome back", text(activity, R.id.home_txt));

        Class<?>[] lists = {myInvestFrag.class, lastInvestReports.class, lastInvestWallet.class};
        int[] tiles = {R.id.myinvest_layout, R.id.last_reports_invest, R.id.last_reports_wallet};
        for (int i = 0; i < tiles.length; i++) {
            tap(activity, tiles[i]);
            assertEquals(lists[i], screen(activity).getClass());
            // The argument holds the one item of the matching profile array.
            assertEquals(1, ((List<?>) screen(activity).getArguments().getSerializable("list")).size());
            tap(activity, R.id.back_button);
        }
    }

    @Test
    public void httpErrorsWithoutAParsedMsgShowTheStatusText() throws Exception {
        answer("profile", 401, "{\"msg\":\"no token\"}");
        answer("user/investments", 500, "down");
        MainActivity activity = startMain();
        tapRow(activity, R.id.homeGirdView, 0);
        // Tile 0 loads the profile, which is answered 401; the expected toast is the status text
        // "Client Error", not the body's msg.
        assertEquals("Client Error", ShadowToast.getTextOfLatestToast());

        tap(activity, R.id.myinvest_layout);
        // A 500 with a body that is not JSON gives "Server Error".
        assertEquals("Server Error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myInvestAdapterHasOneRowPerItem() {
        ArrayList<NewsResponse.NewsItem> items = new ArrayList<>(Arrays.asList(new NewsResponse.NewsItem()));
        // Only the item count is checked; the second constructor argument is null here.
        assertEquals(1, new myInvestAdapter(items, null, RuntimeEnvironment.getApplication()).getItemCount());
    }

    @Test
    public void myInvestsRowsShowEveryValue() throws Exception {
        answer("user/investments", "{\"investments\":[{\"name\":\"Farm\",\"level\":\"Stage 2\",\"type\":\"Land\","
                + "\"register_cost\":\"1000\",\"invested_amount\":\"500\",\"current_value\":\"650\"}]}");
        MainActivity activity = openHub();
        tap(activity, R.id.myinvest_layout);

        assertEquals(1, list(activity).getAdapter().getItemCount());
        assertEquals("Farm|Stage 2|Land|1000|500|650", cells(row(activity, 0), R.id.txt_report_name,
                R.id.txt_report_stage, R.id.txt_report_type, R.id.txt_report_price, R.id.txt_invest_price,
                R.id.txt_current_val));
    }

    @Test
    public void investReportsOpenDetailsWithSlidesAndImageViewer() throws Exception {
        answer("user/reports", REPORTS);
        MainActivity activity = openHub();
        tap(activity, R.id.last_reports_invest);

        // Investment reports are requested with type "1", sent as a string.
        assertEquals("1", body("user/reports").getString("type"));
        assertEquals(2, list(activity).getAdapter().getItemCount());
        // percentage_change arrives as the number 20 and shows as "20".
        assertEquals("Farm|Stage 2|100|120|20|15%", cells(row(activity, 0), REPORT_CELLS));

        details(activity, 0);
        assertTrue(screen(activity) instanceof lastReportsDetails);
        assertEquals("Good year", text(activity, R.id.txt_data));
        ViewGroup slider = activity.findViewById(R.id.imageSlider);
        assertEquals(2, slider.getChildCount());
        // Clicking the second slide opens the viewer with the whole URL list, not only the clicked
        // image.
        slider.getChildAt(1).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(Arrays.asList("http://img/a.jpg", "http://img/b.jpg"), viewer.getStringArrayListExtra("data"));

        tap(activity, R.id.back_button);
        // Tower's description is empty, and the test expects its name, "Tower", in txt_data with
        // no slides.
        details(activity, 1);
        assertEquals("Tower", text(activity, R.id.txt_data));
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.imageSlider)).getChildCount());
    }

    @Test
    public void walletReportOpensItsDetailsById() throws Exception {
        answer("user/reports", REPORTS);
        answer("wallets/report", "{\"msg\":\"ok\",\"details\":{\"name\":\"Q3 report\",\"description\":\"<i>Up</i> 5%\"}}");
        MainActivity activity = openHub();
        tap(activity, R.id.last_reports_wallet);

        // Wallet reports use type "2" on the same path, so they get the same answer.
        assertEquals("2", body("user/reports").getString("type"));
        assertEquals("Tower|Stage 1|50|40|-20|0%", cells(row(activity, 1), REPORT_CELLS));

        // Row 0 is Farm, id 7, so the wallet report request carries report_id "7" as a string; the
        // profile's wallet id 9 plays no part.
        details(activity, 0);
        assertTrue(screen(activity) instanceof walletDetails);
        assertEquals("7", body("wallets/report").getString("report_id"));
        assertEquals("Q3 report", text(activity, R.id.txt_title));
        // "<i>Up</i> 5%" is expected without its tags.
        assertEquals("Up 5%", text(activity, R.id.txt_content));
    }

    @Test
    public void emptyInvestReportsShowToastAndNoRows() throws Exception {
        answer("user/reports", EMPTY);
        MainActivity activity = openHub();
        tap(activity, R.id.last_reports_invest);

        // The empty reports answer shows a fixed toast, and the adapter may be unset or empty;
        // either passes.
        assertEquals("لا توجد تقارير حالية", ShadowToast.getTextOfLatestToast());
        RecyclerView.Adapter<?> adapter = list(activity).getAdapter();
        assertTrue(adapter == null || adapter.getItemCount() == 0);
    }
}
