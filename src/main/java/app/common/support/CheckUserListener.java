/*
 * Routes the splash screen by the server's answer to the saved-user check. A status of "1" opens
 * the home screen. Any other status clears the whole savedata store and opens the login screen, so
 * a stale id is not reused. The splash is then finished either way.
 */
package app.common.support;

import android.content.Context;
import android.content.Intent;

import com.garmetec.garmetec244.LoginActivity;
import com.garmetec.garmetec244.MainActivity;
import com.garmetec.garmetec244.SplashActivity;

import c.b.b.p;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckUserListener implements p.b_2 {
final SplashActivity activity;

public CheckUserListener(SplashActivity activity) {
    this.activity = activity;
}

@Override
public void a(Object response) {
    try {
        if (new JSONObject((String) response).getString("status").equals("1")) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        } else {
            activity.getSharedPreferences("savedata", Context.MODE_PRIVATE).edit().clear().apply();
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
        activity.finish();
    } catch (JSONException e) {
        e.printStackTrace();
    }
}
}
