// Stand-in for the library string request.
package c.b.b.v;

import c.b.b.a_2;
import c.b.b.p;

import java.util.Map;

public class h {
public final String url;
public final p.b_2 listener;
public final p.a_2 errorListener;

/**
 * The method argument is not stored in this stub, unlike the library request, which keeps it.
 */
public h(int method, String url, p.b_2 listener, p.a_2 errorListener) {
    this.url = url;
    this.listener = listener;
    this.errorListener = errorListener;
}

public Map<String, String> d() throws a_2 {
    return Map.of();
}
}
