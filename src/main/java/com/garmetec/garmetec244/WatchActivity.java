/*
 * Runs a watch-to-earn screen. On creation it shows a loading dialog, sets up Unity, StartApp and
 * Audience Network ads, fetches the user's video count and limits through loadWatchStatus, and
 * starts a heartbeat that sends a WatchEndRequest every three seconds. loadWatchStatus fills
 * videoImpressions, adminVideoLimit, videoAmount and bonusAmount, and the watch button then reads
 * them. Below the limit, the button opens a point dialog whose collect button starts tickRunnable;
 * at or above the limit, the bonus card is shown instead. The back and up handlers stop both
 * handlers before leaving, while onDestroy stops only the heartbeat.
 */
package com.garmetec.garmetec244;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import b.b.k.j;
import b.s.u;

import c.b.b.p;
import c.b.b.t;
import c.b.b.v.h;
import app.common.support.LoadingDialogFragment;
import app.common.support.WatchStartListener;
import app.common.support.WatchStartErrorListener;
import app.common.support.WatchStartRequest;
import app.common.support.WatchEndListener;
import app.common.support.WatchEndErrorListener;
import app.common.support.WatchEndRequest;
import app.common.support.StartAppAdListener;
import app.common.support.CountTimerRunnable;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WatchActivity extends j {
public TextView timerText;
    public RelativeLayout taskTab;
    /**
     * Two handlers are used so the countdown and the repeating server call can each be cancelled
     * separately.
     */
    public Handler tickHandler = new Handler();
public Runnable tickRunnable;
public Handler heartbeatHandler = new Handler();
public Runnable heartbeatRunnable;
public String userId;
/**
 * Set to 14 on every watch tap; this class only ever writes it.
 */
public int waitSeconds;
public Dialog pointDialog;
public CardView watchButtonCard;
public TextView countText;
public TextView countTimerText;
public CardView bonusCard;
public InterstitialAd facebookAd;

public LoadingDialogFragment loadingDialog;
public int videoImpressions;
public int adminVideoLimit;
public int videoAmount, bonusAmount;

public static void showStartAppAd(final WatchActivity activity) {
    StartAppAd startAppAd = new StartAppAd(activity);
    startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
    startAppAd.showAd();
}
/**
 * Differs from showStartAppAd only in passing a StartAppAdListener to showAd.
 */
public static void showStartAppAdWithListener(final WatchActivity activity) {
    StartAppAd startAppAd = new StartAppAd(activity);
    startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
    startAppAd.showAd(new StartAppAdListener(activity));
}
public final void loadWatchStatus(){
    // method 1 is POST
    h statusRequest = new h(1, "http://api.example/service/android/user_get_url.php", new p.b_2() {
        @Override
        public void a(Object response) {
            try {
                // The response must be a JSON object whose four fields are numeric strings; a
                // JSONException is only printed, which leaves the earlier values and the views
                // unchanged.
                JSONObject jsonObject = new JSONObject((String) response);
                videoImpressions = Integer.parseInt(jsonObject.getString("android_video_imp"));
                adminVideoLimit = Integer.parseInt(jsonObject.getString("android_admin_video_imp"));
                videoAmount = Integer.parseInt(jsonObject.getString("android_video_amount"));
                bonusAmount = Integer.parseInt(jsonObject.getString("android_bonus_amount"));
                countText.setText(videoImpressions + "/" + adminVideoLimit);
                // Example: 10 impressions against a limit of 10 disables the watch card and shows
                // the bonus card; 9 of 10 keeps watching enabled and hides the bonus card.
                if (videoImpressions >= adminVideoLimit) {
                    watchButtonCard.setEnabled(false);
                    bonusCard.setVisibility(View.VISIBLE);
                } else {
                    watchButtonCard.setEnabled(true);
                    bonusCard.setVisibility(View.GONE);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }, new p.a_2() {
        @Override
        public void a(t error) {
            // Request errors are passed to a WatchEndErrorListener built for this activity.
            new WatchEndErrorListener(WatchActivity.this).a(error);
        }
    }) {
        // request parameters
        @Override
        public Map<String, String> d() throws c.b.b.a_2 {
            // The parameters hold the API key and the stored user id, which is "0" when no id was
            // saved.
            Map<String, String> parameters = new HashMap<String, String>();
            parameters.put("android_api", "YOUR_API_KEY");
            parameters.put("android_id", userId);
            return parameters;
        }
    };
    // add the request to the request queue
    u.b(this).a(statusRequest);
}
public static void sendWatchEnd(final WatchActivity activity) {
    WatchEndRequest watchEndRequest = new WatchEndRequest(activity, 1, "http://api.example/service/android/watch_end.php", new WatchEndListener(activity), new WatchEndErrorListener(activity));
    u.b(activity).a(watchEndRequest);
}
@Override
public void onBackPressed() {
    // Both callbacks are removed before finishing so that no further ticks or heartbeats are
    // posted by this screen.
    tickHandler.removeCallbacks(tickRunnable);
    heartbeatHandler.removeCallbacks(heartbeatRunnable);
    startActivity(new Intent(WatchActivity.this, MainActivity.class));
    finish();
}

@Override
public void onDestroy() {
    super.onDestroy();
    // Only the heartbeat is removed here; the tick runnable is removed in the back and up
    // handlers.
    heartbeatHandler.removeCallbacks(heartbeatRunnable);
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_watch);
    // Read before loadWatchStatus runs, because its request parameters include this id.
    userId = getSharedPreferences("savedata", Context.MODE_PRIVATE).getString("USERID", "0");
    Toolbar toolbar = findViewById(R.id.toolbar);
    // toolbar as action bar with an up button
    a(toolbar);
    j().c(true);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            tickHandler.removeCallbacks(tickRunnable);
            heartbeatHandler.removeCallbacks(heartbeatRunnable);
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }
    });

    // show the loading dialog, not cancelable
    loadingDialog = new LoadingDialogFragment();
    loadingDialog.a(g(), "LOADING");
    loadingDialog.b(false);
    //Anable Unityads
    UnityAds.initialize(this, getString(R.string.unityGameID));
    //Enable starrppads
    StartAppSDK.init(this, getString(R.string.starrpp_appid), false);
    StartAppAd.disableSplash();
    StartAppAd startAppAd = new StartAppAd(this);
    startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
    startAppAd.showAd();

    // start fb add
    AudienceNetworkAds.initialize(this);
    facebookAd = new InterstitialAd(this, getString(R.string.facebook_interial));
    facebookAd.loadAd();
    // isAdLoaded is checked right after loadAd. If it reports true, the ad is shown and a new
    // InterstitialAd is created and loaded.
    if (facebookAd.isAdLoaded()) {
        facebookAd.show();
        facebookAd = new InterstitialAd(this, getString(R.string.facebook_interial));
        facebookAd.loadAd();
    }
    // end fb add
    // start admin data fetch
    loadWatchStatus();
    //end admin data feacth


    watchButtonCard = findViewById(R.id.watch_btn_card);
    bonusCard = findViewById(R.id.bonus_card);
    //feature timer
    timerText = findViewById(R.id.timer);
    taskTab = findViewById(R.id.task_tab);
    tickRunnable = new CountTimerRunnable(this);
    //count timer start
    countText = findViewById(R.id.count);
    countTimerText = findViewById(R.id.count_timer);

    watchButtonCard.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Disabled at once so repeated taps can't open several dialogs. At the limit,
            // loadWatchStatus decides again and re-enables the card only if the count is now below
            // the limit.
            watchButtonCard.setEnabled(false);
            waitSeconds = 14;
            if (videoImpressions >= adminVideoLimit) {
                loadWatchStatus();
            } else {
                //point add dialog
                pointDialog = new Dialog(WatchActivity.this);
                pointDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Because the dialog can't be cancelled, the collect button is the only way out;
                // it shows an ad, starts the countdown and dismisses the dialog.
                pointDialog.setCancelable(false);
                pointDialog.setContentView(R.layout.point_add_dialog);
                TextView pointShow = pointDialog.findViewById(R.id.point_show);
                pointShow.setText("Congratulation \n you win " + videoAmount + " point !");
                Button button = pointDialog.findViewById(R.id.collect_btn);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showStartAppAd(WatchActivity.this);
                        tickHandler.post(tickRunnable);
                        pointDialog.dismiss();
                    }
                });
                pointDialog.show();
                StartAppAd startAppAd = new StartAppAd(WatchActivity.this);
                startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
                startAppAd.showAd();
            }

        }
    });
    //end wait timer
// Start Continouse Data Send To Server
    heartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Reposting before sending keeps the three-second cycle going until removeCallbacks is
            // called with this runnable.
            heartbeatHandler.postDelayed(heartbeatRunnable, 3000);                //Let this run every 3 seconds
            sendWatchEnd(WatchActivity.this);
        }
    };
    heartbeatHandler.post(heartbeatRunnable);
    // end contious data send
    bonusCard.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showStartAppAdWithListener(WatchActivity.this);
            WatchStartRequest addpointRequest = new WatchStartRequest(WatchActivity.this, 1, "http://api.example/service/android/watch_start.php", new WatchStartListener(WatchActivity.this), new WatchStartErrorListener(WatchActivity.this));
            u.b(WatchActivity.this).a(addpointRequest);
            // Disabling the card after the first tap means one tap sends one WatchStartRequest.
            bonusCard.setEnabled(false);
        }
    });
    findViewById(R.id.count).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Starting this activity's own intent and finishing the current instance reloads the
            // screen, so the status is fetched again.
            startActivity(getIntent());
            finish();
        }
    });
}



}
