/*
 * Base error callback for the app's requests. It shows the failure message in a short toast and
 * does nothing else, so the screen stays where it was and subclasses add any cleanup.
 */
package app.common.support;

import android.app.Activity;
import android.widget.Toast;

import c.b.b.p;
import c.b.b.t;

public class UserUrlErrorListener implements p.a_2 {
final Activity activity;

public UserUrlErrorListener(Activity activity) {
    this.activity = activity;
}

@Override
public void a(t error) {
    Toast.makeText(activity, "Network error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
}
}
