/*
 * Loads the user's profile, using the bearer token read from preferences and a form-urlencoded
 * media type, and blocks the screen with a spinner until the reply arrives. On success the model
 * goes to onAccountLoaded, and its toString text is then logged if it parses as JSON. An HTTP
 * error or a transport failure is logged and reported to onLoginFailed.
 */
package com.lanrarel.lanrarel.presentation.presenters;

import android.content.Context;
import android.util.Log;

import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.domain.interactors.ElmosaServices;
import com.lanrarel.lanrarel.presentation.ui.Listeners.profileListener;
import com.lanrarel.lanrarel.presentation.ui.models.ProfileResponse;
import com.lanrarel.lanrarel.presentation.utils.MOSAPrefs;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class profilePresenter {
    HashMap<String, Object> jsonParams;
    Context context;
    ElmosaServices elmosaServices;
    /**
     * Receives the profile and every failure.
     */
    final profileListener mListener;

    public profilePresenter(profileListener mListener, Context context) {
        this.mListener = mListener;
        this.context = context;
        this.elmosaServices = new ElmosaServices();

    }

    public void loadProfileData(String agent, final String Token) {
        final KProgressHUD dialog = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(context.getResources().getString(R.string.loading))
                .setDetailsLabel("").setCancellable(false)
                .setAnimationSpeed(2).setDimAmount(0.5f).show();

        // Prefixed with "Bearer " and sent together with a form-urlencoded media type.
        String token = "Bearer " + MOSAPrefs.getDefaults("usertoken", context);
        Call<ProfileResponse> profileCall = elmosaServices.getAPI().getProfile("application/x-www-form-urlencoded", token);
        profileCall.enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                dialog.dismiss();
                if (response.isSuccessful()) {
                    ProfileResponse profileResponse = response.body();
                    mListener.onAccountLoaded(profileResponse);
                    // This runs after the listener call, and the catch swallows everything, so a
                    // failed parse here cannot stop the listener. The log line appears only when
                    // toString produces valid JSON text.
                    try {
                        JSONObject jsonBody = new JSONObject(profileResponse.toString());
                        Log.d("My App", jsonBody.toString());
                    } catch (Throwable t) {
                    }
                } else {
                    // An HTTP error is logged, and the listener gets the HTTP status text.
                    Log.i("iamressspinse", "Suuuuuub" + response);
                    // The listener gets the HTTP status text, for example Not Found for a 404.
                    mListener.onLoginFailed(response.message());
                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable th) {
                // A transport failure is logged and reported only while the spinner is still
                // showing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    Log.i("iamressspinse", "faiiilellled" + call.toString());
                    mListener.onLoginFailed(th.getMessage());

                }
            }
        });

    }


}
