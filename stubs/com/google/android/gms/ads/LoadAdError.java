/* Stand-in for AdMob's load error: no ad fills an empty ad unit id. */
package com.google.android.gms.ads;

public class LoadAdError {
}
