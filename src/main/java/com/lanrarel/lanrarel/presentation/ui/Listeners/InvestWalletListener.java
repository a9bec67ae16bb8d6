/*
 * Callback that InvestWalletAdapter fires with the report whose details button was tapped.
 */
package com.lanrarel.lanrarel.presentation.ui.Listeners;

import com.lanrarel.lanrarel.presentation.ui.models.ReportsModelResult;

public interface InvestWalletListener {
    void onAllRowClicked(ReportsModelResult.Report Report);
}
