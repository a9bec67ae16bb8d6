/*
 * Checks the profile screen reached from the second home tile: it loads nationalities and then
 * user info, fills the form from them, sends the edited fields to /api/user/update, and returns
 * home on cancel. Every request must carry the token as "Bearer t1"; a reply whose status is not
 * 200 shows its msg as a toast and leaves the form empty.
 */
package com.lanrarel.lanrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.lanrarel.lanrarel.presentation.ui.fragments.mainFragment;

import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends AppTestBase {
    static final String NATIONS = "{\"status\":200,\"msg\":\"ok\",\"nationalities\":"
            + "[{\"id\":3,\"name\":\"Egypt\"},{\"id\":7,\"name\":\"Oman\"}]}";
    /**
     * A tail, not a full object: it opens with the user key and ends by closing both the user
     * object and the reply that openProfile starts. Nationality id 7 matches the second entry of
     * NATIONS, and the gender string is the one that checks radio_famale.
     */
    static final String USER = "\"user\":{\"username\":\"ahmed\",\"email\":\"a@x.com\",\"mobile\":\"0501\","
            + "\"gender\":\"أنثى\",\"job\":\"engineer\",\"national_id\":\"99\",\"nationality\":{\"id\":7,\"name\":\"Oman\"}}}";

    private MainActivity openProfile(int status, String msg) throws Exception {
        // Wraps status and msg in the reply's opening; msg goes between quotes as it stands, so it
        // must hold no quote or backslash.
        return openProfile(NATIONS, "{\"status\":" + status + ",\"msg\":\"" + msg + "\"," + USER);
    }

    private MainActivity openProfile(String nations, String userInfo) throws Exception {
        answer("nationalities", nations);
        answer("user/info", userInfo);
        MainActivity activity = startMain();
        tapRow(activity, R.id.homeGirdView, 1);
        // Nationalities are requested before user info; both sent() reads must follow that order.
        assertEquals("/api/nationalities", sent().getPath());
        RecordedRequest info = sent();
        assertEquals("/api/user/info", info.getPath());
        assertEquals("Bearer t1", info.getHeader("Authorization"));
        return activity;
    }

    private boolean checked(MainActivity activity, int id) {
        return ((RadioButton) activity.findViewById(id)).isChecked();
    }

    @Test
    public void formFillsFromUserInfo() throws Exception {
        MainActivity activity = openProfile(200, "loaded");

        assertEquals("ahmed", text(activity, R.id.username));
        assertEquals("a@x.com", text(activity, R.id.useremail));
        assertEquals("0501", text(activity, R.id.usermobile));
        assertEquals("engineer", text(activity, R.id.userjob));
        assertEquals("99", text(activity, R.id.usertrust));
        // Nationality id 7 is Oman, index 1 in NATIONS, so the spinner sits at position 1.
        assertEquals(1, ((Spinner) activity.findViewById(R.id.usernationality)).getSelectedItemPosition());
        assertTrue(checked(activity, R.id.radio_famale));
        assertFalse(checked(activity, R.id.radio_male));
    }

    @Test
    public void saveSendsTheEditedFieldsAndShowsTheAnswer() throws Exception {
        answer("user/update", "{\"status\":200,\"msg\":\"saved\"}");
        MainActivity activity = openProfile(200, "loaded");
        ((EditText) activity.findViewById(R.id.useremail)).setText("new@x.com");
        ((EditText) activity.findViewById(R.id.usermobile)).setText("0777");
        ((EditText) activity.findViewById(R.id.userjob)).setText("pilot ");
        ((EditText) activity.findViewById(R.id.usertrust)).setText("42");
        ((Spinner) activity.findViewById(R.id.usernationality)).setSelection(0);
        ((RadioButton) activity.findViewById(R.id.radio_male)).setChecked(true);
        tap(activity, R.id.saveButton);

        RecordedRequest update = sent();
        assertEquals("/api/user/update", update.getPath());
        assertEquals("Bearer t1", update.getHeader("Authorization"));
        JSONObject body = new JSONObject(update.getBody().readUtf8());
        assertEquals("new@x.com", body.getString("email"));
        assertEquals("0777", body.getString("mobile"));
        // Gender is sent as the text of R.string.male1 once radio_male is checked.
        assertEquals(activity.getString(R.string.male1), body.getString("gender"));
        assertEquals("42", body.getString("national_id"));
        // Spinner position 0 is Egypt, whose id 3 is sent as the string "3", not the name.
        assertEquals("3", body.getString("nationality"));
        // The trailing space shows the job is sent untrimmed.
        assertEquals("pilot ", body.getString("job"));
        // No image was picked, so image goes out as an empty string.
        assertEquals("", body.getString("image"));
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingUserOrNationalityLeavesNoneSelectedAndSaveSendsItEmpty() throws Exception {
        // With status 401 and no user, only the msg toast is checked; the second openProfile below
        // starts a fresh activity.
        openProfile(NATIONS, "{\"status\":401,\"msg\":\"session expired\"}");
        assertEquals("session expired", ShadowToast.getTextOfLatestToast());

        answer("user/update", "{\"status\":200,\"msg\":\"saved\"}");
        MainActivity activity = openProfile("{\"status\":200,\"msg\":\"ok\",\"nationalities\":[]}",
                "{\"status\":200,\"msg\":\"loaded\"," + USER.replace("{\"id\":7,\"name\":\"Oman\"}", "null"));
        assertEquals("a@x.com", text(activity, R.id.useremail));

        tap(activity, R.id.saveButton);
        // With no nationality selected, the update body carries an empty string for it.
        assertEquals("", new JSONObject(sent().getBody().readUtf8()).getString("nationality"));
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelGoesBackHome() throws Exception {
        MainActivity activity = openProfile(200, "loaded");
        tap(activity, R.id.cancelbutton);

        assertTrue(screen(activity) instanceof mainFragment);
        assertEquals(activity.getString(R.string.title_main), text(activity, R.id.main_title));
    }

    @Test
    public void otherStatusShowsItsMsgAndLeavesTheFormEmpty() throws Exception {
        MainActivity activity = openProfile(401, "session expired");

        assertEquals("session expired", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.useremail));
        assertEquals("", text(activity, R.id.usermobile));
        assertEquals("", text(activity, R.id.usertrust));
        // Neither gender radio is checked when no user was loaded.
        assertFalse(checked(activity, R.id.radio_male) || checked(activity, R.id.radio_famale));
    }
}
