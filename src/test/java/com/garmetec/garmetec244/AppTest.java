/*
 * Drives the app's screens under Robolectric against an in-memory ApiServer, started fresh for
 * each test. The server sets itself as the HTTP proxy, so the app's fixed URLs reach it. Requests
 * run on background threads and post their replies to the paused main looper, so tests poll with
 * until before asserting. Each test seeds a user and a saved login where it needs them. It then
 * checks the next started activity, toasts, dialogs, view text and the server's stored state.
 */
package com.garmetec.garmetec244;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.content.*;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import java.time.Duration;
import java.util.TreeMap;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
ApiServer server;
/**
 * The same savedata store the app reads, so tests can seed the login and inspect what the app
 * wrote or cleared.
 */
SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("savedata", 0);

@Before
public void startServer() throws Exception {
    // A new server has no users, so the first login gets id "1", and it points the proxy at its
    // own fresh port.
    server = new ApiServer();
}

@After
public void stopServer() {
    server.stop();
}

/**
 * Polls up to 300 times. Each pass sleeps 10 ms of real time for the network threads and advances
 * the main looper 100 ms of fake time, so posted callbacks and delayed ticks run. That caps the
 * wait at about 3 s of real time and 30 s of fake time, and the result is the final check.
 */
static boolean until(BooleanSupplier done) {
    for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
        LockSupport.parkNanos(10_000_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    return done.getAsBoolean();
}

/**
 * Consumes the started intent, so the next call sees the following one. It returns the short name
 * such as ".MainActivity", or null if nothing started within until's limit.
 */
static String nextScreen() {
    var app = shadowOf(RuntimeEnvironment.getApplication());
    until(() -> app.peekNextStartedActivity() != null);
    var next = app.getNextStartedActivity();
    return next == null ? null : next.getComponent().getShortClassName();
}

/**
 * On a fresh server this creates Ann with id "1", matching the USERID saved here. commit writes to
 * the store before the screen under test reads it.
 */
ApiServer.User savedUser(double balance, int videos) {
    var user = server.login("Ann", "ann@x");
    user.balance = balance;
    user.videos = videos;
    saved.edit().putString("USERID", "1").putString("NAME", "Ann").putString("EMAIL", "ann@x").commit();
    return user;
}

String splash() {
    setupActivity(SplashActivity.class);
    return nextScreen();
}

@Test
public void splashSendsNewAndUnknownUsersToLoginAndKnownOnesHome() {
    // With no saved id, the app sends android_id "0", which the server does not know, so the reply
    // has status "0".
    assertEquals(".LoginActivity", splash());
    savedUser(0, 0);
    assertEquals(".MainActivity", splash());
    // Clearing the server's users makes the saved id unknown. The splash must then wipe savedata,
    // which the last assert checks.
    server.users.clear();
    assertEquals(".LoginActivity", splash());
    assertFalse(saved.contains("USERID"));
}

@Test
public void loginRefusesEmptyFieldsThenSavesTheUser() {
    var login = setupActivity(LoginActivity.class);
    var button = login.findViewById(R.id.login_btn);
    // Both fields are empty, so only the name error is set.
    button.performClick();
    assertEquals("Enter Name", login.nameInput.getError().toString());
    login.nameInput.setText("Ann");
    button.performClick();
    assertEquals("Enter Email", login.emailInput.getError().toString());
    login.emailInput.setText("ann@x");
    button.performClick();
    assertEquals(".MainActivity", nextScreen());
    // A TreeMap sorts the keys, so the expected string does not depend on map order.
    assertEquals("{EMAIL=ann@x, NAME=Ann, USERID=1}", new TreeMap<>(saved.getAll()).toString());
}

@Test
public void homeOpensWatchAndWallet() {
    var home = setupActivity(MainActivity.class);
    home.findViewById(R.id.watch_btn).performClick();
    // nextScreen consumes each start, so the two asserts see the two taps in order.
    assertEquals(".WatchActivity", nextScreen());
    home.findViewById(R.id.wallet_btn).performClick();
    assertEquals(".WalletActivity", nextScreen());
}

@Test
public void watchedVideoIsCredited() {
    var user = savedUser(0, 0);
    var watch = setupActivity(WatchActivity.class);
    // The watch screen fetches its status behind a loading dialog. The wait ends once the dialog
    // is closed and the count reads 0 of LIMIT 10.
    var loading = ShadowDialog.getLatestDialog();
    assertTrue(until(() -> !loading.isShowing() && watch.countText.getText().equals("0/10")));
    watch.watchButtonCard.performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.collect_btn).performClick();
    // Running the queued work lets the first countdown tick show waitSeconds before it is
    // decremented. "14" means that tick started at 14.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("14", watch.timerText.getText().toString());
    // until advances fake time past the countdown, so watch_start is sent. The server adds one
    // video and VIDEO 5 to the balance.
    assertTrue(until(() -> user.videos == 1 && watch.watchButtonCard.isEnabled()));
    // Checks the 5.0 balance, the 1/10 count from the reload and the message toasted by
    // WatchStartListener.
    assertEquals("5.0 1/10 Video credited", user.balance + " " + watch.countText.getText() + " " + getTextOfLatestToast());
    watch.onBackPressed();
    assertEquals(".MainActivity", nextScreen());
}

