/* Stand-in for Google Mobile Ads' InitializationStatus (not served): only its type is used. */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
