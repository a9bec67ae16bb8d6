/*
 * Callbacks shared by investment and wallet screens. InvestmentAdapter calls onItemClicked with
 * the tapped row's stored item. The other methods deliver wallet lists, wallet details or a
 * failure message to the implementer.
 */
package com.lanrarel.lanrarel.presentation.ui.Listeners;

import com.lanrarel.lanrarel.presentation.ui.models.AllInvestmentsRsponse;
import com.lanrarel.lanrarel.presentation.ui.models.WalletDetailsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.WalletInvestmentsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.walletDetailsResult;

public interface InvestmentListener {
    void onItemClicked(AllInvestmentsRsponse.InvestmentItem item);
    void onInvestmentLoaded(WalletInvestmentsResponse wallets);
    void onWalletDetailsLoaded(WalletDetailsResponse walletDetails);
    void walletDetails(walletDetailsResult walletDetailsResult);
    void onFailed(String msg);
}
