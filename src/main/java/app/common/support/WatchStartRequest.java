/*
 * Passes every constructor argument unchanged to UserUrlRequest and adds no behavior of its own.
 */
package app.common.support;

import android.app.Activity;

import c.b.b.p;

public class WatchStartRequest extends UserUrlRequest {
public WatchStartRequest(Activity activity, int method, String url, p.b_2 listener, p.a_2 errorListener) {
    super(activity, method, url, listener, errorListener);
}
}
