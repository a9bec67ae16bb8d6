/*
 * Callbacks for several requests that share one presenter: login result, the news list and a news
 * item's details, nationalities, the user's own info, and update completion. onLoginFailed is the
 * only method here that carries an error message, so it is the single failure path in this
 * contract.
 */
package com.lanrarel.lanrarel.presentation.ui.Listeners;

import com.lanrarel.lanrarel.presentation.ui.models.LoginResponse;
import com.lanrarel.lanrarel.presentation.ui.models.MyInfoResponse;
import com.lanrarel.lanrarel.presentation.ui.models.NewsDetailsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.NewsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.UpdateModel;
import com.lanrarel.lanrarel.presentation.ui.models.nationalityResponseModel;

public interface loginPresenterListener {

    void onLoginSuccess(LoginResponse login);
    void onLoginFailed(String msg);
    void onNewsLoaded(NewsResponse news);
    void onNewsDetialsLoaded(NewsDetailsResponse news);
    void onNationalitiesLoaded(nationalityResponseModel data);
    void onMyDataLoaded(MyInfoResponse myInfoResponse);
    void onUpdateDone(UpdateModel update);
}
