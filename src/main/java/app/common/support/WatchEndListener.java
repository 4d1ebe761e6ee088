/*
 * Handles the watch-status reply. It closes the loading dialog first, so the dialog closes even
 * when parsing fails. It then shows progress as watched/limit, for example "3/10".
 */
package app.common.support;

import com.garmetec.garmetec244.WatchActivity;

import c.b.b.p;

import org.json.JSONException;
import org.json.JSONObject;

public class WatchEndListener implements p.b_2 {
final WatchActivity activity;

public WatchEndListener(WatchActivity activity) {
    this.activity = activity;
}

/**
 * isAdded skips a dialog that is not currently attached. dismissAllowingStateLoss lets the dismiss
 * go through even after the activity has saved its state.
 */
public static void dismissLoading(WatchActivity activity) {
    if (activity.loadingDialog.isAdded()) {
        activity.loadingDialog.dismissAllowingStateLoss();
    }
}

@Override
public void a(Object response) {
    dismissLoading(activity);
    try {
        JSONObject jsonObject = new JSONObject((String) response);
        activity.countText.setText(jsonObject.getString("android_video_imp") + "/" + jsonObject.getString("android_admin_video_imp"));
    } catch (JSONException e) {
        e.printStackTrace();
    }
}
}
