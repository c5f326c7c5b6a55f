// Stand-in for Flutter's method call: a is the method name.
package e7;

public class j_2 {
    public final String a;

    public j_2(String method) {
        a = method;
    }
}
