/*
 * Fetches the current user's investments with the stored bearer token and shows a blocking spinner
 * while the request runs. A successful response goes to onInvestsLoaded. An HTTP error first shows
 * its raw body in a long toast, then reports either the body's "msg" value or the status text to
 * onRequestFailed. A transport failure reports its exception message.
 */
package com.lanrarel.lanrarel.presentation.presenters;

import android.content.Context;
import android.widget.Toast;

import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.domain.interactors.ElmosaServices;
import com.lanrarel.lanrarel.presentation.ui.Listeners.InvestesPresenterListener;
import com.lanrarel.lanrarel.presentation.ui.models.InvestsModel;
import com.lanrarel.lanrarel.presentation.utils.MOSAPrefs;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvestmentPresenter {
    ElmosaServices elmosaServices;
    HashMap<String, Object> jsonParams;
    Context context;
    private final InvestesPresenterListener mListener;

    public InvestmentPresenter(InvestesPresenterListener mListener, Context context) {
        this.mListener = mListener;
        this.context = context;
        elmosaServices = new ElmosaServices();


    }

    public void myInvests(HashMap<String, Object> body) {
        // The bearer string is built from whatever is stored under usertoken at the moment of the
        // call.
        String token = "Bearer " + MOSAPrefs.getDefaults("usertoken", context);
        final KProgressHUD dialog = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(context.getResources().getString(R.string.loading))
                .setDetailsLabel("").setCancellable(false)
                .setAnimationSpeed(2).setDimAmount(0.5f).show();

        Call<InvestsModel> investsModelCall;
        investsModelCall = elmosaServices.getAPI().myInvests(body, "application/json", token);

        investsModelCall.enqueue(new Callback<InvestsModel>() {
            @Override
            public void onResponse(Call<InvestsModel> call, Response<InvestsModel> response) {
                dialog.dismiss();
                if (response.isSuccessful()) {
                    InvestsModel myInvestsResponse = response.body();
                    mListener.onInvestsLoaded(myInvestsResponse);

                } else {
                    try {
                        // The error body is a stream that can be consumed only once, so it is read
                        // into a string here and reused for the toast and the JSON parse.
                        String jsonErrorBody = response.errorBody().string();
                        Toast.makeText(context, jsonErrorBody, Toast.LENGTH_LONG).show();

                        // If the body is not JSON or has no "msg" key, onRequestFailed gets the
                        // HTTP status text instead.
                        JSONObject Jobject = new JSONObject(jsonErrorBody);
                        String msg = Jobject.getString("msg");

                        mListener.onRequestFailed(msg);

                    } catch (Throwable t) {
                        // The catch takes Throwable, so a failure to read the body also lands
                        // here, and in that case no toast was shown. Example: a 500 reply with the
                        // plain body Server Error fails the JSON parse, and the listener gets the
                        // status text, such as Internal Server Error.
                        mListener.onRequestFailed(response.message());

                    }

                }

            }

            @Override
            public void onFailure(Call<InvestsModel> call, Throwable th) {
                // A transport failure is reported only if the spinner is still showing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    mListener.onRequestFailed(th.getMessage());
                }
            }
        });
    }
}
