// Stand-in for the Unity ad SDK: no ad loads.
package com.unity3d.ads;

import android.content.Context;

public class UnityAds {
public static void initialize(Context context, String gameId) {
}
}
