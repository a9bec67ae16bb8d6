/*
 * Checks the news screen opened from the home menu: the list built from /api/news, the post screen
 * a row opens, and the toast shown when the list call does not succeed. Each test queues canned
 * replies with answer before the screen asks for them, then reads the recorded requests in the
 * order they were sent.
 */
package com.lanrarel.lanrarel;

import static com.lanrarel.lanrarel.InvestmentsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.lanrarel.lanrarel.presentation.ui.fragments.newsDetailsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class NewsTest extends AppTestBase {
    /**
     * Status 1 here, not 200, is what the list test expects rows for; post 32 is the one
     * tappingARowShowsThatPost opens.
     */
    static final String NEWS = "{\"status\":1,\"msg\":\"ok\",\"data\":["
            + "{\"post_id\":31,\"title\":\"Rates up\",\"short_description\":\"Banks move\",\"thumbnail\":\"\"},"
            + "{\"post_id\":32,\"title\":\"New tower\",\"short_description\":\"Work starts\",\"thumbnail\":\"\"}]}";
    static final String POST = "{\"msg\":\"ok\",\"data\":{\"post_date\":\"2021-03-04\","
            + "\"post_content\":\"<p>Work <b>starts</b> today</p>\",\"post_attachment_url\":\"\"}}";

    /**
     * Taps the second menu row (index 1), which must lead to a request for /api/news, and returns
     * the activity with that reply applied.
     */
    private MainActivity openNews(String json) throws Exception {
        answer("news", json);
        MainActivity activity = startMain();
        tapRow(activity, R.id.menuRecycler, 1);
        assertEquals("/api/news", sent().getPath());
        return activity;
    }

    @Test
    public void listShowsTitlesAndShortDescriptions() throws Exception {
        MainActivity activity = openNews(NEWS);

        assertEquals("Rates up", text(row(activity, R.id.newRecycler, 0), R.id.new_header));
        assertEquals("Banks move", text(row(activity, R.id.newRecycler, 0), R.id.new_details));
        assertEquals("New tower", text(row(activity, R.id.newRecycler, 1), R.id.new_header));
        assertEquals("Work starts", text(row(activity, R.id.newRecycler, 1), R.id.new_details));
    }

    @Test
    public void tappingARowShowsThatPost() throws Exception {
        answer("news/32", POST);
        MainActivity activity = openNews(NEWS);
        tapRow(activity, R.id.newRecycler, 1);

        assertEquals("/api/news/32", sent().getPath());
        assertTrue(screen(activity) instanceof newsDetailsFragment);
        assertEquals("2021-03-04", text(activity, R.id.mdate));
        // The post's HTML is shown without its tags, so "<p>Work <b>starts</b> today</p>" reads as
        // "Work starts today"; trim() keeps surrounding whitespace out of the compare.
        assertEquals("Work starts today", text(activity, R.id.txt_details).trim());
    }

    @Test
    public void otherStatusShowsItsMsgAndNoRows() throws Exception {
        MainActivity activity = openNews("{\"status\":0,\"msg\":\"no news today\"}");

        assertEquals("no news today", ShadowToast.getTextOfLatestToast());
        RecyclerView list = activity.findViewById(R.id.newRecycler);
        // Either no adapter or an empty one counts as no rows.
        assertTrue(list.getAdapter() == null || list.getAdapter().getItemCount() == 0);
    }
}
