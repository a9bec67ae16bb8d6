/*
 * Builds the client for the server API and declares the server's calls. Each getAPI() call makes a
 * new Retrofit instance over one shared OkHttpClient, parses JSON with Gson and hands callbacks to
 * the main thread. Presenters such as walletPresenter call getAPI() once per request and enqueue
 * the Call it returns. Calls that act for the signed-in user take the bearer token as an
 * Authorization header argument on each method, so every caller must build and pass it.
 */
package com.lanrarel.lanrarel.domain.interactors;

import android.os.Handler;
import android.os.Looper;

import com.lanrarel.lanrarel.presentation.ui.models.AccountResponse;
import com.lanrarel.lanrarel.presentation.ui.models.AllInvestmentsRsponse;
import com.lanrarel.lanrarel.presentation.ui.models.InvestDetailsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.InvestsModel;
import com.lanrarel.lanrarel.presentation.ui.models.LoginResponse;
import com.lanrarel.lanrarel.presentation.ui.models.MyInfoResponse;
import com.lanrarel.lanrarel.presentation.ui.models.NewsDetailsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.NewsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.ProfileResponse;
import com.lanrarel.lanrarel.presentation.ui.models.ReportsModelResult;
import com.lanrarel.lanrarel.presentation.ui.models.UpdateModel;
import com.lanrarel.lanrarel.presentation.ui.models.WalletDetailsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.WalletInvestmentsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.nationalityResponseModel;
import com.lanrarel.lanrarel.presentation.ui.models.walletDetailsResult;

import java.util.HashMap;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Entry point to the server API. getAPI() reads the base URL from the system property
 * "lanrarel.server" each time it builds, and delivers callbacks on the main looper.
 */
public class ElmosaServices {
    /**
     * One OkHttpClient is shared by every Retrofit instance getAPI() builds, so all requests use
     * the same connection pool and thread pool even though a new Retrofit is made each time.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Returns a fresh proxy on every call. Because walletPresenter calls this once per request, a
     * changed "lanrarel.server" property takes effect on the next request without a restart.
     */
    public ElmosaAPI getAPI() {
        // The handler is bound to the main looper whatever thread getAPI() runs on, so callbacks
        // can dismiss dialogs and touch views.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // Retrofit's builder rejects a base URL whose path does not end in "/". The default ends
        // with one, and a value set through the property must too.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("lanrarel.server", "http://localhost:8000/"))
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // Queues the callback on the main thread, so it runs after the UI work
                        // already queued there.
                        mainHandler.post(command);
                    }
                })
                .build()
                .create(ElmosaAPI.class);
    }

    /**
     * The server's calls. Paths are relative to the base URL; bodies are sent as JSON.
     */
    public interface ElmosaAPI {
        /**
         * LoginActivity sends a map with "username" and "password" keys, which Gson writes as a
         * JSON object.
         */
        @POST("api/login")
        Call<LoginResponse> login(@Body HashMap<String, Object> body, @Header("Content-Type") String contentType);

        @GET("api/nationalities")
        Call<nationalityResponseModel> LoadNationalities(@Header("Content-Type") String contentType);

        @GET("api/user/info")
        Call<MyInfoResponse> myInfo(@Header("Content-Type") String contentType, @Header("Authorization") String token);

        @POST("api/user/update")
        Call<UpdateModel> updateMyInfo(@Body HashMap<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String token);

        /**
         * The news calls send neither a Content-Type nor an Authorization header.
         */
        @GET("api/news")
        Call<NewsResponse> getNews();

        /**
         * The id fills the path segment, so id 42 requests api/news/42 under the base URL.
         */
        @GET("api/news/{id}")
        Call<NewsDetailsResponse> getNewsDetails(@Path("id") long id);

        @GET("api/profile")
        Call<ProfileResponse> getProfile(@Header("Content-Type") String contentType, @Header("Authorization") String token);

        /**
         * For this and the calls below, the token argument is the full header value, such as
         * "Bearer abc" built by walletPresenter from the stored usertoken.
         */
        @POST("api/user/investments")
        Call<InvestsModel> myInvests(@Body HashMap<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String token);

        @POST("api/user/reports")
        Call<ReportsModelResult> MyReports(@Body HashMap<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String token);

        @POST("api/user/account")
        Call<AccountResponse> getAccount(@Body HashMap<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String token);

        @POST("api/investments")
        Call<AllInvestmentsRsponse> getAllInvestments(@Body HashMap<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String token);

        @POST("api/investments/details")
        Call<InvestDetailsResponse> getInvestDetails(@Body HashMap<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String token);

        /**
         * Used by walletPresenter.myWallet, whose listener receives the result through
         * onInvestmentLoaded.
         */
        @POST("api/wallets")
        Call<WalletInvestmentsResponse> getWallets(@Body HashMap<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String token);

        @POST("api/wallets/details")
        Call<WalletDetailsResponse> getWalletDetails(@Body HashMap<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String token);

        /**
         * Used by walletPresenter.WalletDetails, whose result goes to the listener's walletDetails
         * method.
         */
        @POST("api/wallets/report")
        Call<walletDetailsResult> getWalletReport(@Body HashMap<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String token);
    }
}
