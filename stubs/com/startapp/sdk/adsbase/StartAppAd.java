// Stand-in for the StartApp ad SDK: no ad loads.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
public enum AdMode { AUTOMATIC }

public interface AdDisplayListener {
    void adNotDisplayed();
}

public StartAppAd(Context context) {
}

public static void disableSplash() {
}

public void loadAd(AdMode mode) {
}

public void showAd() {
}

/**
 * Always reports the ad as not displayed, and does so at once; the StartApp SDK also reports an ad
 * as displayed, clicked or hidden.
 */
public void showAd(AdDisplayListener listener) {
    listener.adNotDisplayed();
}
}
