/*
 * Reports a failed user check as a toast only; the splash screen opens nothing.
 */
package app.common.support;

import android.app.Activity;

public class CheckUserErrorListener extends UserUrlErrorListener {
public CheckUserErrorListener(Activity activity) {
    super(activity);
}
}
