package com.garmetec.garmetec244;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class Launch {
@Test
public void start() throws Exception {
    new server.ApiServer();
    for (String screen = ".SplashActivity"; screen != null; screen = AppTest.nextScreen()) {
        System.out.println(screen.substring(1));
        Robolectric.setupActivity(Class.forName("com.garmetec.garmetec244" + screen).asSubclass(android.app.Activity.class));
    }
}
}
