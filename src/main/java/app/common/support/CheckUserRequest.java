/*
 * Builds the saved-user check. put replaces the android_id the base constructor read from
 * savedata, so the given userId is the one sent.
 */
package app.common.support;

import android.app.Activity;

import c.b.b.p;

public class CheckUserRequest extends UserUrlRequest {
public CheckUserRequest(Activity activity, int method, String url, p.b_2 listener, p.a_2 errorListener, String userId) {
    super(activity, method, url, listener, errorListener);
    parameters.put("android_id", userId);
}
}
