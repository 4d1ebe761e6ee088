/*
 * Once the admin request succeeds, ignores the response body and moves the splash screen on to its
 * saved-user check.
 */
package app.common.support;

import com.garmetec.garmetec244.SplashActivity;

import c.b.b.p;

public class AdminUrlListener implements p.b_2 {
final SplashActivity activity;

public AdminUrlListener(SplashActivity activity) {
    this.activity = activity;
}

@Override
public void a(Object response) {
    SplashActivity.checkSplashUser(activity);
}
}
