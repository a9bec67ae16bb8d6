/*
 * Callbacks for a wallet list: a tapped wallet, the loaded wallet list, or a failure message.
 */
package com.lanrarel.lanrarel.presentation.ui.Listeners;

import com.lanrarel.lanrarel.presentation.ui.models.WalletInvestmentsResponse;

public interface walletListener {
    void onItemClicked(WalletInvestmentsResponse.Wallet item);
    void onInvestmentLoaded(WalletInvestmentsResponse wallets);
    void onFailed(String msg);
}
