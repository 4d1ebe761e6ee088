/*
 * Shows a splash screen that fades in its image and text, sets up the StartApp SDK with its own
 * splash ad turned off, and after a delay hands control to a SplashDelayRunnable built around this
 * activity. Each of the two static helpers takes the activity as its argument. checkSplashUser
 * reads the saved user id and either opens the login screen or sends a user check request.
 * requestAdminUrl sends a request whose result goes to AdminUrlListener or AdminUrlErrorListener.
 */
package com.garmetec.garmetec244;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.k.j;
import b.s.u;

import app.common.support.AdminUrlListener;
import app.common.support.AdminUrlErrorListener;
import app.common.support.AdminUrlRequest;
import app.common.support.CheckUserListener;
import app.common.support.CheckUserErrorListener;
import app.common.support.CheckUserRequest;
import app.common.support.SplashDelayRunnable;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class SplashActivity extends j {
    public ImageView splashImage;
    public TextView splashText;

@Override
public void onBackPressed() {
    // Back only closes the splash; no other screen is started from here.
    finish();
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        StartAppSDK.init(this, getString(R.string.starrpp_appid), false);
        StartAppAd.disableSplash();
        splashImage = findViewById(R.id.imageView);
        splashText = findViewById(R.id.textView);
        splashImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade));
        splashText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade));
        // The runnable fires after 1500 milliseconds, on the thread that created this Handler,
        // which is the one running onCreate.
        new Handler().postDelayed(new SplashDelayRunnable(this), 1500);
    }

    public static void requestAdminUrl(final SplashActivity activity) {
        // method 1 is POST
        AdminUrlRequest adminUrlRequest = new AdminUrlRequest(activity, 1, "http://api.example/service/android/admin_get_url.php", new AdminUrlListener(activity), new AdminUrlErrorListener(activity));
        // add the request to the request queue
        u.b(activity).a(adminUrlRequest);
    }

    public static void checkSplashUser(final SplashActivity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("savedata", Context.MODE_PRIVATE);
        String user_id = sharedPreferences.getString("USERID", "0");
        // USERID falls back to "0" when nothing was saved, so "0" means no logged-in user;
        // finishing after starting LoginActivity keeps the splash out of the back stack.
        if (user_id.equals("0")) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
        } else {
            // The stored id is passed into the request; unlike the branch above, this activity is
            // not finished here.
            CheckUserRequest checkUserRequest = new CheckUserRequest(activity, 1, "http://api.example/service/android/check_splash_user.php", new CheckUserListener(activity), new CheckUserErrorListener(activity), user_id);
            u.b(activity).a(checkUserRequest);
        }

    }


}
