/*
 * Delivers a loaded account, or a failure message through onLoginFailed.
 */
package com.lanrarel.lanrarel.presentation.ui.Listeners;

import com.lanrarel.lanrarel.presentation.ui.models.AccountResponse;

public interface accountListener {
    void onAccountLoaded(AccountResponse account);
    void onLoginFailed(String msg);
}
