/*
 * Wraps a ProgressDialog with a fixed "Loading" message in a DialogFragment; a shows it under the
 * given tag and b sets whether the user can cancel it.
 */
package app.common.support;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.os.Bundle;

public class LoadingDialogFragment extends DialogFragment {
@Override
public Dialog onCreateDialog(Bundle savedInstanceState) {
    ProgressDialog dialog = new ProgressDialog(getActivity());
    dialog.setMessage("Loading");
    return dialog;
}

public void a(FragmentManager manager, String tag) {
    show(manager, tag);
}

public void b(boolean cancelable) {
    setCancelable(cancelable);
}
}
