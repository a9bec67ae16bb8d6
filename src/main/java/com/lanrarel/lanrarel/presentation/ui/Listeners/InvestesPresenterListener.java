/*
 * Result callbacks for an invests request: the loaded model on success, a message on failure.
 */
package com.lanrarel.lanrarel.presentation.ui.Listeners;

import com.lanrarel.lanrarel.presentation.ui.models.InvestsModel;

public interface InvestesPresenterListener {

    void onInvestsLoaded(InvestsModel invests);
    void onRequestFailed(String msg);
}
