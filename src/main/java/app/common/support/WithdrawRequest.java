/*
 * Adds the payout details to the common fields. Method and amount are read from the wallet screen
 * when the request is built, and amount goes as the raw text, for example "20".
 */
package app.common.support;

import com.garmetec.garmetec244.WalletActivity;

import c.b.b.p;

public class WithdrawRequest extends UserUrlRequest {
public WithdrawRequest(WalletActivity activity, int method, String url, p.b_2 listener, p.a_2 errorListener, String name, String account, String email) {
    super(activity, method, url, listener, errorListener);
    parameters.put("name", name);
    parameters.put("email", email);
    parameters.put("account", account);
    parameters.put("method", activity.paymentMethod);
    parameters.put("amount", activity.pointsInput.getText().toString());
}
}
