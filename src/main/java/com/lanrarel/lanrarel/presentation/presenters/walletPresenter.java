/*
 * Runs the three wallet requests for a screen and passes the results to one InvestmentListener.
 * Each method shows a progress dialog that the user cannot dismiss, builds the bearer token from
 * the stored usertoken, and enqueues a single call. The main-thread callback then closes the
 * dialog and hands either the parsed body or an error message to the listener. No state is kept
 * per request, so each method creates its own dialog and can be called again while an earlier call
 * is still running.
 */
package com.lanrarel.lanrarel.presentation.presenters;

import android.content.Context;

import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.domain.interactors.ElmosaServices;
import com.lanrarel.lanrarel.presentation.ui.Listeners.InvestmentListener;
import com.lanrarel.lanrarel.presentation.ui.models.WalletDetailsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.WalletInvestmentsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.walletDetailsResult;
import com.lanrarel.lanrarel.presentation.utils.MOSAPrefs;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the wallet list, wallet details and wallet report requests. All three report to
 * one InvestmentListener and share the same progress-dialog and error handling.
 */
public class walletPresenter {
    /**
     * A presenter gets its own ElmosaServices, and each request asks it for a new API proxy.
     */
    ElmosaServices elmosaServices;
    /**
     * Used both to build and show the progress dialog and to read the stored token through
     * MOSAPrefs.
     */
    Context context;
    private final InvestmentListener mListener;

    public walletPresenter(InvestmentListener mListener, Context context) {
        this.mListener = mListener;
        this.context = context;
        elmosaServices = new ElmosaServices();
    }

    /**
     * Posts the body to api/wallets. A successful answer reaches onInvestmentLoaded and any other
     * outcome reaches onFailed.
     */
    public void myWallet(HashMap<String, Object> body) {
        // setCancellable(false) means this dialog closes only through the callbacks below.
        final KProgressHUD dialog = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(context.getResources().getString(R.string.loading))
                .setDetailsLabel("").setCancellable(false)
                .setAnimationSpeed(2).setDimAmount(0.5f).show();

        // A stored token "abc" gives the header value "Bearer abc".
        String token = "Bearer " + MOSAPrefs.getDefaults("usertoken", context);
        Call<WalletInvestmentsResponse> walletCall = elmosaServices.getAPI().getWallets(body, "application/json", token);
        // enqueue returns at once. The callbacks later run on the main thread through the executor
        // that ElmosaServices installs.
        walletCall.enqueue(new Callback<WalletInvestmentsResponse>() {
            @Override
            public void onResponse(Call<WalletInvestmentsResponse> call, Response<WalletInvestmentsResponse> response) {
                // The dialog is closed before branching, so it closes on both a successful and an
                // unsuccessful HTTP answer.
                dialog.dismiss();
                if (!response.isSuccessful()) {
                    // For a non-2xx answer Retrofit leaves body() null, so in that case the HTTP
                    // status message, such as "Not Found", is what the listener receives.
                    mListener.onFailed(response.body() != null ? response.body().getMsg() : response.message());
                } else {
                    mListener.onInvestmentLoaded(response.body());
                }
            }

            @Override
            public void onFailure(Call<WalletInvestmentsResponse> call, Throwable th) {
                // The listener hears of a network or parsing failure only while this dialog is
                // still showing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    mListener.onFailed(th.getMessage());
                }
            }
        });
    }

    /**
     * Same sequence as myWallet, but it posts to api/wallets/details and delivers the result
     * through onWalletDetailsLoaded.
     */
    public void myWalletDetails(HashMap<String, Object> body) {
        final KProgressHUD dialog = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(context.getResources().getString(R.string.loading))
                .setDetailsLabel("").setCancellable(false)
                .setAnimationSpeed(2).setDimAmount(0.5f).show();

        String token = "Bearer " + MOSAPrefs.getDefaults("usertoken", context);
        Call<WalletDetailsResponse> walletCall = elmosaServices.getAPI().getWalletDetails(body, "application/json", token);
        walletCall.enqueue(new Callback<WalletDetailsResponse>() {
            @Override
            public void onResponse(Call<WalletDetailsResponse> call, Response<WalletDetailsResponse> response) {
                dialog.dismiss();
                if (!response.isSuccessful()) {
                    mListener.onFailed(response.body() != null ? response.body().getMsg() : response.message());
                } else {
                    mListener.onWalletDetailsLoaded(response.body());
                }
            }

            @Override
            public void onFailure(Call<WalletDetailsResponse> call, Throwable th) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    mListener.onFailed(th.getMessage());
                }
            }
        });
    }

    /**
     * Posts to api/wallets/report and hands the walletDetailsResult to the listener's
     * walletDetails method. The dialog and error handling are the same as in the two methods
     * above.
     */
    public void WalletDetails(HashMap<String, Object> body) {
        final KProgressHUD dialog = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(context.getResources().getString(R.string.loading))
                .setDetailsLabel("").setCancellable(false)
                .setAnimationSpeed(2).setDimAmount(0.5f).show();

        String token = "Bearer " + MOSAPrefs.getDefaults("usertoken", context);
        Call<walletDetailsResult> walletCall = elmosaServices.getAPI().getWalletReport(body, "application/json", token);
        walletCall.enqueue(new Callback<walletDetailsResult>() {
            @Override
            public void onResponse(Call<walletDetailsResult> call, Response<walletDetailsResult> response) {
                dialog.dismiss();
                if (!response.isSuccessful()) {
                    mListener.onFailed(response.body() != null ? response.body().getMsg() : response.message());
                } else {
                    mListener.walletDetails(response.body());
                }
            }

            @Override
            public void onFailure(Call<walletDetailsResult> call, Throwable th) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    mListener.onFailed(th.getMessage());
                }
            }
        });
    }
}
