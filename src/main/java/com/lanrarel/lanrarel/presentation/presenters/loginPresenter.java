package com.lanrarel.lanrarel.presentation.presenters;

import android.content.Context;
import android.widget.Toast;

import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.domain.interactors.ElmosaServices;
import com.lanrarel.lanrarel.presentation.ui.Listeners.loginPresenterListener;
import com.lanrarel.lanrarel.presentation.ui.models.LoginResponse;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Presenter for the login request. The request sends no stored token.
 */
public class loginPresenter {

    ElmosaServices elmosaServices;
    HashMap<String, Object> jsonParams;
    Context context;
    private final loginPresenterListener mListener;
    private Retrofit retrofit;

    public loginPresenter(loginPresenterListener mListener, Context context) {
        this.mListener = mListener;
        this.context = context;
        elmosaServices = new ElmosaServices();


    }

    public void login(final HashMap<String, Object> body) {
        final KProgressHUD dialog = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(context.getResources().getString(R.string.loading))
                .setDetailsLabel("").setCancellable(false)
                .setAnimationSpeed(2).setDimAmount(0.5f).show();

        // Only the body and the content type are sent.
        Call<LoginResponse> loginCall = elmosaServices.getAPI().login(body, "application/json");
        loginCall.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                dialog.dismiss();
                // A successful response reaches onLoginSuccess. An HTTP error shows the raw body
                // and passes its "msg", or else the HTTP status text, to onLoginFailed.
                if (response.isSuccessful()) {
                    LoginResponse loginResponse = response.body();
                    mListener.onLoginSuccess(loginResponse);
                } else {
                    try {
                        // The error body can be read only once, so it is kept in a local for the
                        // toast and the parse.
                        String jsonErrorBody = response.errorBody().string();
                        Toast.makeText(context, jsonErrorBody, Toast.LENGTH_LONG).show();

                        // If parsing fails, the listener gets the HTTP status text instead of
                        // "msg".
                        JSONObject Jobject = new JSONObject(jsonErrorBody);
                        String msg = Jobject.getString("msg");
                        mListener.onLoginFailed(msg);
                    } catch (Throwable t) {
                        mListener.onLoginFailed(response.message());
                    }

                }

            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable th) {
                // A transport failure reaches onLoginFailed only while the dialog is still
                // showing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    mListener.onLoginFailed(th.getMessage());

                }
            }
        });

    }

}
