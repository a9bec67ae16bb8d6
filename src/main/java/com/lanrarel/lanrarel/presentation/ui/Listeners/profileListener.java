/*
 * Delivers a loaded profile, or a failure message through onLoginFailed.
 */
package com.lanrarel.lanrarel.presentation.ui.Listeners;

import com.lanrarel.lanrarel.presentation.ui.models.ProfileResponse;

public interface profileListener {
    void onAccountLoaded(ProfileResponse profile);
    void onLoginFailed(String msg);
}
