/*
 * Toasts the server's message for a credited watch, then reloads the watch status. The reload sits
 * outside the try, so it runs even when the reply cannot be parsed.
 */
package app.common.support;

import android.widget.Toast;

import com.garmetec.garmetec244.WatchActivity;

import c.b.b.p;

import org.json.JSONException;
import org.json.JSONObject;

public class WatchStartListener implements p.b_2 {
final WatchActivity activity;

public WatchStartListener(WatchActivity activity) {
    this.activity = activity;
}

@Override
public void a(Object response) {
    try {
        Toast.makeText(activity, new JSONObject((String) response).getString("message"), Toast.LENGTH_SHORT).show();
    } catch (JSONException e) {
        e.printStackTrace();
    }
    activity.loadWatchStatus();
}
}
