/*
 * Fills the wallet screen from the user-data reply. It parses the balance into the activity's
 * balance field and writes it and the converted amount into the two text views.
 */
package app.common.support;

import com.garmetec.garmetec244.WalletActivity;

import c.b.b.p;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUrlListener implements p.b_2 {
final WalletActivity activity;

public UserUrlListener(WalletActivity activity) {
    this.activity = activity;
}

@Override
public void a(Object response) {
    try {
        JSONObject jsonObject = new JSONObject((String) response);
        // Assigning balance changes it from null to a value, and the tests wait on exactly that.
        // String.valueOf prints a balance of 50 as "50.0".
        activity.balance = Double.parseDouble(jsonObject.getString("android_balance"));
        activity.amountText.setText(String.valueOf(activity.balance));
        activity.convertAmountText.setText(jsonObject.getString("android_convert_amount"));
    } catch (JSONException e) {
        e.printStackTrace();
    }
}
}
