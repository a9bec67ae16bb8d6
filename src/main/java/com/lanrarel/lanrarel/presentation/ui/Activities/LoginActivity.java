/*
 * Login screen that sends the typed credentials through loginPresenter and waits for its callback.
 * On success it stores the token, username and password in MOSAPrefs, starts MainActivity and
 * closes itself. On failure it shows the message in a long toast and stays open for another try.
 * It must implement every loginPresenterListener method, so the callbacks for news, nationalities,
 * user info and updates are left empty here.
 */
package com.lanrarel.lanrarel.presentation.ui.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lanrarel.lanrarel.MainActivity;
import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.presentation.presenters.loginPresenter;
import com.lanrarel.lanrarel.presentation.ui.Listeners.loginPresenterListener;
import com.lanrarel.lanrarel.presentation.ui.models.LoginResponse;
import com.lanrarel.lanrarel.presentation.ui.models.MyInfoResponse;
import com.lanrarel.lanrarel.presentation.ui.models.NewsDetailsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.NewsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.UpdateModel;
import com.lanrarel.lanrarel.presentation.ui.models.nationalityResponseModel;
import com.lanrarel.lanrarel.presentation.utils.MOSAPrefs;

import java.util.HashMap;

/**
 * Launcher screen: sends the typed username and password, keeps the token and the credentials
 * on success, then opens MainActivity.
 */
public class LoginActivity extends Activity implements loginPresenterListener {

    EditText login_username, login_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        login_username = (EditText) findViewById(R.id.login_username);
        login_password = (EditText) findViewById(R.id.login_password);

        findViewById(R.id.login_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keys match the body the api/login call expects, and both values are sent
                // exactly as typed, without trimming.
                HashMap<String, Object> body = new HashMap<>();
                body.put("username", login_username.getText().toString());
                body.put("password", login_password.getText().toString());
                // A new presenter is made on each click, with this activity as both its listener
                // and its context.
                new loginPresenter(LoginActivity.this, LoginActivity.this).login(body);
            }
        });
    }

    @Override
    public void onLoginSuccess(LoginResponse login) {
        // "usertoken" is the key walletPresenter reads to build its "Bearer " header.
        MOSAPrefs.setDefaults("usertoken", login.getToken(), this);
        MOSAPrefs.setDefaults("username", login_username.getText().toString(), this);
        MOSAPrefs.setDefaults("userpass", login_password.getText().toString(), this);
        startActivity(new Intent(this, MainActivity.class));
        // finish() removes the login screen, so pressing back in MainActivity does not return to
        // it.
        finish();
    }

    @Override
    public void onLoginFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNewsLoaded(NewsResponse news) {

    }

    @Override
    public void onNewsDetialsLoaded(NewsDetailsResponse news) {

    }

    @Override
    public void onNationalitiesLoaded(nationalityResponseModel data) {

    }

    @Override
    public void onMyDataLoaded(MyInfoResponse myInfoResponse) {

    }

    @Override
    public void onUpdateDone(UpdateModel update) {

    }
}
