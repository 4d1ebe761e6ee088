/*
 * Common base of the app's requests. Each one carries a fixed android_api field and the saved
 * USERID as android_id. Subclasses and callers add fields to the public parameters map before
 * queueing, and d hands that same map over as the form fields.
 */
package app.common.support;

import android.app.Activity;
import android.content.Context;

import c.b.b.p;
import c.b.b.v.h;

import java.util.HashMap;
import java.util.Map;

public class UserUrlRequest extends h {
public final Map<String, String> parameters = new HashMap<>();

public UserUrlRequest(Activity activity, int method, String url, p.b_2 listener, p.a_2 errorListener) {
    super(method, url, listener, errorListener);
    parameters.put("android_api", "YOUR_API_KEY");
    // With no saved login, the id falls back to "0" and the request is still sent.
    parameters.put("android_id", activity.getSharedPreferences("savedata", Context.MODE_PRIVATE).getString("USERID", "0"));
}

@Override
public Map<String, String> d() {
    return parameters;
}
}
