/*
 * Runs once a second through the watch screen's tickHandler and shows the remaining waitSeconds.
 * When the count reaches zero, it hides the timer tab and queues the watch_start request, whose
 * reply goes to WatchStartListener.
 */
package app.common.support;

import android.view.View;

import com.garmetec.garmetec244.WatchActivity;

import b.s.u;

public class CountTimerRunnable implements Runnable {
final WatchActivity activity;

public CountTimerRunnable(WatchActivity activity) {
    this.activity = activity;
}

@Override
public void run() {
    if (activity.waitSeconds > 0) {
        activity.taskTab.setVisibility(View.VISIBLE);
        activity.timerText.setText(String.valueOf(activity.waitSeconds));
        activity.waitSeconds--;
        // Reposts itself. The chain ends only when waitSeconds reaches zero: with 3 it shows 3, 2
        // and 1, then sends on the fourth run.
        activity.tickHandler.postDelayed(this, 1000);
    } else {
        activity.taskTab.setVisibility(View.GONE);
        u.b(activity).a(new WatchStartRequest(activity, 1, "http://api.example/service/android/watch_start.php", new WatchStartListener(activity), new WatchStartErrorListener(activity)));
    }
}
}