@Test
public void bonusStartsANewRoundAndCountReloadsTheScreen() {
    // Ten videos equals LIMIT, so the screen is expected to show the bonus card and disable
    // watching.
    var user = savedUser(0, 10);
    var screen = Robolectric.buildActivity(WatchActivity.class).setup();
    var watch = screen.get();
    assertTrue(until(() -> watch.bonusCard.getVisibility() == View.VISIBLE && !watch.watchButtonCard.isEnabled()));
    // At the limit, watch_start resets videos to 0 and credits BONUS 20 instead of 5.
    watch.bonusCard.performClick();
    assertTrue(until(() -> watch.bonusCard.getVisibility() == View.GONE && watch.watchButtonCard.isEnabled()));
    assertEquals("0 20.0", user.videos + " " + user.balance);
    // Tapping the count starts a new watch screen and finishes this one.
    watch.countText.performClick();
    assertEquals(".WatchActivity true", nextScreen() + " " + watch.isFinishing());
    screen.destroy();
    // After destroy, no heartbeat callback may stay queued.
    assertFalse(watch.heartbeatHandler.hasCallbacks(watch.heartbeatRunnable));
}

WalletActivity wallet() {
    var wallet = setupActivity(WalletActivity.class);
    // Waits for the user-data reply to set balance.
    assertTrue(until(() -> wallet.balance != null));
    return wallet;
}

void request(WalletActivity wallet, int method, String account, String amount) {
    ((Spinner) wallet.findViewById(R.id.spinner)).setSelection(method);
    // Spinner positions map as the tests show: 0 gives "Select Payment Method", 1 sends Bkash and
    // 2 Rocket. idle lets the selection take effect before the fields are filled.
    shadowOf(Looper.getMainLooper()).idle();
    wallet.accountInput.setText(account);
    wallet.pointsInput.setText(amount);
    wallet.submitButton.performClick();
}

@Test
public void withdrawIsSentWithAllItsFields() {
    savedUser(50, 0);
    var wallet = wallet();
    // The server converts a balance of 50 as 50/100, which gives 0.5.
    assertEquals("50.0 0.5", wallet.amountText.getText() + " " + wallet.convertAmountText.getText());
    request(wallet, 1, "0170", "20");
    assertEquals(".MainActivity", nextScreen());
    // All seven fields arrive, with android_id taken from savedata.
    assertEquals("{account=0170, amount=20, android_api=YOUR_API_KEY, android_id=1, email=ann@x, method=Bkash, name=Ann}",
            new TreeMap<>(server.withdrawals.get(0)).toString());
}

@Test
public void invalidWithdrawalsAreRefused() {
    var user = savedUser(50, 0);
    var wallet = wallet();
    request(wallet, 0, "acc", "10");
    assertEquals("Select Payment Method", getTextOfLatestToast());
    request(wallet, 3, "", "10");
    assertEquals("Enter Account Address", wallet.accountInput.getError().toString());
    request(wallet, 3, "acc", "");
    assertEquals("Enter Amount here", wallet.pointsInput.getError().toString());
    // 60 exceeds the loaded balance of 50, so the wallet refuses it itself.
    request(wallet, 3, "acc", "60");
    assertEquals("Invalid Amount", getTextOfLatestToast());
    // 4 is below Rocket's minimum of 5.0, so an alert dialog shows the refusal.
    request(wallet, 2, "acc", "4");
    assertEquals("Rocket Minimum payment request is 5.0 $ Dollar", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    // The server balance drops to 10 while the screen still holds 50. The request passes the
    // screen's check, so the server's refusal is what appears.
    user.balance = 10;
    request(wallet, 2, "acc", "20");
    assertTrue(until(() -> "Not enough balance".equals(getTextOfLatestToast())));
    // With the server stopped, the request fails, the base error toast shows and no screen starts.
    server.stop();
    request(wallet, 2, "acc", "5");
    assertTrue(until(() -> getTextOfLatestToast().startsWith("Network error")));
    assertNull(nextScreen());
    // A new wallet cannot load its balance from the stopped server, so any amount is refused as
    // invalid.
    request(setupActivity(WalletActivity.class), 2, "acc", "5");
    assertEquals("Invalid Amount", getTextOfLatestToast());
}
}
