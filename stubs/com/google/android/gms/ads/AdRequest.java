// Stand-in (ad service not rebuilt): AdMob's AdRequest.
package com.google.android.gms.ads;

public class AdRequest {
}
