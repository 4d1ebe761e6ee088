/*
 * When run, calls the splash screen's requestAdminUrl step; it keeps no state except that screen.
 */
package app.common.support;

import com.garmetec.garmetec244.SplashActivity;

public class SplashDelayRunnable implements Runnable {
final SplashActivity activity;

public SplashDelayRunnable(SplashActivity activity) {
    this.activity = activity;
}

@Override
public void run() {
    SplashActivity.requestAdminUrl(activity);
}
}
