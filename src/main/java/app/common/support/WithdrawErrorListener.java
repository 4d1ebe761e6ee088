/*
 * Shows only the base network-error toast; the wallet screen stays open.
 */
package app.common.support;

import android.app.Activity;

public class WithdrawErrorListener extends UserUrlErrorListener {
public WithdrawErrorListener(Activity activity) {
    super(activity);
}
}
