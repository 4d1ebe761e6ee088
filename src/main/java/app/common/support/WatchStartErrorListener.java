/*
 * Shows only the base toast; unlike WatchEndErrorListener, it leaves the loading dialog as it is.
 */
package app.common.support;

import android.app.Activity;

public class WatchStartErrorListener extends UserUrlErrorListener {
public WatchStartErrorListener(Activity activity) {
    super(activity);
}
}
