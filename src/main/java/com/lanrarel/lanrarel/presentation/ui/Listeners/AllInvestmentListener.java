/*
 * Callback contract for investment loading: the full investment list, one investment's details, or
 * a failure message.
 */
package com.lanrarel.lanrarel.presentation.ui.Listeners;

import com.lanrarel.lanrarel.presentation.ui.models.AllInvestmentsRsponse;
import com.lanrarel.lanrarel.presentation.ui.models.InvestDetailsResponse;

public interface AllInvestmentListener {
    void onInvestmentLoaded(AllInvestmentsRsponse investments);
    void onInvestmentDetailsLoaded(InvestDetailsResponse model);
    void onFailed(String msg);
}
