/*
 * Runs two authenticated investment requests, a list and a details lookup, and both follow the
 * same pattern: show a blocking spinner, read the stored user token, enqueue a Retrofit call, then
 * report back through one AllInvestmentListener. On success the parsed model goes to
 * onInvestmentLoaded or onInvestmentDetailsLoaded. An HTTP error or a transport failure sends a
 * message string to onFailed. Each call creates its own spinner and its own Call, and the
 * presenter keeps no per-request state, so the two methods work independently of each other.
 */
package com.lanrarel.lanrarel.presentation.presenters;

import android.content.Context;

import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.domain.interactors.ElmosaServices;
import com.lanrarel.lanrarel.presentation.ui.Listeners.AllInvestmentListener;
import com.lanrarel.lanrarel.presentation.ui.models.AllInvestmentsRsponse;
import com.lanrarel.lanrarel.presentation.ui.models.InvestDetailsResponse;
import com.lanrarel.lanrarel.presentation.utils.MOSAPrefs;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllInvestmentPresenter {
    ElmosaServices elmosaServices;
    HashMap<String, Object> jsonParams;
    Context context;
    /**
     * Receives every result and every error from both requests; it is set once in the constructor.
     */
    private final AllInvestmentListener mListener;

    public AllInvestmentPresenter(AllInvestmentListener mListener, Context context) {
        this.mListener = mListener;
        this.context = context;
        // One service instance per presenter; each request asks it for the API through getAPI().
        elmosaServices = new ElmosaServices();


    }

    public void allInvestment(HashMap<String, Object> body) {
        // setCancellable(false) stops the user from dismissing the spinner, so it stays up until
        // one of the callbacks dismisses it.
        final KProgressHUD dialog = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(context.getResources().getString(R.string.loading))
                .setDetailsLabel("").setCancellable(false)
                .setAnimationSpeed(2).setDimAmount(0.5f).show();

        // The token is read and prefixed with "Bearer " on every call, so a token saved after this
        // presenter was built is still used.
        String token = "Bearer " + MOSAPrefs.getDefaults("usertoken", context);
        Call<AllInvestmentsRsponse> investmentsCall = elmosaServices.getAPI().getAllInvestments(body, "application/json", token);
        investmentsCall.enqueue(new Callback<AllInvestmentsRsponse>() {
            @Override
            public void onResponse(Call<AllInvestmentsRsponse> call, Response<AllInvestmentsRsponse> response) {
                dialog.dismiss();
                // For example, a 404 reply whose status text is Not Found sends "Not Found" to
                // onFailed through response.message().
                if (!response.isSuccessful()) {

                    // an unsuccessful response carries no parsed body
                    mListener.onFailed(response.body() != null ? response.body().getMsg() : response.message());

                } else {
                    AllInvestmentsRsponse investmentsResponse = response.body();
                    mListener.onInvestmentLoaded(investmentsResponse);
                }

            }

            @Override
            public void onFailure(Call<AllInvestmentsRsponse> call, Throwable th) {
                // The listener hears of a transport failure only while this call's spinner is
                // still showing; if the spinner was already dismissed, onFailed is not called.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    mListener.onFailed(th.getMessage());

                }
            }
        });


    }

    /**
     * Same flow as allInvestment, except the body goes to getInvestDetails and success reaches
     * onInvestmentDetailsLoaded.
     */
    public void InvestmentDetails(HashMap<String, Object> body) {
        final KProgressHUD dialog = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(context.getResources().getString(R.string.loading))
                .setDetailsLabel("").setCancellable(false)
                .setAnimationSpeed(2).setDimAmount(0.5f).show();

        String token = "Bearer " + MOSAPrefs.getDefaults("usertoken", context);
        Call<InvestDetailsResponse> detailsCall = elmosaServices.getAPI().getInvestDetails(body, "application/json", token);
        detailsCall.enqueue(new Callback<InvestDetailsResponse>() {
            @Override
            public void onResponse(Call<InvestDetailsResponse> call, Response<InvestDetailsResponse> response) {
                dialog.dismiss();
                if (!response.isSuccessful()) {

                    // As in allInvestment, the failure text falls back to the HTTP status text
                    // when no body was parsed.
                    mListener.onFailed(response.body() != null ? response.body().getMsg() : response.message());

                } else {
                    InvestDetailsResponse detailsResponse = response.body();
                    mListener.onInvestmentDetailsLoaded(detailsResponse);
                }

            }

            @Override
            public void onFailure(Call<InvestDetailsResponse> call, Throwable th) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    mListener.onFailed(th.getMessage());

                }
            }
        });


    }
}
