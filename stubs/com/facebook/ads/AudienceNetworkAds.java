// Stand-in for the Facebook ad SDK: no ad loads.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
public static void initialize(Context context) {
}
}
