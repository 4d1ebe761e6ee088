/*
 * When the ad is not displayed, reloads the watch screen's status so the user can go on without
 * it.
 */
package app.common.support;

import com.garmetec.garmetec244.WatchActivity;
import com.startapp.sdk.adsbase.StartAppAd;

public class StartAppAdListener implements StartAppAd.AdDisplayListener {
final WatchActivity activity;

public StartAppAdListener(WatchActivity activity) {
    this.activity = activity;
}

@Override
public void adNotDisplayed() {
    activity.loadWatchStatus();
}
}
