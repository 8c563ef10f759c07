/* Stand-in for one Start.io native ad. */
package com.startapp.sdk.ads.nativead;

public interface NativeAdDetails {
    String getTitle();
}
