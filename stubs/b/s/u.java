// Stand-in for the library request queue.
package b.s;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.b.b.t;
import c.b.b.v.h;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class u {
private static final u queue = new u();

public static u b(Context context) {
    return queue;
}

public void a(h request) {
    Handler main = new Handler(Looper.getMainLooper());
    new Thread(() -> {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            StringBuilder form = new StringBuilder();
            for (var field : request.d().entrySet()) {
                form.append(field.getKey()).append('=').append(URLEncoder.encode(field.getValue(), "UTF-8")).append('&');
            }
            // Turning on output makes the connection send a POST form body whatever method the
            // request was built with, unlike the library, which uses the request's own method.
            connection.setDoOutput(true);
            connection.getOutputStream().write(form.toString().getBytes("UTF-8"));
            String body = new String(connection.getInputStream().readAllBytes(), "UTF-8");
            main.post(() -> request.listener.a(body));
        } catch (Exception e) {
            main.post(() -> request.errorListener.a(new t(e)));
        }
    }).start();
}
}
