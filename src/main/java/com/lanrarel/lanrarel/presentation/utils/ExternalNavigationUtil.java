/*
 * Hands a URL string to the system as an ACTION_VIEW intent so another app, such as a browser,
 * opens it.
 */
package com.lanrarel.lanrarel.presentation.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens links outside the app.
 */
public class ExternalNavigationUtil {

    public static void openLinkInBrowser(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
