/*
 * Receives the callback the ads SDK fires once initialization finishes; it holds the given
 * HistoryActivity, but its completion handler does nothing with the status.
 */
package com.ai.big_toto;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class AdsInitializationListener implements OnInitializationCompleteListener {
    final HistoryActivity activity;

    AdsInitializationListener(final HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(final InitializationStatus initializationStatus) {
    }
}
