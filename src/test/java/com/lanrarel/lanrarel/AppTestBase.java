package com.lanrarel.lanrarel;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanrarel.lanrarel.presentation.utils.MOSAPrefs;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app against a MockWebServer that answers each path with the JSON a test gives it, and
 * waits for the presenters' answers the way a user does: until the progress dialog closes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected MockWebServer server;
    private final Map<String, MockResponse> answers = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse answer = answers.get(request.getPath());
                return answer != null ? answer : new MockResponse().setResponseCode(404).setBody("{\"msg\":\"none\"}");
            }
        });
        server.start();
        System.setProperty("lanrarel.server", server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    protected void answer(String path, String json) {
        answer(path, 200, json);
    }

    protected void answer(String path, int code, String json) {
        answers.put("/api/" + path, new MockResponse().setResponseCode(code).setBody(json));
    }

    /** The next request the app sent, or a failure when it sent none. */
    protected RecordedRequest sent() throws InterruptedException {
        RecordedRequest request = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS);
        if (request == null) fail("no request sent");
        return request;
    }

    /** Idles the main looper until no progress dialog is showing, so every answer has arrived. */
    static void awaitAnswers() throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog == null || !dialog.isShowing()) return;
            Thread.sleep(10);
        }
        fail("the answer never arrived");
    }

    protected MainActivity startMain() throws InterruptedException {
        MOSAPrefs.setDefaults("usertoken", "t1", RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitAnswers();
        return activity;
    }

    protected Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** Row or tile `position` of the list `listId`, laid out. */
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps row or tile `position` of the list `listId`, then waits for what it loads. */
    protected void tapRow(Activity activity, int listId, int position) throws InterruptedException {
        row(activity, listId, position).performClick();
        awaitAnswers();
    }

    protected void tap(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        awaitAnswers();
    }

    protected String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }
}
