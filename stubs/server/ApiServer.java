// Stand-in for the app's API server, in memory.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.*;

import org.json.JSONObject;

public class ApiServer {
public static class User {
    public String id, name, email;
    public int videos;
    public double balance;
}

static final int LIMIT = 10, VIDEO = 5, BONUS = 20;
public final Map<String, User> users = new HashMap<>();
public final List<Map<String, String>> withdrawals = new ArrayList<>();
private final HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);

public ApiServer() throws IOException {
    http.createContext("/", this::handle);
    http.start();
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", "" + http.getAddress().getPort());
}

public void stop() {
    http.stop(0);
}

public User login(String name, String email) {
    for (User user : users.values()) {
        if (user.email.equals(email)) {
            return user;
        }
    }
    User user = new User();
    user.id = "" + (users.size() + 1);
    user.name = name;
    user.email = email;
    users.put(user.id, user);
    return user;
}

private synchronized void handle(HttpExchange exchange) throws IOException {
    Map<String, String> form = new HashMap<>();
    for (String field : new String(exchange.getRequestBody().readAllBytes()).split("&")) {
        form.put(field.split("=")[0], URLDecoder.decode(field.substring(field.indexOf('=') + 1), "UTF-8"));
    }
    String endpoint = exchange.getRequestURI().getPath().replace("/service/android/", "");
    User user = users.get(form.get("android_id"));
    Map<String, String> answer = null;
    if (endpoint.equals("login.php")) {
        user = login(form.get("name"), form.get("email"));
        answer = Map.of("android_id", user.id, "name", user.name, "email", user.email);
    } else if (endpoint.equals("admin_get_url.php")) {
        answer = Map.of("android_admin_video_imp", "" + LIMIT, "android_video_amount", "" + VIDEO, "android_bonus_amount", "" + BONUS);
    } else if (endpoint.equals("check_splash_user.php")) {
        answer = Map.of("status", user == null ? "0" : "1");
    } else if (user != null && endpoint.matches("user_get_url.php|watch_end.php")) {
        answer = Map.of("android_video_imp", "" + user.videos, "android_admin_video_imp", "" + LIMIT,
                "android_video_amount", "" + VIDEO, "android_bonus_amount", "" + BONUS,
                "android_balance", "" + user.balance, "android_convert_amount", "" + user.balance / 100);
    } else if (user != null && endpoint.equals("watch_start.php")) {
        boolean bonus = user.videos >= LIMIT;
        user.videos = bonus ? 0 : user.videos + 1;
        user.balance += bonus ? BONUS : VIDEO;
        answer = Map.of("status", "1", "message", bonus ? "Bonus credited" : "Video credited");
    } else if (user != null && endpoint.equals("withdraw_insert.php")) {
        double amount = Double.parseDouble(form.get("amount"));
        if (amount <= user.balance) {
            user.balance -= amount;
            withdrawals.add(form);
            answer = Map.of("status", "1", "message", "Withdraw request received");
        } else {
            answer = Map.of("status", "0", "message", "Not enough balance");
        }
    }
    exchange.sendResponseHeaders(answer == null ? 404 : 200, 0);
    exchange.getResponseBody().write(answer == null ? new byte[0] : new JSONObject(answer).toString().getBytes("UTF-8"));
    exchange.close();
}
}
