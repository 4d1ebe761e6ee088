/*
 * Shows only the shared network-error toast; it adds nothing to UserUrlErrorListener.
 */
package app.common.support;

import android.app.Activity;

public class AdminUrlErrorListener extends UserUrlErrorListener {
public AdminUrlErrorListener(Activity activity) {
    super(activity);
}
}
