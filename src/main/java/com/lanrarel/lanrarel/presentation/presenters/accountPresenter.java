/*
 * Fetches the user's account sheet with a bearer token and shows a blocking spinner during the
 * request. A successful response is handed to onAccountLoaded. HTTP errors and transport failures
 * both end in onLoginFailed with a text message.
 */
package com.lanrarel.lanrarel.presentation.presenters;

import android.content.Context;

import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.domain.interactors.ElmosaServices;
import com.lanrarel.lanrarel.presentation.ui.Listeners.accountListener;
import com.lanrarel.lanrarel.presentation.ui.models.AccountResponse;
import com.lanrarel.lanrarel.presentation.utils.MOSAPrefs;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class accountPresenter {
    ElmosaServices elmosaServices;
    HashMap<String, Object> jsonParams;
    Context context;
    /**
     * Receives both the account result and every error.
     */
    private final accountListener mListener;

    public accountPresenter(accountListener mListener, Context context) {
        this.mListener = mListener;
        this.context = context;
        elmosaServices = new ElmosaServices();


    }

    public void loadMyAccountSheet(HashMap<String, Object> body) {
        final KProgressHUD dialog = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(context.getResources().getString(R.string.loading))
                .setDetailsLabel("").setCancellable(false)
                .setAnimationSpeed(2).setDimAmount(0.5f).show();

        // The token is taken from preferences at call time and prefixed with "Bearer ".
        String token = "Bearer " + MOSAPrefs.getDefaults("usertoken", context);
        Call<AccountResponse> accountCall = elmosaServices.getAPI().getAccount(body, "application/json", token);
        accountCall.enqueue(new Callback<AccountResponse>() {
            @Override
            public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                dialog.dismiss();
                // Example: a 401 reply sends its HTTP status text, such as Unauthorized, to
                // onLoginFailed.
                if (!response.isSuccessful()) {

                    // an unsuccessful response carries no parsed body
                    mListener.onLoginFailed(response.body() != null ? response.body().getMsg() : response.message());

                } else {
                    AccountResponse accountResponse = response.body();
                    mListener.onAccountLoaded(accountResponse);
                }

            }

            @Override
            public void onFailure(Call<AccountResponse> call, Throwable th) {
                // Nothing reaches the listener if the spinner was already dismissed.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    mListener.onLoginFailed(th.getMessage());

                }
            }
        });

    }
}
