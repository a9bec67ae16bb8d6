/*
 * Follows the wallets tile, the sixth on the home grid, into the wallet list and then one wallet's
 * details screen, checking each request and what each screen shows. The wallet list reuses the
 * homeGirdView recycler, so rows there are wallets once the tile is tapped.
 */
package com.lanrarel.lanrarel;

import static com.lanrarel.lanrarel.InvestmentsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.lanrarel.lanrarel.presentation.ui.fragments.walletInvestmentDetailsFragment;

import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;

public class WalletsTest extends AppTestBase {
    static final String WALLETS = "{\"msg\":\"ok\",\"data\":[{\"id\":4,\"name\":\"Gold\",\"image\":\"\"},"
            + "{\"id\":6,\"name\":\"Silver\",\"image\":\"\"}]}";
    /**
     * The first %s fills profit_percent and the second new_price; DETAILS uses it for reports (7,
     * 11) and (8, 13).
     */
    static final String REPORT = "{\"profit_percent\":\"%s\",\"change_percent\":\"3\",\"new_price\":\"%s\",\"previous_price\":\"10\"}";
    static final String DETAILS = "{\"msg\":\"ok\",\"data\":{\"name\":\"Silver\",\"investments\":\"5000\",\"area\":\"70\","
            + "\"investment_date\":\"2020-05-06\",\"subscription_price\":\"250\",\"investment_status\":\"running\",\"images\":[],"
            + "\"reports\":[" + String.format(REPORT, "7", "11") + "," + String.format(REPORT, "8", "13") + "],"
            + "\"projects\":[{\"title\":\"Mall\"}]}}";

    @Test
    public void gridThenAWalletsDetailsReportsAndProjects() throws Exception {
        answer("wallets", WALLETS);
        answer("wallets/details", DETAILS);
        MainActivity activity = startMain();
        tapRow(activity, R.id.homeGirdView, 5);

        RecordedRequest request = sent();
        assertEquals("/api/wallets", request.getPath());
        assertEquals("Bearer t1", request.getHeader("Authorization"));
        assertEquals("Gold", text(row(activity, R.id.homeGirdView, 0), R.id.textView));
        assertEquals("Silver", text(row(activity, R.id.homeGirdView, 1), R.id.textView));

        // Row 1 is Silver, so the details request body must carry its id as wallet_id "6".
        tapRow(activity, R.id.homeGirdView, 1);
        RecordedRequest details = sent();
        assertEquals("/api/wallets/details", details.getPath());
        assertEquals("6", new JSONObject(details.getBody().readUtf8()).getString("wallet_id"));
        assertTrue(screen(activity) instanceof walletInvestmentDetailsFragment);
        assertEquals("Silver", text(activity, R.id.investment_name));
        // The total is built as the total_cost string, the investments value and the dollar
        // string, joined by single spaces.
        assertEquals(activity.getString(R.string.total_cost) + " 5000 " + activity.getString(R.string.dollar),
                text(activity, R.id.invest_details));
        assertEquals("70", text(activity, R.id.invest_area));
        assertEquals("2020-05-06", text(activity, R.id.invest_date));
        assertEquals("250", text(activity, R.id.invest_price));
        // subscription_price 250 fills both the price and the item price fields.
        assertEquals("250", text(activity, R.id.invest_item_price));
        assertEquals("running", text(activity, R.id.current_mood));
        ViewGroup reports = activity.findViewById(R.id.report_layout);
        assertEquals(2, reports.getChildCount());
        assertEquals("7", text(reports.getChildAt(0), R.id.txt_report_profit));
        // One report view per entry, in order: the first shows profit 7 and the second new price
        // 13.
        assertEquals("13", text(reports.getChildAt(1), R.id.txt_report_price));
        ViewGroup projects = activity.findViewById(R.id.project_data_layout);
        // One project view for the single project, showing its title.
        assertEquals(1, projects.getChildCount());
        assertEquals("Mall", text(projects.getChildAt(0), R.id.projcetname));
    }
}
