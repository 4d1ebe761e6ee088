/*
 * After the usual error toast, closes the watch screen's loading dialog so a failed request does
 * not leave it showing.
 */
package app.common.support;

import com.garmetec.garmetec244.WatchActivity;

import c.b.b.t;

public class WatchEndErrorListener extends UserUrlErrorListener {
public WatchEndErrorListener(WatchActivity activity) {
    super(activity);
}

@Override
public void a(t error) {
    super.a(error);
    WatchEndListener.dismissLoading((WatchActivity) activity);
}
}
