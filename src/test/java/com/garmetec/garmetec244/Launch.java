/*
 * Manual run: starts a server, opens the splash screen with no saved login and prints where it
 * leads, normally ".LoginActivity".
 */
package com.garmetec.garmetec244;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class Launch {
@Test
public void start() throws Exception {
    new server.ApiServer();
    Robolectric.setupActivity(SplashActivity.class);
    System.out.println(AppTest.nextScreen());
}
}
