// Stand-in for the library's request field error.
package c.b.b;

public class a_2 extends Exception {
}
