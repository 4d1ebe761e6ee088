// Stand-in for the library request error.
package c.b.b;

public class t extends Exception {
public t(Throwable cause) {
    super(cause);
}
}
