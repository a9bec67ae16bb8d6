/*
 * Drives ReportPresenter and AllInvestmentPresenter directly on a bare Robolectric activity,
 * recording every listener callback as a short string in heard so a test can compare the whole
 * sequence at once. Replies come from the test server through answer, and awaitAnswers lets the
 * asynchronous calls finish before any assertion.
 */
package com.lanrarel.lanrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lanrarel.lanrarel.presentation.presenters.AllInvestmentPresenter;
import com.lanrarel.lanrarel.presentation.presenters.ReportPresenter;
import com.lanrarel.lanrarel.presentation.ui.Listeners.AllInvestmentListener;
import com.lanrarel.lanrarel.presentation.ui.Listeners.ReportPresenterListener;
import com.lanrarel.lanrarel.presentation.ui.models.AllInvestmentsRsponse;
import com.lanrarel.lanrarel.presentation.ui.models.InvestDetailsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.ReportsModelResult;
import com.lanrarel.lanrarel.presentation.utils.MOSAPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules every presenter's call rests on: the token, error bodies and transport failures. */
public class PresenterRulesTest extends AppTestBase {
    private Activity activity;
    /**
     * Callbacks in arrival order, as "loaded <count>" or "failed <msg>"; its toString gives the
     * form the asserts compare, such as "[loaded 1]".
     */
    private final List<String> heard = new ArrayList<>();

    private final ReportPresenterListener reports = new ReportPresenterListener() {
        @Override
        public void onReportsLoaded(ReportsModelResult result) {
            heard.add("loaded " + result.getReports().size());
        }

        @Override
        public void onReportFailed(String msg) {
            heard.add("failed " + msg);
        }
    };

    private final AllInvestmentListener investments = new AllInvestmentListener() {
        @Override
        public void onInvestmentLoaded(AllInvestmentsRsponse model) {
            heard.add("loaded " + model.getData().size());
        }

        @Override
        public void onInvestmentDetailsLoaded(InvestDetailsResponse model) {
        }

        @Override
        public void onFailed(String msg) {
            heard.add("failed " + msg);
        }
    };

    /**
     * Paging body for the first ten items; both values are strings.
     */
    private static HashMap<String, Object> page() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("take", "10");
        body.put("offset", "0");
        return body;
    }

    @Before
    public void openActivity() {
        // A plain Activity is enough to give presenters a context for prefs, dialogs and toasts
        // without starting any app screen.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void theTokenIsReadWhenTheCallIsMade() throws Exception {
        MOSAPrefs.setDefaults("usertoken", "old", activity);
        ReportPresenter presenter = new ReportPresenter(reports, activity);
        // Changing the token after the presenter is built, then expecting "Bearer new", shows the
        // token is read when LoadReports runs, not when the presenter is made.
        MOSAPrefs.setDefaults("usertoken", "new", activity);
        answer("user/reports", "{\"status\":200,\"reports\":[{\"id\":1,\"name\":\"r\"}]}");
        presenter.LoadReports(page());
        awaitAnswers();

        assertEquals("Bearer new", sent().getHeader("Authorization"));
        assertEquals("[loaded 1]", heard.toString());
    }

    @Test
    public void anErrorBodyWithMsgReachesTheListenerAndOneWithoutItTheStatusText() throws Exception {
        answer("user/reports", 500, "{\"msg\":\"boom\"}");
        new ReportPresenter(reports, activity).LoadReports(page());
        awaitAnswers();
        assertEquals("[failed boom]", heard.toString());
        // The listener gets the msg field while the toast shows the raw error body.
        assertEquals("{\"msg\":\"boom\"}", ShadowToast.getTextOfLatestToast());

        heard.clear();
        answer("user/reports", 500, "down");
        new ReportPresenter(reports, activity).LoadReports(page());
        awaitAnswers();
        // A body that is not JSON has no msg, so the listener falls back to the status text for
        // 500.
        assertEquals("[failed Server Error]", heard.toString());
        assertEquals("down", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anHttpErrorWithoutAParsedBodyReportsTheStatusText() throws Exception {
        answer("investments", 401, "{\"msg\":\"no token\"}");
        new AllInvestmentPresenter(investments, activity).allInvestment(page());
        awaitAnswers();
        // Unlike the reports call, the investments call passes on the status text for 401, not the
        // msg in the body.
        assertEquals("[failed Client Error]", heard.toString());
    }

    @Test
    public void aTransportFailureReachesTheListenerAndClosesTheDialog() throws Exception {
        // Shutting the server down makes the call fail before any HTTP reply, so the failure path
        // is taken instead of the error-body path.
        server.shutdown();
        new AllInvestmentPresenter(investments, activity).allInvestment(page());
        awaitAnswers();

        assertEquals(1, heard.size());
        assertTrue(heard.get(0).startsWith("failed "));
        assertNotNull(ShadowDialog.getLatestDialog());
        // The presenter's progress dialog was shown and is dismissed again on failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
