/*
 * Finds the launcher activity from the package manager rather than by a fixed class, drives its
 * login form by view id, and builds MainActivity from whatever intent the login started.
 */
package com.lanrarel.lanrarel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not part of the test run: README's start command runs it. It opens the manifest's launcher
 * activity under Robolectric against the server at -Dlanrarel.server, logs in as -Duser with
 * -Dpassword, and prints the home screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lanrarel.lanrarel");
        // The launch intent is passed in too, so the activity sees the same intent as a real
        // launch; the user and password properties fall back to built-in defaults when unset.
        Activity login = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ((EditText) login.findViewById(R.id.login_username)).setText(System.getProperty("user", "ahmed"));
        ((EditText) login.findViewById(R.id.login_password)).setText(System.getProperty("password", "ahmed123"));
        login.findViewById(R.id.login_button).performClick();
        AppTestBase.awaitAnswers();

        // A successful login is seen only as a started activity; none means the login screen
        // stayed put.
        Intent next = shadowOf(login).getNextStartedActivity();
        if (next == null) {
            System.out.println("Login refused");
            return;
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("Title: " + ((TextView) home.findViewById(R.id.main_title)).getText());
        RecyclerView tiles = home.findViewById(R.id.homeGirdView);
        // Counts only the tile views the RecyclerView has laid out, which can be fewer than its
        // adapter holds.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            System.out.println("Tile: " + ((TextView) tiles.getChildAt(i).findViewById(R.id.textView)).getText());
        }
    }
}
