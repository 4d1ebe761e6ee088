/*
 * Collects a name and an email, checks that both are filled, and posts them with the common
 * fields. The server's reply supplies the id, name and email, which are saved under savedata. The
 * home screen then replaces the login screen, and later requests read USERID from that store.
 */
package com.garmetec.garmetec244;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import b.b.k.j;
import b.s.u;

import c.b.b.p;
import app.common.support.UserUrlErrorListener;
import app.common.support.UserUrlRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends j {
public EditText nameInput;
public EditText emailInput;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    nameInput = findViewById(R.id.editbox_name);
    emailInput = findViewById(R.id.editbox_email);
}

/**
 * Runs from the login button. The checks stop at the first empty field, so a tap shows at most one
 * error.
 */
public void login(View view) {
    if (nameInput.getText().toString().isEmpty()) {
        nameInput.setError("Enter Name");
    } else if (emailInput.getText().toString().isEmpty()) {
        emailInput.setError("Enter Email");
    } else {
        // The login fields are added after construction, because the constructor fills in only the
        // common ones.
        UserUrlRequest loginRequest = new UserUrlRequest(this, 1, "http://api.example/service/android/login.php", new p.b_2() {
            @Override
            public void a(Object response) {
                try {
                    JSONObject jsonObject = new JSONObject((String) response);
                    // apply updates the in-memory preferences at once, so requests made on the
                    // home screen already see the new USERID. If any of the three keys is missing,
                    // getString throws before apply runs and nothing is saved.
                    getSharedPreferences("savedata", Context.MODE_PRIVATE).edit()
                            .putString("USERID", jsonObject.getString("android_id"))
                            .putString("NAME", jsonObject.getString("name"))
                            .putString("EMAIL", jsonObject.getString("email")).apply();
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new UserUrlErrorListener(this));
        loginRequest.parameters.put("name", nameInput.getText().toString());
        loginRequest.parameters.put("email", emailInput.getText().toString());
        u.b(this).a(loginRequest);
    }
}
}
