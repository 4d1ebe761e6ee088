/*
 * Handles the withdrawal reply. Only a status of "1" opens a new home screen and finishes the
 * wallet. Any other status leaves the wallet open with its inputs.
 */
package app.common.support;

import android.content.Intent;
import android.widget.Toast;

import com.garmetec.garmetec244.MainActivity;
import com.garmetec.garmetec244.WalletActivity;

import c.b.b.p;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawListener implements p.b_2 {
final WalletActivity activity;

public WithdrawListener(WalletActivity activity) {
    this.activity = activity;
}

@Override
public void a(Object response) {
    try {
        JSONObject jsonObject = new JSONObject((String) response);
        // The message is toasted before status is checked, so refusals such as "Not enough
        // balance" still reach the user.
        Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
        if (jsonObject.getString("status").equals("1")) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    } catch (JSONException e) {
        e.printStackTrace();
    }
}
}
