// Stand-in for the StartApp ad SDK: no ad loads.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
public static void init(Context context, String appId, boolean returnAds) {
}
}
