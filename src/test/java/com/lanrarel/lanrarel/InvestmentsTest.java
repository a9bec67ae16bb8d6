/*
 * Tests the investments flow: home tile 2 opens a grid loaded from /api/investments with the
 * bearer token, tapping a grid item posts its id to /api/investments/details and shows the details
 * screen, and a report's details button opens that report. The server answers come from constants,
 * with REPORT formatted twice into DETAILS.
 */
package com.lanrarel.lanrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.lanrarel.lanrarel.presentation.ui.fragments.InvestmentDetailsFragment;
import com.lanrarel.lanrarel.presentation.ui.myInvestmentFragmets.lastReportsDetails;

import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;

public class InvestmentsTest extends AppTestBase {
    static final String ALL = "{\"msg\":\"ok\",\"data\":[{\"id\":5,\"name\":\"Farm\",\"investment_status\":\"open\",\"image\":\"\"},"
            + "{\"id\":8,\"name\":\"Tower\",\"investment_status\":\"closed\",\"image\":\"\"}]}";
    /**
     * A format with three holes, the id (%d), the name and the description; every other field is
     * the same, so the two reports in DETAILS differ only in those three.
     */
    static final String REPORT = "{\"id\":%d,\"name\":\"%s\",\"level\":\"L1\",\"previous_price\":\"10\",\"current_price\":\"12\","
            + "\"percentage_change\":20,\"percentage_profit\":\"5\",\"description\":\"%s\",\"images\":[]}";
    static final String DETAILS = "{\"msg\":\"ok\",\"data\":{\"name\":\"Tower\",\"description\":\"<b>Tall</b> tower\","
            + "\"investment_date\":\"2019-01-02\",\"area\":\"500\",\"project_cost\":\"9000\",\"investment_status\":\"closed\","
            + "\"images\":[],\"reports\":[" + String.format(REPORT, 1, "Q1", "first <i>report</i>") + ","
            + String.format(REPORT, 2, "Q2", "second report") + "]}}";

    /**
     * Tile 2 of home opens the investments screen, whose grid reuses the homeGirdView id; its row
     * 1 is the second item of ALL, Tower, so the details request carries investment_id 8.
     */
    private MainActivity openTower() throws Exception {
        answer("investments", ALL);
        answer("investments/details", DETAILS);
        MainActivity activity = startMain();
        tapRow(activity, R.id.homeGirdView, 2);
        tapRow(activity, R.id.homeGirdView, 1);
        return activity;
    }

    @Test
    public void gridThenAnInvestmentsDetailsWithOneRowPerReport() throws Exception {
        answer("investments", ALL);
        answer("investments/details", DETAILS);
        MainActivity activity = startMain();
        tapRow(activity, R.id.homeGirdView, 2);

        // Expects the first recorded request to be the investments list; any earlier request would
        // make this assertion fail.
        RecordedRequest request = sent();
        assertEquals("/api/investments", request.getPath());
        assertEquals("Bearer t1", request.getHeader("Authorization"));
        assertEquals("Farm", text(row(activity, R.id.homeGirdView, 0), R.id.textView));
        assertEquals("open", text(row(activity, R.id.homeGirdView, 0), R.id.textView1));
        assertEquals("Tower", text(row(activity, R.id.homeGirdView, 1), R.id.textView));
        assertEquals("closed", text(row(activity, R.id.homeGirdView, 1), R.id.textView1));

        tapRow(activity, R.id.homeGirdView, 1);
        RecordedRequest details = sent();
        assertEquals("/api/investments/details", details.getPath());
        // Row 1 maps to the second item in ALL, whose id is 8, sent as investment_id in a JSON
        // body.
        assertEquals(8, new JSONObject(details.getBody().readUtf8()).getLong("investment_id"));
        assertTrue(screen(activity) instanceof InvestmentDetailsFragment);
        assertEquals("Tower", text(activity, R.id.investment_name));
        // The description "<b>Tall</b> tower" is expected without its tags, so the screen renders
        // HTML rather than showing it raw.
        assertEquals("Tall tower", text(activity, R.id.invest_details));
        assertEquals("2019-01-02", text(activity, R.id.invest_date));
        assertEquals("500", text(activity, R.id.invest_area));
        assertEquals("9000", text(activity, R.id.invest_price));
        assertEquals("closed", text(activity, R.id.invest_current));
        ViewGroup reports = activity.findViewById(R.id.report_layout);
        // report_layout gets one child per report in DETAILS, in order, so two reports give two
        // rows.
        assertEquals(2, reports.getChildCount());
        assertEquals("Q1", text(reports.getChildAt(0), R.id.txt_report_name));
        assertEquals("Q2", text(reports.getChildAt(1), R.id.txt_report_name));
    }

    @Test
    public void reportDetailsButtonOpensThatReport() throws Exception {
        MainActivity activity = openTower();
        ViewGroup reports = activity.findViewById(R.id.report_layout);
        reports.getChildAt(0).findViewById(R.id.btn_details).performClick();
        awaitAnswers();

        assertTrue(screen(activity) instanceof lastReportsDetails);
        // "first <i>report</i>" is expected as plain text: the first report's description with its
        // tags removed.
        assertEquals("first report", text(activity, R.id.txt_data));
    }
}
