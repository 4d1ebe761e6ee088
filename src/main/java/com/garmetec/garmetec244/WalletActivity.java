/*
 * Lets a user ask for a withdrawal. The user picks a payment method in a spinner, enters an
 * account and an amount, and the submit button checks these before sending a WithdrawRequest.
 * onItemSelected stores the chosen method's name and minimum amount in fields that the click
 * handler reads later. On creation the activity also reads the saved user id, name and email,
 * shows a StartApp ad, and sends a UserUrlRequest whose listeners receive this activity. Back and
 * the toolbar up button both open MainActivity and finish this screen.
 */
package com.garmetec.garmetec244;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import b.b.k.i;
import b.b.k.j;
import b.s.u;

import app.common.support.UserUrlRequest;
import app.common.support.WithdrawListener;
import app.common.support.WithdrawErrorListener;
import app.common.support.WithdrawRequest;
import app.common.support.UserUrlListener;
import app.common.support.UserUrlErrorListener;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

public class WalletActivity extends j implements AdapterView.OnItemSelectedListener {

/**
 * Nothing in this class assigns balance, so it stays null unless other code sets this public
 * field; while it is null, every submit ends in "Invalid Amount".
 */
public Double balance;
public String userId;
public TextView amountText;
public TextView convertAmountText;
public SharedPreferences prefs;
/**
 * Set only by onItemSelected, for positions 1 to 6; the click handler reaches the minimum check
 * only after position 0 has been ruled out.
 */
public Double minimumAmount;
public String paymentMethod;
public int paymentIndex;
public Button submitButton;
public EditText pointsInput;
public EditText accountInput;
public String userName, userEmail;
public TextView minimumText;


@Override
public void onBackPressed() {
    startActivity(new Intent(WalletActivity.this, MainActivity.class));
    finish();
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_wallet);
    amountText = findViewById(R.id.amount_txt);
    convertAmountText = findViewById(R.id.convert_amount_txt);
    submitButton = findViewById(R.id.nxt_btn);
    pointsInput = findViewById(R.id.editbox_point);
    accountInput = findViewById(R.id.editbox_account);
    minimumText = findViewById(R.id.minimum_txt);
    Toolbar toolbar = findViewById(R.id.toolbar);
    // toolbar as action bar with an up button
    a(toolbar);
    j().c(true);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }
    });
    StartAppSDK.init(this, getString(R.string.starrpp_appid), false);
    StartAppAd.disableSplash();
    StartAppAd startAppAd = new StartAppAd(this);
    startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
    startAppAd.showAd();
    prefs = getSharedPreferences("savedata", Context.MODE_PRIVATE);
    userId = prefs.getString("USERID", "0");
    // Name and email fall back to "0" when they were never saved; both are sent with the withdraw
    // request.
    userName = prefs.getString("NAME", "0");
    userEmail = prefs.getString("EMAIL", "0");

    final Spinner spinner = findViewById(R.id.spinner);
    spinner.setOnItemSelectedListener(this);

    // Index 0 is a prompt, so positions 1 to 6 match the branches in onItemSelected; reordering
    // this list changes which minimum each method gets.
    List<String> methodList = new ArrayList<String>();
    methodList.add("--Select Payment Method--");
    methodList.add("Bkash");
    methodList.add("Rocket");
    methodList.add("Flaxiload");
    methodList.add("Paytm");
    methodList.add("Coinbase");
    methodList.add("Paypal");

    ArrayAdapter dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, methodList);
    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinner.setAdapter(dataAdapter);

    // method 1 is POST
    UserUrlRequest userUrlRequest = new UserUrlRequest(this, 1, "http://api.example/service/android/user_get_url.php", new UserUrlListener(this), new UserUrlErrorListener(this));
    // add the request to the request queue
    u.b(this).a(userUrlRequest);

    submitButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The checks run in order (method, then account, then amount), and only the first one
            // that fails is reported.
            if (spinner.getSelectedItemPosition() == 0) {
                Toast.makeText(getApplicationContext(), "Select Payment Method", Toast.LENGTH_SHORT).show();
            } else if (accountInput.getText().toString().isEmpty()) {
                accountInput.setError("Enter Account Address");
            } else if (pointsInput.getText().toString().isEmpty()) {
                pointsInput.setError("Enter Amount here");
            } else {

                Double currentAmount = Double.parseDouble(pointsInput.getText().toString());
                // Example: with a balance of 12.0, an amount of 8 passes this check, while 15
                // shows "Invalid Amount".
                if (balance != null && balance >= currentAmount) {
                    // With Flaxiload the minimum is 1.0, so an amount of 3 is sent; with any other
                    // method the minimum is 5.0, and the same 3 opens the note dialog instead.
                    if (currentAmount >= minimumAmount) {
                        // The constructor gets the name, the typed account and the email; the
                        // typed amount and the method name are not among its arguments.
                        WithdrawRequest withdrawRequest = new WithdrawRequest(WalletActivity.this,
                                1, "http://api.example/service/android/withdraw_insert.php", new WithdrawListener(WalletActivity.this),
                                new WithdrawErrorListener(WalletActivity.this), userName,
                                accountInput.getText().toString(), userEmail);
                        u.b(WalletActivity.this).a(withdrawRequest);
                    } else {
                        // The minimum is written to the on-screen label as well as shown in the
                        // dialog below.
                        minimumText.setText(" Minimum payment request is " + minimumAmount + " LTC");
                        i.a_2 builder = new i.a_2(WalletActivity.this);
                        // icon, title and message of the alert
                        builder.a.c = android.R.drawable.ic_dialog_alert;
                        builder.a.f = "Note";
                        builder.a.h = paymentMethod + " Minimum payment request is " + minimumAmount + " $ Dollar";
                        // The OK listener's body is empty, so tapping it runs no code of its own.
                        builder.a(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.b();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Invalid Amount", Toast.LENGTH_SHORT).show();
                }
            }
        }
    });
}

@Override
public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
    // Position 0, the prompt, matches no branch, so choosing it keeps the previous method and
    // minimum; the submit handler rejects position 0 separately. Flaxiload, at position 3, is the
    // only method with a 1.00 minimum.
    if (i == 1) {
        minimumAmount = 5.00;
        paymentMethod = adapterView.getItemAtPosition(i).toString();
    } else if (i == 2) {
        minimumAmount = 5.00;
        paymentMethod = adapterView.getItemAtPosition(i).toString();
    } else if (i == 3) {
        minimumAmount = 1.00;
        paymentMethod = adapterView.getItemAtPosition(i).toString();
    } else if (i == 4) {
        minimumAmount = 5.00;
        paymentMethod = adapterView.getItemAtPosition(i).toString();
    } else if (i == 5) {
        minimumAmount = 5.00;
        paymentMethod = adapterView.getItemAtPosition(i).toString();
    } else if (i == 6) {
        minimumAmount = 5.00;
        paymentMethod = adapterView.getItemAtPosition(i).toString();
    }


}

/**
 * Nothing is reset here, so the method and minimum keep their last values.
 */
@Override
public void onNothingSelected(AdapterView<?> adapterView) {

}


}
