/*
 * Loads the user's reports through an authenticated request and blocks the screen with a spinner
 * until a callback arrives. The request body map goes straight to MyReports, together with a JSON
 * media type and a bearer string built from the stored token. Results go to onReportsLoaded. Every
 * failure goes to onReportFailed, and an HTTP error body is also shown first as a long toast.
 */
package com.lanrarel.lanrarel.presentation.presenters;

import android.content.Context;
import android.widget.Toast;

import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.domain.interactors.ElmosaServices;
import com.lanrarel.lanrarel.presentation.ui.Listeners.ReportPresenterListener;
import com.lanrarel.lanrarel.presentation.ui.models.ReportsModelResult;
import com.lanrarel.lanrarel.presentation.utils.MOSAPrefs;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportPresenter {
    ElmosaServices elmosaServices;
    HashMap<String, Object> jsonParams;
    Context context;
    /**
     * The only receiver of results; it is final and set in the constructor.
     */
    private final ReportPresenterListener mListener;

    public ReportPresenter(ReportPresenterListener mListener, Context context) {
        this.mListener = mListener;
        this.context = context;
        elmosaServices = new ElmosaServices();


    }

    /**
     * Loads reports using the stored bearer token. Failures reach onReportFailed with the parsed
     * "msg" field, the HTTP status text, or the transport failure's message.
     */
    public void LoadReports(HashMap<String, Object> body) {
        // The spinner is created before the call so that both callbacks can dismiss it; they
        // capture it as a final local.
        final KProgressHUD dialog = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(context.getResources().getString(R.string.loading))
                .setDetailsLabel("").setCancellable(false)
                .setAnimationSpeed(2).setDimAmount(0.5f).show();

        String token = "Bearer " + MOSAPrefs.getDefaults("usertoken", context);
        Call<ReportsModelResult> reportsCall = elmosaServices.getAPI().MyReports(body, "application/json", token);
        reportsCall.enqueue(new Callback<ReportsModelResult>() {
            @Override
            public void onResponse(Call<ReportsModelResult> call, Response<ReportsModelResult> response) {
                // Dismissed first, so the spinner is gone no matter what the listener does next.
                dialog.dismiss();
                if (response.isSuccessful()) {
                    ReportsModelResult reportsResponse = response.body();
                    mListener.onReportsLoaded(reportsResponse);
                } else {
                    try {
                        // Read once into a string, because the error body stream can be consumed
                        // only a single time.
                        String jsonErrorBody = response.errorBody().string();
                        Toast.makeText(context, jsonErrorBody, Toast.LENGTH_LONG).show();

                        // For example, the body {"msg":"Not found"} passes "Not found" to
                        // onReportFailed. Plain text, or JSON without "msg", passes the HTTP
                        // status text.
                        JSONObject Jobject = new JSONObject(jsonErrorBody);
                        String msg = Jobject.getString("msg");

                        mListener.onReportFailed(msg);

                    } catch (Throwable t) {
                        // Also reached when reading the body fails, in which case no toast was
                        // shown.
                        mListener.onReportFailed(response.message());

                    }
                }

            }

            @Override
            public void onFailure(Call<ReportsModelResult> call, Throwable th) {
                // The listener is skipped if the spinner is no longer showing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    mListener.onReportFailed(th.getMessage());

                }
            }
        });


    }
}
