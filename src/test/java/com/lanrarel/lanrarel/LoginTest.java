/*
 * Tests LoginActivity against the mock server. A 200 answer with a token must store the token,
 * user name and password, then move on to MainActivity. A 401 answer must show the server's msg in
 * a toast, store nothing and keep the login screen open.
 */
package com.lanrarel.lanrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.lanrarel.lanrarel.presentation.ui.Activities.LoginActivity;
import com.lanrarel.lanrarel.presentation.utils.MOSAPrefs;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

    /**
     * Fills both fields before tapping; tap waits until the progress dialog closes, so the answer
     * has been handled when this returns.
     */
    private LoginActivity login(String user, String password) throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_username)).setText(user);
        ((EditText) activity.findViewById(R.id.login_password)).setText(password);
        tap(activity, R.id.login_button);
        return activity;
    }

    @Test
    public void goodCredentialsKeepTheTokenAndOpenMain() throws Exception {
        answer("login", "{\"status\":200,\"msg\":\"ok\",\"token\":\"abc\"}");
        LoginActivity activity = login("ahmed", "pw");

        RecordedRequest request = sent();
        assertEquals("/api/login", request.getPath());
        // Compared as an exact string, so the key order (password before username) and the lack of
        // spaces are part of what is checked.
        assertEquals("{\"password\":\"pw\",\"username\":\"ahmed\"}", request.getBody().readUtf8());
        assertEquals("abc", MOSAPrefs.getDefaults("usertoken", activity));
        assertEquals("ahmed", MOSAPrefs.getDefaults("username", activity));
        assertEquals("pw", MOSAPrefs.getDefaults("userpass", activity));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The login screen finishes itself after starting MainActivity, so back does not return to
        // it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedCredentialsShowTheServersMessageAndStay() throws Exception {
        answer("login", 401, "{\"msg\":\"wrong password\"}");
        LoginActivity activity = login("ahmed", "bad");

        assertEquals("wrong password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // getDefaults gives null when nothing was stored, so this shows the refused login kept no
        // token.
        assertNull(MOSAPrefs.getDefaults("usertoken", activity));
        assertFalse(activity.isFinishing());
    }
}
