/*
 * Groups five requests that share one loginPresenterListener: the nationality list, the user's
 * info, a profile update, the news list and a single news item. Each one shows a non-cancellable
 * spinner, enqueues a Retrofit call, dismisses the spinner in the callback, and then hands the
 * parsed model to the listener method named for that request. Every kind of failure from any of
 * the five goes to onLoginFailed. Only myProfile and updatemyProfile attach the stored bearer
 * token; the nationality and news requests send no token.
 */
package com.lanrarel.lanrarel.presentation.presenters;

import android.content.Context;
import android.widget.Toast;

import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.domain.interactors.ElmosaServices;
import com.lanrarel.lanrarel.presentation.ui.Listeners.loginPresenterListener;
import com.lanrarel.lanrarel.presentation.ui.models.MyInfoResponse;
import com.lanrarel.lanrarel.presentation.ui.models.NewsDetailsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.NewsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.UpdateModel;
import com.lanrarel.lanrarel.presentation.ui.models.nationalityResponseModel;
import com.lanrarel.lanrarel.presentation.utils.MOSAPrefs;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class dataPresenter {
    ElmosaServices elmosaServices;
    HashMap<String, Object> jsonParams;
    Context context;
    /**
     * Shared by all five methods, so its onLoginFailed has to cope with errors from any of them.
     */
    private final loginPresenterListener mListener;

    public dataPresenter(loginPresenterListener mListener, Context context) {
        this.mListener = mListener;
        this.context = context;
        // Each request asks this instance for the API again through getAPI().
        elmosaServices = new ElmosaServices();


    }

    /**
     * Takes no input and sends only a JSON media type, with no token.
     */
    public void myNationalities() {
        final KProgressHUD dialog = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(context.getResources().getString(R.string.loading))
                .setDetailsLabel("").setCancellable(false)
                .setAnimationSpeed(2).setDimAmount(0.5f).show();


        Call<nationalityResponseModel> natcall =
                elmosaServices.getAPI().LoadNationalities("application/json");
        natcall.enqueue(new Callback<nationalityResponseModel>() {
            @Override
            public void onResponse(Call<nationalityResponseModel> call, Response<nationalityResponseModel> response) {
                dialog.dismiss();
                // On success the parsed nationality model goes to onNationalitiesLoaded.
                if (response.isSuccessful()) {
                    nationalityResponseModel model = response.body();
                    mListener.onNationalitiesLoaded(model);
                } else {
                    // an unsuccessful response carries no parsed body
                    mListener.onLoginFailed(response.body() != null ? response.body().getMsg() : response.message());
                }

            }

            @Override
            public void onFailure(Call<nationalityResponseModel> call, Throwable th) {
                // A transport failure is reported only while the spinner is still showing; every
                // method in this class uses the same guard.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    mListener.onLoginFailed(th.getMessage());

                }
            }
        });

    }

    public void myProfile(HashMap<String, Object> body) {
        // Reads the token saved under usertoken at call time.
        String token = "Bearer " + MOSAPrefs.getDefaults("usertoken", context);
        final KProgressHUD dialog = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(context.getResources().getString(R.string.loading))
                .setDetailsLabel("").setCancellable(false)
                .setAnimationSpeed(2).setDimAmount(0.5f).show();


        // myInfo receives a form-urlencoded media type and the bearer string.
        Call<MyInfoResponse> infoCall =
                elmosaServices.getAPI().myInfo("application/x-www-form-urlencoded", token);
        infoCall.enqueue(new Callback<MyInfoResponse>() {
            @Override
            public void onResponse(Call<MyInfoResponse> call, Response<MyInfoResponse> response) {
                dialog.dismiss();
                if (response.isSuccessful()) {
                    MyInfoResponse model = response.body();
                    mListener.onMyDataLoaded(model);
                } else {
                    // Retrofit parses no body for an HTTP error, so the listener gets the status
                    // text, such as Unauthorized for a 401.
                    mListener.onLoginFailed(response.body() != null ? response.body().getMsg() : response.message());
                }

            }

            @Override
            public void onFailure(Call<MyInfoResponse> call, Throwable th) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    mListener.onLoginFailed(th.getMessage());

                }
            }
        });

    }

    /**
     * Profile update reads the raw error body. A JSON error with a "msg" key passes that msg to
     * onLoginFailed, any other error the HTTP status text.
     */
    public void updatemyProfile(HashMap<String, Object> body) {
        final KProgressHUD dialog = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(context.getResources().getString(R.string.loading))
                .setDetailsLabel("").setCancellable(false)
                .setAnimationSpeed(2).setDimAmount(0.5f).show();

        // The body map is sent with a JSON media type and the bearer token.
        String token = "Bearer " + MOSAPrefs.getDefaults("usertoken", context);
        Call<UpdateModel> updateCall =
                elmosaServices.getAPI().updateMyInfo(body, "application/json", token);
        updateCall.enqueue(new Callback<UpdateModel>() {
            @Override
            public void onResponse(Call<UpdateModel> call, Response<UpdateModel> response) {
                dialog.dismiss();
                if (response.isSuccessful()) {
                    UpdateModel model = response.body();
                    mListener.onUpdateDone(model);
                } else {
                    try {
                        // The body is a stream, and both the toast and the parse need it, so it is
                        // read once into a string.
                        String jsonErrorBody = response.errorBody().string();
                        Toast.makeText(context, jsonErrorBody, Toast.LENGTH_LONG).show();

                        // Non-JSON text, or a missing "msg", throws, and the catch below passes the
                        // HTTP status text instead.
                        JSONObject Jobject = new JSONObject(jsonErrorBody);
                        String msg = Jobject.getString("msg");

                        mListener.onLoginFailed(msg);

                    } catch (Throwable t) {
                        // Also reached when reading the error body fails, in which case no toast
                        // was shown.
                        mListener.onLoginFailed(response.message());

                    }
                }

            }

            @Override
            public void onFailure(Call<UpdateModel> call, Throwable th) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    mListener.onLoginFailed(th.getMessage());

                }
            }
        });

    }

    /**
     * Loads the news list with no arguments, no media type and no token.
     */
    public void news() {
        final KProgressHUD dialog = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(context.getResources().getString(R.string.loading))
                .setDetailsLabel("").setCancellable(false)
                .setAnimationSpeed(2).setDimAmount(0.5f).show();


        Call<NewsResponse> newsCall =
                elmosaServices.getAPI().getNews();
        newsCall.enqueue(new Callback<NewsResponse>() {
            @Override
            public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
                dialog.dismiss();
                if (response.isSuccessful()) {
                    NewsResponse model = response.body();
                    // On success the model goes to onNewsLoaded.
                    mListener.onNewsLoaded(model);
                } else {
                    // For example, a 500 reply passes its status text, such as Internal Server
                    // Error, to onLoginFailed.
                    mListener.onLoginFailed(response.body() != null ? response.body().getMsg() : response.message());
                }

            }

            @Override
            public void onFailure(Call<NewsResponse> call, Throwable th) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    mListener.onLoginFailed(th.getMessage());

                }
            }
        });

    }

    /**
     * Loads a single news item; the id is passed straight to getNewsDetails, with no token.
     */
    public void newsDetails(long id) {
        final KProgressHUD dialog = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(context.getResources().getString(R.string.loading))
                .setDetailsLabel("").setCancellable(false)
                .setAnimationSpeed(2).setDimAmount(0.5f).show();


        Call<NewsDetailsResponse> newsDetailsCall =
                elmosaServices.getAPI().getNewsDetails(id);
        newsDetailsCall.enqueue(new Callback<NewsDetailsResponse>() {
            @Override
            public void onResponse(Call<NewsDetailsResponse> call, Response<NewsDetailsResponse> response) {
                dialog.dismiss();
                if (response.isSuccessful()) {
                    NewsDetailsResponse model = response.body();
                    // The result reaches onNewsDetialsLoaded on the shared listener.
                    mListener.onNewsDetialsLoaded(model);
                } else {
                    mListener.onLoginFailed(response.body() != null ? response.body().getMsg() : response.message());
                }

            }

            @Override
            public void onFailure(Call<NewsDetailsResponse> call, Throwable th) {
                // As in the other methods here, a failure that arrives after the spinner is gone
                // is not reported.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    mListener.onLoginFailed(th.getMessage());

                }
            }
        });

    }
}
